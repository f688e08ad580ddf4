/*
 * Reads and writes StateDTO as a JSON object with Moshi. fromJson walks the object's keys once and
 * matches each against the options table. It keeps the last value seen for each known key and
 * skips unknown ones. It then builds StateDTO and fails if id never appeared or was null. toJson
 * rejects a null DTO and writes id and then title in that fixed order.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StateDTO>() {
    /**
     * Index order must match the when branches in fromJson: 0 is id and 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("StateDTO").append(')') }

    public override fun fromJson(reader: JsonReader): StateDTO {
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"title":"x"} gets here with id still null and throws a
        // missing-property error.
        return StateDTO(id = id ?: throw Util.missingProperty("id", "id", reader), title = title)
    }

    public override fun toJson(writer: JsonWriter, value_: StateDTO?) {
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
