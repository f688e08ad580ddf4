/*
 * Reads and writes PolygonGeometryBaseDTO and hands the nested geometry object to Moshi's adapter
 * for PolygonGeometryDTO. fromJson collects type and geometry in locals while scanning keys, then
 * builds the DTO once the object closes. Both fields are required, so a null value fails at once
 * and an absent key fails at the end. toJson writes type, then geometry.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PolygonGeometryBaseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<PolygonGeometryBaseDTO>() {
    /**
     * Index 0 is type and 1 is geometry, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "geometry")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Fetched from the same Moshi instance, so nested geometry uses whatever adapter that instance
     * provides for PolygonGeometryDTO.
     */
    private val polygonGeometryDTOAdapter: JsonAdapter<PolygonGeometryDTO> =
        moshi.adapter(PolygonGeometryDTO::class.java, emptySet(), "geometry")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PolygonGeometryBaseDTO").append(')') }

    override fun fromJson(reader: JsonReader): PolygonGeometryBaseDTO {
        var type: String? = null
        var geometry: PolygonGeometryDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"type": null} throws unexpectedNull here, while an object lacking type throws
                // missingProperty when the DTO is built.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> geometry = polygonGeometryDTOAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("geometry", "geometry",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PolygonGeometryBaseDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PolygonGeometryBaseDTO?) {
        // Both fields are non-null in the DTO, so only a null wrapper value is refused here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("geometry")
        polygonGeometryDTOAdapter.toJson(writer, value.geometry)
        writer.endObject()
    }
}
