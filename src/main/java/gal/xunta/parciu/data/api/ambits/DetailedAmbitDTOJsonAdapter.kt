/*
 * Converts the detailed ambit JSON object to and from DetailedAmbitDTO with Moshi's streaming
 * reader and writer. The constructor looks up one adapter per field type from the Moshi instance,
 * and both directions reuse them. fromJson collects values into locals while it walks the object's
 * keys, then builds the DTO once the object closes. toJson writes each property back under the
 * same key names. Only id is required; every other field may be absent or null.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import gal.xunta.parciu.data.api.projects.StateDTO

class DetailedAmbitDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedAmbitDTO>() {

    /**
     * Each name's index in this list is the number selectName returns, so the when branches in
     * fromJson depend on this order; reordering or inserting a name means renumbering them.
     */
    private val options = JsonReader.Options.of(
        "id", "title", "description", "createdDate", "state", "updatedDate", "geometry",
        "polygons", "points", "groundTypes", "pointAllowSellRentHold", "pointAllowGroundType",
        "pointAllowComment", "actions"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * One adapter serves title, description and geometry.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    /**
     * Looked up with the boxed Long type so that a JSON null can come back as null; createdDate
     * and updatedDate share it.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdDate")
    private val nullableStateDTOAdapter = moshi.adapter<StateDTO?>(StateDTO::class.java, emptySet(), "state")
    private val nullableListOfPolygonDTOAdapter = moshi.adapter<List<PolygonDTO>?>(
        Types.newParameterizedType(List::class.java, PolygonDTO::class.java), emptySet(), "polygons"
    )
    private val nullableListOfPointDTOAdapter = moshi.adapter<List<PointDTO>?>(
        Types.newParameterizedType(List::class.java, PointDTO::class.java), emptySet(), "points"
    )
    private val nullableListOfGroundTypeDTOAdapter = moshi.adapter<List<GroundTypeDTO>?>(
        Types.newParameterizedType(List::class.java, GroundTypeDTO::class.java), emptySet(), "groundTypes"
    )
    /**
     * One boxed Boolean adapter reads and writes all three pointAllow flags.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "pointAllowSellRentHold")
    private val nullableListOfActionDTOAdapter = moshi.adapter<List<ActionDTO>?>(
        Types.newParameterizedType(List::class.java, ActionDTO::class.java), emptySet(), "actions"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedAmbitDTO)"

    override fun fromJson(reader: JsonReader): DetailedAmbitDTO {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var createdDate: Long? = null
        var state: StateDTO? = null
        var updatedDate: Long? = null
        var geometry: String? = null
        var polygons: List<PolygonDTO>? = null
        var points: List<PointDTO>? = null
        var groundTypes: List<GroundTypeDTO>? = null
        var pointAllowSellRentHold: Boolean? = null
        var pointAllowGroundType: Boolean? = null
        var pointAllowComment: Boolean? = null
        var actions: List<ActionDTO>? = null

        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id fails here, while an absent id is caught after the loop
                // by missingProperty; either way no DTO is built.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> createdDate = nullableLongAdapter.fromJson(reader)
                4 -> state = nullableStateDTOAdapter.fromJson(reader)
                5 -> updatedDate = nullableLongAdapter.fromJson(reader)
                6 -> geometry = nullableStringAdapter.fromJson(reader)
                7 -> polygons = nullableListOfPolygonDTOAdapter.fromJson(reader)
                8 -> points = nullableListOfPointDTOAdapter.fromJson(reader)
                9 -> groundTypes = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
                10 -> pointAllowSellRentHold = nullableBooleanAdapter.fromJson(reader)
                11 -> pointAllowGroundType = nullableBooleanAdapter.fromJson(reader)
                12 -> pointAllowComment = nullableBooleanAdapter.fromJson(reader)
                13 -> actions = nullableListOfActionDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as extra in {"id":5,"extra":1}, are dropped together with
                    // their value, so fields this adapter does not know do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":5,"title":null} yields id 5 and null for every other property, because an
        // absent field and a null field end up the same.
        return DetailedAmbitDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            createdDate = createdDate,
            state = state,
            updatedDate = updatedDate,
            geometry = geometry,
            polygons = polygons,
            points = points,
            groundTypes = groundTypes,
            pointAllowSellRentHold = pointAllowSellRentHold,
            pointAllowGroundType = pointAllowGroundType,
            pointAllowComment = pointAllowComment,
            actions = actions,
        )
    }

    /**
     * Rejects a null DTO outright, so callers that may pass null must use nullSafe(). Each
     * property is written under the key fromJson reads, so the output can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: DetailedAmbitDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("createdDate")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("state")
        nullableStateDTOAdapter.toJson(writer, value_.state)
        writer.name("updatedDate")
        nullableLongAdapter.toJson(writer, value_.updatedDate)
        writer.name("geometry")
        nullableStringAdapter.toJson(writer, value_.geometry)
        writer.name("polygons")
        nullableListOfPolygonDTOAdapter.toJson(writer, value_.polygons)
        writer.name("points")
        nullableListOfPointDTOAdapter.toJson(writer, value_.points)
        writer.name("groundTypes")
        nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypes)
        writer.name("pointAllowSellRentHold")
        nullableBooleanAdapter.toJson(writer, value_.pointAllowSellRentHold)
        writer.name("pointAllowGroundType")
        nullableBooleanAdapter.toJson(writer, value_.pointAllowGroundType)
        writer.name("pointAllowComment")
        nullableBooleanAdapter.toJson(writer, value_.pointAllowComment)
        writer.name("actions")
        nullableListOfActionDTOAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
