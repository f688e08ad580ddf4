/*
 * Converts between ParcelDTO and a JSON object whose keys differ from the property names, for
 * example referenciaCatastral for cadastreReference and superficie for surface. Reading collects
 * each key into a local variable, then builds the DTO once the object ends. Writing emits all nine
 * keys in a fixed order. Only id is required; the other eight fields are nullable strings that
 * share one adapter.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParcelDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelDTO>() {

    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id", "referenciaCatastral", "cargos", "delegacion", "municipio", "namespace", "origen", "superficie", "tipo"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * One String adapter serves all eight string fields; the "cadastreReference" argument only
     * labels it.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "cadastreReference")

    override fun toString(): String = "GeneratedJsonAdapter(ParcelDTO)"

    override fun fromJson(reader: JsonReader): ParcelDTO {
        var id: Long? = null
        var cadastreReference: String? = null
        var charges: String? = null
        var delegation: String? = null
        var municipality: String? = null
        var namespace: String? = null
        var origin: String? = null
        var surface: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws at once, while the string fields accept null.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cadastreReference = nullableStringAdapter.fromJson(reader)
                2 -> charges = nullableStringAdapter.fromJson(reader)
                3 -> delegation = nullableStringAdapter.fromJson(reader)
                4 -> municipality = nullableStringAdapter.fromJson(reader)
                5 -> namespace = nullableStringAdapter.fromJson(reader)
                6 -> origin = nullableStringAdapter.fromJson(reader)
                7 -> surface = nullableStringAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":7,"superficie":"120"} gives id 7, surface "120" and every other field
        // null. Without an id key, missingProperty throws.
        return ParcelDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cadastreReference = cadastreReference,
            charges = charges,
            delegation = delegation,
            municipality = municipality,
            namespace = namespace,
            origin = origin,
            surface = surface,
            type = type,
        )
    }

    /**
     * Writes all nine keys on every call, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: ParcelDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("referenciaCatastral")
        nullableStringAdapter.toJson(writer, value_.cadastreReference)
        writer.name("cargos")
        nullableStringAdapter.toJson(writer, value_.charges)
        writer.name("delegacion")
        nullableStringAdapter.toJson(writer, value_.delegation)
        writer.name("municipio")
        nullableStringAdapter.toJson(writer, value_.municipality)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.namespace)
        writer.name("origen")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("superficie")
        nullableStringAdapter.toJson(writer, value_.surface)
        writer.name("tipo")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
