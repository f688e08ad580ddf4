/*
 * Reads and writes PointGeometryBaseDTO as a JSON object with "type" and "geometry" keys,
 * delegating the nested geometry to the PointGeometryDTO adapter from the same Moshi instance.
 * Both properties are required when reading, unknown keys are skipped, and toJson writes the two
 * keys in that order.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PointGeometryBaseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointGeometryBaseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "geometry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val pointGeometryDTOAdapter: JsonAdapter<PointGeometryDTO> =
      moshi.adapter(PointGeometryDTO::class.java, emptySet(), "geometry")

  /**
   * Capacity 42 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 20 of
   * "PointGeometryBaseDTO" and 1 of ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PointGeometryBaseDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PointGeometryBaseDTO {
    var type: String? = null
    var geometry: PointGeometryDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both branches reject an explicit JSON null with unexpectedNull; a key that never appears
        // is caught by missingProperty when the DTO is built.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> geometry = pointGeometryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry",
            "geometry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PointGeometryBaseDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: PointGeometryBaseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("geometry")
    pointGeometryDTOAdapter.toJson(writer, value_.geometry)
    writer.endObject()
  }
}
