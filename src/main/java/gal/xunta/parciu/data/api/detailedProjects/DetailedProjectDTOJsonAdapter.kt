/*
 * Converts DetailedProjectDTO to and from JSON through Moshi's streaming reader and writer. The
 * constructor builds one delegate adapter per field type from the shared Moshi instance. fromJson
 * matches each key by its index in options, collects values in locals and builds the DTO only
 * after the object closes. toJson writes every key in a fixed order.
 */
package gal.xunta.parciu.data.api.detailedProjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import gal.xunta.parciu.data.api.projects.StateDTO

class DetailedProjectDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DetailedProjectDTO>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson expect, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "descriptionFull", "coverPhoto", "createdDate", "state", "ambitos")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * One String adapter serves title, descriptionFull and coverPhoto; the last argument only
     * labels the property in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null, unlike the
     * primitive Long::class.java adapter used for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdDate")

    private val nullableStateDTOAdapter: JsonAdapter<StateDTO?> = moshi.adapter(StateDTO::class.java,
            emptySet(), "state")

    /**
     * Types.newParameterizedType builds the List<AmbitDTO> type so Moshi resolves an element
     * adapter for AmbitDTO instead of a raw list.
     */
    private val nullableListOfAmbitDTOAdapter: JsonAdapter<List<AmbitDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AmbitDTO::class.java),
            emptySet(), "ambits")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DetailedProjectDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DetailedProjectDTO {
        // Locals start null so a missing key can be told apart once the loop ends; keys may arrive
        // in any order, and a repeated key keeps its last value.
        var id: Long? = null
        var title: String? = null
        var descriptionFull: String? = null
        var coverPhoto: String? = null
        var createdDate: Long? = null
        var state: StateDTO? = null
        var ambits: List<AmbitDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, naming the property, the JSON key and the
                // reader path.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> descriptionFull = nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> createdDate = nullableLongAdapter.fromJson(reader)
                5 -> state = nullableStateDTOAdapter.fromJson(reader)
                6 -> ambits = nullableListOfAmbitDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops an unknown key with its whole
                    // value, nested objects or arrays included, so extra server fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked for presence only here: if its key never appeared, missingProperty throws,
        // while other fields just stay null; for example, {"id":5,"extra":1} yields id 5 and six
        // null fields.
        return DetailedProjectDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                descriptionFull = descriptionFull,
                coverPhoto = coverPhoto,
                createdDate = createdDate,
                state = state,
                ambits = ambits
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailedProjectDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order, using the same ambitos key that fromJson
        // reads, so a round trip keeps ambits; a null value's key is dropped unless the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("descriptionFull")
        nullableStringAdapter.toJson(writer, value_.descriptionFull)
        writer.name("coverPhoto")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("createdDate")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("state")
        nullableStateDTOAdapter.toJson(writer, value_.state)
        writer.name("ambitos")
        nullableListOfAmbitDTOAdapter.toJson(writer, value_.ambits)
        writer.endObject()
    }
}
