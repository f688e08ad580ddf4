/*
 * Converts PointDTO to and from JSON by passing each field to a Moshi adapter obtained once at
 * construction. fromJson walks the object's keys, matches each by its position in options, and
 * fills local variables. It then builds the PointDTO and fails if title or geometry was absent or
 * null. toJson writes the eight keys in a fixed order, using the same adapters.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PointDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointDTO>() {
  /**
   * The index of each name here is the number selectName returns in fromJson, so any reordering
   * must be matched in the when branches; "parcela" feeds the parcel property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "surface", "comment",
      "actionId", "geometry", "groundTypesSiose", "groundTypesParciu", "parcela")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Long::class.javaObjectType requests boxed Long so the adapter can yield null; it serves both
   * surface and actionId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "surface")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * One adapter for List<GroundTypeDTO> serves both ground-type lists.
   */
  private val nullableListOfGroundTypeDTOAdapter: JsonAdapter<List<GroundTypeDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroundTypeDTO::class.java),
      emptySet(), "groundTypesSiose")

  private val nullableGeometryParcelDTOAdapter: JsonAdapter<GeometryParcelDTO?> =
      moshi.adapter(GeometryParcelDTO::class.java, emptySet(), "parcel")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PointDTO").append(')') }

  override fun fromJson(reader: JsonReader): PointDTO {
    var title: String? = null
    var surface: Long? = null
    var comment: String? = null
    var actionId: Long? = null
    var geometry: String? = null
    var groundTypesSiose: List<GroundTypeDTO>? = null
    var groundTypesParciu: List<GroundTypeDTO>? = null
    var parcel: GeometryParcelDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, such as an extra "id", which is skipped;
      // a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for title throws at once, while an absent title is caught only after the
        // loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> surface = nullableLongAdapter.fromJson(reader)
        2 -> comment = nullableStringAdapter.fromJson(reader)
        3 -> actionId = nullableLongAdapter.fromJson(reader)
        4 -> geometry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry",
            "geometry", reader)

        5 -> groundTypesSiose = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
        6 -> groundTypesParciu = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
        7 -> parcel = nullableGeometryParcelDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties never seen stay null here; the nullable ones pass through as null, and the two
    // required ones throw missingProperty.
    return PointDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        surface = surface,
        comment = comment,
        actionId = actionId,
        geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
        groundTypesSiose = groundTypesSiose,
        groundTypesParciu = groundTypesParciu,
        parcel = parcel
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("surface")
    nullableLongAdapter.toJson(writer, value_.surface)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("actionId")
    nullableLongAdapter.toJson(writer, value_.actionId)
    writer.name("geometry")
    stringAdapter.toJson(writer, value_.geometry)
    writer.name("groundTypesSiose")
    nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypesSiose)
    writer.name("groundTypesParciu")
    nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypesParciu)
    // Written under "parcela", matching options, so this output reads back through fromJson.
    writer.name("parcela")
    nullableGeometryParcelDTOAdapter.toJson(writer, value_.parcel)
    writer.endObject()
  }
}
