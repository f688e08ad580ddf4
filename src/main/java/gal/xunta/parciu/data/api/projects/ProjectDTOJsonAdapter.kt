/*
 * Converts a JSON object to a ProjectDTO and back, one key at a time. Reading walks the object's
 * keys and matches each against a fixed name table. It sends each value to a typed sub-adapter,
 * keeps the results in locals, and builds the DTO only once the object closes. Writing emits the
 * same six keys in the same order through the same sub-adapters, which are fetched from Moshi once
 * when the adapter is constructed.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProjectDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectDTO>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "descriptionShort", "coverPhoto", "createdDate", "state",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Uses the boxed Long type, unlike longAdapter, so a JSON null for createdDate is read as
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdDate")

    private val nullableStateDTOAdapter: JsonAdapter<StateDTO?> =
        moshi.adapter(StateDTO::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): ProjectDTO {
        var id: Long? = null
        var title: String? = null
        var descriptionShort: String? = null
        var coverPhoto: String? = null
        var createdDate: Long? = null
        var state: StateDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is assigned again, so the last occurrence read is the one kept.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> descriptionShort = nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> createdDate = nullableLongAdapter.fromJson(reader)
                5 -> state = nullableStateDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only id is checked for absence: {"title":"x"} throws missingProperty, while {"id":5}
        // yields ProjectDTO(5, null, null, null, null, null).
        return ProjectDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            descriptionShort = descriptionShort,
            coverPhoto = coverPhoto,
            createdDate = createdDate,
            state = state,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProjectDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when a value is null; whether those nulls reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("descriptionShort")
        nullableStringAdapter.toJson(writer, value_.descriptionShort)
        writer.name("coverPhoto")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("createdDate")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("state")
        nullableStateDTOAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProjectDTO)"
}
