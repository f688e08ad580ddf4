/*
 * Converts a PolygonDTO to and from a JSON object with Moshi. The value adapters are obtained once
 * from the Moshi instance at construction and reused on every call. One string adapter serves both
 * title and geometry, and one list adapter serves both ground-type lists. fromJson reads keys in
 * any order, hands each value to its adapter, and builds the DTO once the object closes. toJson
 * writes all seven keys in a fixed order. Title and geometry are required; the other five
 * properties may be absent or null.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PolygonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PolygonDTO>() {
  /**
   * selectName returns a key's position in this list, so the order must match the branches in
   * fromJson (0 is "title", 6 is "parcelas"). The JSON key "parcelas" fills the parcels property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "surface",
      "slopePercentage", "geometry", "groundTypesSiose", "groundTypesParciu", "parcelas")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "surface")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "slopePercentage")

  private val nullableListOfGroundTypeDTOAdapter: JsonAdapter<List<GroundTypeDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroundTypeDTO::class.java),
      emptySet(), "groundTypesSiose")

  private val nullableListOfNullableGeometryParcelDTOAdapter:
      JsonAdapter<List<GeometryParcelDTO?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeometryParcelDTO::class.java),
      emptySet(), "parcels")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PolygonDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PolygonDTO {
    reader.beginObject()
    var title: String? = null
    var surface: Long? = null
    var slopePercentage: Double? = null
    var geometry: String? = null
    var groundTypesSiose: List<GroundTypeDTO>? = null
    var groundTypesParciu: List<GroundTypeDTO>? = null
    var parcels: List<GeometryParcelDTO?>? = null
    while (reader.hasNext()) {
      // A key not in options gives -1, and its name and value are skipped, so extra fields in a
      // response do not stop parsing. If a key appears twice, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws here at once. A key that is absent
        // altogether is only detected after the loop.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        // Surface, slope and both lists keep null whether the JSON value is null or the key is
        // missing.
        1 -> surface = nullableLongAdapter.fromJson(reader)
        2 -> slopePercentage = nullableDoubleAdapter.fromJson(reader)
        3 -> geometry = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("geometry", "geometry", reader)
        4 -> groundTypesSiose = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
        5 -> groundTypesParciu = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
        6 -> parcels = nullableListOfNullableGeometryParcelDTOAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point were never present, so the code raises a
    // missing-property error rather than an unexpected-null one.
    return PolygonDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        surface = surface,
        slopePercentage = slopePercentage,
        geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
        groundTypesSiose = groundTypesSiose,
        groundTypesParciu = groundTypesParciu,
        parcels = parcels
    )
  }

  /**
   * A null DTO is rejected rather than written as JSON null, so callers that may hold null must
   * wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PolygonDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("surface")
    nullableLongAdapter.toJson(writer, value_.surface)
    writer.name("slopePercentage")
    nullableDoubleAdapter.toJson(writer, value_.slopePercentage)
    writer.name("geometry")
    stringAdapter.toJson(writer, value_.geometry)
    writer.name("groundTypesSiose")
    nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypesSiose)
    writer.name("groundTypesParciu")
    nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypesParciu)
    // The same "parcelas" key that fromJson reads is written here, so a DTO written by this
    // adapter is read back into the parcels property.
    writer.name("parcelas")
    nullableListOfNullableGeometryParcelDTOAdapter.toJson(writer, value_.parcels)
    writer.endObject()
  }
}
