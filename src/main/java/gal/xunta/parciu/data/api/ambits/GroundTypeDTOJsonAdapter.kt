/*
 * Reads and writes GroundTypeDTO JSON with Moshi's streaming API and maps the Kotlin property type
 * to the JSON key claseLenda. Both fields are required: a null or missing value raises an error
 * that names both the property and the key.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroundTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GroundTypeDTO>() {

    private val options = JsonReader.Options.of("id", "claseLenda")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(GroundTypeDTO)"

    override fun fromJson(reader: JsonReader): GroundTypeDTO {
        var id: Long? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null for claseLenda fails here, and unknown keys are skipped in the
                // next branch.
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "claseLenda", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":3} fails with missingProperty for type (key claseLenda), while
        // {"id":3,"claseLenda":"x","extra":0} yields GroundTypeDTO(3, "x").
        return GroundTypeDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "claseLenda", reader),
        )
    }

    /**
     * Null input throws. The label is written under claseLenda, so the output matches what
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: GroundTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("claseLenda")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
