/*
 * Converts between JSON objects with Spanish keys (Delegacion, Municipio, ReferenciaCatastral and
 * so on) and CadastreParcelDTO, treating all eight properties as nullable strings. Reading matches
 * each key against the options table by position, skips keys it does not know, and builds the DTO
 * once the object closes. Writing emits the same eight keys in a fixed order. A single string
 * adapter serves every field in both directions.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JsonAdapter for `CadastreParcelDTO`.
 */
internal class CadastreParcelDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CadastreParcelDTO>() {
    /**
     * The position of each name here is the branch number in fromJson, so reordering or inserting
     * a name must be matched there; for example "Cargos" is 3, which fills charges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Delegacion", "Municipio", "ReferenciaCatastral", "Cargos", "Namespace", "Origen",
        "Superficie", "Tipo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "delegation"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CadastreParcelDTO {
        // Each field stays null unless its key appears, so an empty object {} yields a DTO with
        // all eight properties null, and a key that repeats keeps the last value read.
        var delegation: String? = null
        var municipality: String? = null
        var cadastreReference: String? = null
        var charges: String? = null
        var namespace: String? = null
        var origin: String? = null
        var surface: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, which sends the pair to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> delegation = nullableStringAdapter.fromJson(reader)
                1 -> municipality = nullableStringAdapter.fromJson(reader)
                2 -> cadastreReference = nullableStringAdapter.fromJson(reader)
                3 -> charges = nullableStringAdapter.fromJson(reader)
                4 -> namespace = nullableStringAdapter.fromJson(reader)
                5 -> origin = nullableStringAdapter.fromJson(reader)
                6 -> surface = nullableStringAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that the reader is positioned after this object for
        // whatever reads next.
        reader.endObject()
        return CadastreParcelDTO(
            delegation,
            municipality,
            cadastreReference,
            charges,
            namespace,
            origin,
            surface,
            type,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CadastreParcelDTO?) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // nulls wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written even when their values are null; whether a null pair
        // actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Delegacion")
        nullableStringAdapter.toJson(writer, value.delegation)
        writer.name("Municipio")
        nullableStringAdapter.toJson(writer, value.municipality)
        writer.name("ReferenciaCatastral")
        nullableStringAdapter.toJson(writer, value.cadastreReference)
        writer.name("Cargos")
        nullableStringAdapter.toJson(writer, value.charges)
        writer.name("Namespace")
        nullableStringAdapter.toJson(writer, value.namespace)
        writer.name("Origen")
        nullableStringAdapter.toJson(writer, value.origin)
        writer.name("Superficie")
        nullableStringAdapter.toJson(writer, value.surface)
        writer.name("Tipo")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CadastreParcelDTO" + ")")
    }
}
