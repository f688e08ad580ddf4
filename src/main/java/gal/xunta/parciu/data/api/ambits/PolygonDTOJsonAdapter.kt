/*
 * Converts PolygonDTO to and from JSON with Moshi. fromJson scans the object key by key, hands
 * each value to a child adapter held in a field, and keeps the results in locals until the object
 * closes, then builds the DTO. toJson writes the eight keys in a fixed order and passes null
 * optional values to the child adapters. The child adapters are fetched once from the Moshi
 * instance when the adapter is built, and both directions share them.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolygonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PolygonDTO>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "surface",
        "percentage", "geometry", "groundTypes", "groundTypesSiose", "countParcelas")

    /**
     * A primitive long adapter cannot return null, so a JSON null for id surfaces as the
     * unexpectedNull error in fromJson; the last argument names the field for Moshi's lookup
     * errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Shared by surface and countParcelas; the boxed Long lets a JSON null come through as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
        emptySet(), "surface")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "percentage")

    /**
     * A single adapter for List<GroundTypeDTO> serves both groundTypes and groundTypesSiose.
     */
    private val nullableListOfGroundTypeDTOAdapter: JsonAdapter<List<GroundTypeDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroundTypeDTO::class.java),
            emptySet(), "groundTypes")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PolygonDTO").append(')') }

    override fun fromJson(reader: JsonReader): PolygonDTO {
        // Locals start as null, so a key absent from the input stays null; for id that later
        // triggers missingProperty.
        var id: Long? = null
        var title: String? = null
        var surface: Long? = null
        var percentage: Double? = null
        var geometry: String? = null
        var groundTypes: List<GroundTypeDTO>? = null
        var groundTypesSiose: List<GroundTypeDTO>? = null
        var countParcels: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a known key appears twice, its local is assigned again and the last value wins.
            when (reader.selectName(options)) {
                // An explicit null fails here at once: {"id": null} throws unexpectedNull, while
                // an object with no id key reaches missingProperty below.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> surface = nullableLongAdapter.fromJson(reader)
                3 -> percentage = nullableDoubleAdapter.fromJson(reader)
                4 -> geometry = nullableStringAdapter.fromJson(reader)
                5 -> groundTypes = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
                6 -> groundTypesSiose = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
                7 -> countParcels = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key, so extra fields
                    // in the input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject, so every key has been seen; id is the only property whose
        // absence throws.
        return PolygonDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            surface = surface,
            percentage = percentage,
            geometry = geometry,
            groundTypes = groundTypes,
            groundTypesSiose = groundTypesSiose,
            countParcels = countParcels
        )
    }

    override fun toJson(writer: JsonWriter, value: PolygonDTO?) {
        if (value == null) {
            // A null top-level value is refused; wrapping this adapter with nullSafe() lets it be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names written here must match the options table so that the output reads back
        // through fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("surface")
        nullableLongAdapter.toJson(writer, value.surface)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value.percentage)
        writer.name("geometry")
        nullableStringAdapter.toJson(writer, value.geometry)
        writer.name("groundTypes")
        nullableListOfGroundTypeDTOAdapter.toJson(writer, value.groundTypes)
        writer.name("groundTypesSiose")
        nullableListOfGroundTypeDTOAdapter.toJson(writer, value.groundTypesSiose)
        writer.name("countParcelas")
        nullableLongAdapter.toJson(writer, value.countParcels)
        writer.endObject()
    }
}
