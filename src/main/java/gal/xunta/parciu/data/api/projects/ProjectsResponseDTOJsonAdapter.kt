/*
 * Converts the paged projects response between JSON and ProjectsResponseDTO. fromJson scans the
 * object's keys and dispatches each one through a name table to a typed sub-adapter. It assembles
 * the DTO after the object closes, and toJson writes all seven keys back in a fixed order. The
 * JSON key content is stored in the projects property, and it is the only mandatory field.
 * Sub-adapters are fetched from Moshi once for each adapter instance.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProjectsResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectsResponseDTO>() {

    /**
     * Index order must match the when branches below, with "content" at index 0 and "size" at
     * index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content", "last", "totalPages", "totalElements", "first",
        "numberOfElements", "size",
    )

    /**
     * Built as a parameterized List<ProjectDTO> type, so each element is decoded by the adapter
     * Moshi resolves for ProjectDTO; one element that fails, for example one missing id, fails the
     * whole page.
     */
    private val listOfProjectDTOAdapter: JsonAdapter<List<ProjectDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProjectDTO::class.java),
            emptySet(),
            "projects",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "last")

    /**
     * One boxed Int adapter serves totalPages, numberOfElements and size, just as
     * nullableBooleanAdapter serves both last and first.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalPages")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "totalElements")

    override fun fromJson(reader: JsonReader): ProjectsResponseDTO {
        var projects: List<ProjectDTO>? = null
        var last: Boolean? = null
        var totalPages: Int? = null
        var totalElements: Long? = null
        var first: Boolean? = null
        var numberOfElements: Int? = null
        var size: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names both the Kotlin property and the JSON key, because the two
                // differ for this field.
                0 -> projects = listOfProjectDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("projects", "content", reader)
                1 -> last = nullableBooleanAdapter.fromJson(reader)
                2 -> totalPages = nullableIntAdapter.fromJson(reader)
                3 -> totalElements = nullableLongAdapter.fromJson(reader)
                4 -> first = nullableBooleanAdapter.fromJson(reader)
                5 -> numberOfElements = nullableIntAdapter.fromJson(reader)
                6 -> size = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // {"content":[]} gives an empty projects list with every counter and flag null, while a
        // body without content throws missingProperty.
        return ProjectsResponseDTO(
            projects = projects ?: throw Util.missingProperty("projects", "content", reader),
            last = last,
            totalPages = totalPages,
            totalElements = totalElements,
            first = first,
            numberOfElements = numberOfElements,
            size = size,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProjectsResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the list under content rather than projects, so the output uses the same key that
        // fromJson reads.
        writer.beginObject()
        writer.name("content")
        listOfProjectDTOAdapter.toJson(writer, value_.projects)
        writer.name("last")
        nullableBooleanAdapter.toJson(writer, value_.last)
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("totalElements")
        nullableLongAdapter.toJson(writer, value_.totalElements)
        writer.name("first")
        nullableBooleanAdapter.toJson(writer, value_.first)
        writer.name("numberOfElements")
        nullableIntAdapter.toJson(writer, value_.numberOfElements)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProjectsResponseDTO)"
}
