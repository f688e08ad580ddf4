/*
 * Reads and writes GroundTypeDTO as JSON with Moshi, handling its single required claseLenda
 * string. Any other key is skipped.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroundTypeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroundTypeDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claseLenda")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "claseLenda")

    /**
     * The capacity of 35 matches the result exactly: 21 characters of prefix, 13 of class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GroundTypeDTO").append(')') 
    }

    override fun fromJson(reader: JsonReader): GroundTypeDTO {
        var claseLenda: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once; if the key appears twice,
                // the last value wins.
                0 -> claseLenda = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("claseLenda", "claseLenda", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // claseLenda can only be null here when the key was absent, which throws missingProperty.
        return GroundTypeDTO(
            claseLenda = claseLenda ?:
                    throw Util.missingProperty("claseLenda", "claseLenda", reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: GroundTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claseLenda")
        stringAdapter.toJson(writer, value_.claseLenda)
        writer.endObject()
    }
}
