/*
 * Converts between JSON objects and AmbitDTO. Reading walks the object once and sends each key, by
 * its position in options, to an adapter for that key's type; unknown keys are skipped. The DTO is
 * built only after the object closes. id must be present and non-null, while the other four fields
 * default to null. Writing emits all five keys in a fixed order.
 */
package gal.xunta.parciu.data.api.detailedProjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import gal.xunta.parciu.data.api.projects.StateDTO
import java.io.IOException

/**
 * JsonAdapter for `AmbitDTO`.
 */
internal class AmbitDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AmbitDTO>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "createdDate",
        "state"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    /**
     * javaObjectType asks for the boxed Long, so this adapter can return null for createdDate,
     * unlike longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "createdDate"
    )

    private val nullableStateDTOAdapter: JsonAdapter<StateDTO?> = moshi.adapter(
        StateDTO::class.java, emptySet(),
        "state"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AmbitDTO {
        // id is held as Long? so that an id that never appeared can be told apart from one that
        // was read; {"title":"x"} leaves it null.
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var createdDate: Long? = null
        var state: StateDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, while an absent id
                // fails later with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )

                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> createdDate = nullableLongAdapter.fromJson(reader)
                4 -> state = nullableStateDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction fails when id never appeared, so a partial DTO is never returned.
        return AmbitDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            createdDate = createdDate,
            state = state,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AmbitDTO?) {
        // A null value is rejected rather than written as JSON null; nullSafe() is needed for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("createdDate")
        nullableLongAdapter.toJson(writer, value.createdDate)
        writer.name("state")
        nullableStateDTOAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "AmbitDTO" + ")")
    }
}
