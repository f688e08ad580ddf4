/*
 * Converts PointDTO to and from a JSON object with Moshi, delegating each property to an adapter
 * from the shared Moshi instance. fromJson streams the object into local variables, matching keys
 * by their index in a fixed name table, and builds the DTO after the closing brace; toJson writes
 * every property in a fixed order. Two JSON keys differ from the property names: comment travels
 * as "comentario" and parcel as "parcela".
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PointDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointDTO>() {
  /**
   * selectName returns a position in this table, so the numbered branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "surface",
      "percentage", "comentario", "geometry", "groundTypes", "parcela", "action")

  /**
   * The last argument only names the property in Moshi's error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "surface")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "percentage")

  private val nullableListOfGroundTypeDTOAdapter: JsonAdapter<List<GroundTypeDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroundTypeDTO::class.java),
      emptySet(), "groundTypes")

  private val nullableParcelDTOAdapter: JsonAdapter<ParcelDTO?> = moshi.adapter(ParcelDTO::class.java,
      emptySet(), "parcel")

  private val nullableActionDTOAdapter: JsonAdapter<ActionDTO?> = moshi.adapter(ActionDTO::class.java,
      emptySet(), "action")

  /**
   * Capacity 30 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 8 of
   * "PointDTO" and 1 of ")".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PointDTO").append(')') }

  /**
   * Locals start as null so absent keys stay detectable after the loop; a repeated key overwrites
   * the earlier value.
   */
  public override fun fromJson(reader: JsonReader): PointDTO {
    var id: Long? = null
    var title: String? = null
    var surface: Long? = null
    var percentage: Double? = null
    var comment: String? = null
    var geometry: String? = null
    var groundTypes: List<GroundTypeDTO>? = null
    var parcel: ParcelDTO? = null
    var action: ActionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here, while an absent id throws missingProperty when the DTO
        // is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> surface = nullableLongAdapter.fromJson(reader)
        3 -> percentage = nullableDoubleAdapter.fromJson(reader)
        4 -> comment = nullableStringAdapter.fromJson(reader)
        5 -> geometry = nullableStringAdapter.fromJson(reader)
        6 -> groundTypes = nullableListOfGroundTypeDTOAdapter.fromJson(reader)
        7 -> parcel = nullableParcelDTOAdapter.fromJson(reader)
        8 -> action = nullableActionDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required; the other properties pass through as read, so absent or null keys
    // become null in the DTO.
    return PointDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        surface = surface,
        percentage = percentage,
        comment = comment,
        geometry = geometry,
        groundTypes = groundTypes,
        parcel = parcel,
        action = action
    )
  }

  /**
   * Names all nine properties in the order below, handing null values to the nullable adapters
   * rather than skipping them.
   */
  public override fun toJson(writer: JsonWriter, value_: PointDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("surface")
    nullableLongAdapter.toJson(writer, value_.surface)
    writer.name("percentage")
    nullableDoubleAdapter.toJson(writer, value_.percentage)
    writer.name("comentario")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("geometry")
    nullableStringAdapter.toJson(writer, value_.geometry)
    writer.name("groundTypes")
    nullableListOfGroundTypeDTOAdapter.toJson(writer, value_.groundTypes)
    writer.name("parcela")
    nullableParcelDTOAdapter.toJson(writer, value_.parcel)
    writer.name("action")
    nullableActionDTOAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
