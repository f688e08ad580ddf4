/*
 * Reads and writes ActionDTO as a JSON object with the keys id and title. It uses a Long adapter
 * and a nullable String adapter, both taken from the Moshi instance it is built with.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDTO>() {

    private val options = JsonReader.Options.of("id", "title")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ActionDTO)"

    override fun fromJson(reader: JsonReader): ActionDTO {
        var id: Long? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the key in options, or -1 for any other key, whose
            // name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An id key holding null fails at the read above, while an object with no id key at all
        // fails here. A repeated key keeps its last value.
        return ActionDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
