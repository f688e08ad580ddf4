/*
 * Reads and writes GeometryParcelDTO as JSON with Moshi. fromJson walks the object once and
 * matches each key by its index in options. It hands each value to an adapter taken from the Moshi
 * instance at construction. toJson passes every property to the writer in a fixed order, null ones
 * included. Only referenciaCatastral is required: both an explicit null and a missing key throw.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeometryParcelDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeometryParcelDTO>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for
     * referenciaCatastral through 7 for tipo, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referenciaCatastral",
            "cargos", "delegacion", "municipio", "namespace", "origen", "superficie", "tipo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cadastreReference")

    /**
     * Shared by all six nullable text properties, even though it is looked up under the name
     * charges.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "charges")

    /**
     * javaObjectType asks for the boxed Double adapter, which can yield null for a JSON null
     * instead of requiring a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "surface")

    /**
     * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 of class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GeometryParcelDTO").append(')') 
    }

    /**
     * Every local starts as null so that, after the loop, a required key that never appeared can
     * be told apart from one that did.
     */
    override fun fromJson(reader: JsonReader): GeometryParcelDTO {
        var cadastreReference: String? = null
        var charges: String? = null
        var delegation: String? = null
        var municipality: String? = null
        var namespace: String? = null
        var origin: String? = null
        var surface: Double? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws at once, naming both the Kotlin property and the
                // JSON key; a repeated key simply overwrites the earlier value.
                0 -> cadastreReference = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cadastreReference", "referenciaCatastral",
                        reader)
                1 -> charges = nullableStringAdapter.fromJson(reader)
                2 -> delegation = nullableStringAdapter.fromJson(reader)
                3 -> municipality = nullableStringAdapter.fromJson(reader)
                4 -> namespace = nullableStringAdapter.fromJson(reader)
                5 -> origin = nullableStringAdapter.fromJson(reader)
                6 -> surface = nullableDoubleAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to drop an unknown key and its value, so extra fields
                    // from the server do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // cadastreReference is still null here only if its key never appeared, since an explicit
        // null already threw, so missingProperty reports an absent field.
        return GeometryParcelDTO(
            cadastreReference = cadastreReference ?:
                    throw Util.missingProperty("cadastreReference", "referenciaCatastral", reader),
            charges = charges,
            delegation = delegation,
            municipality = municipality,
            namespace = namespace,
            origin = origin,
            surface = surface,
            type = type
        )
    }

    /**
     * Null input is refused outright; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GeometryParcelDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenciaCatastral")
        stringAdapter.toJson(writer, value_.cadastreReference)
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
        nullableDoubleAdapter.toJson(writer, value_.surface)
        writer.name("tipo")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
