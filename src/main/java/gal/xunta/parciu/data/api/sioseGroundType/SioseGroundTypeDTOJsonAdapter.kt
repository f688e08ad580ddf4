/*
 * Converts the JSON object for one ground-type result to and from SioseGroundTypeDTO with Moshi.
 * fromJson reads keys in any order into local nullable variables, then builds the DTO, failing if
 * any of the four required fields is absent or null. toJson writes all five fields in a fixed
 * order. Only attributes may be missing or null.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SioseGroundTypeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SioseGroundTypeDTO>() {
  /**
   * Names are matched by position: indexes 0 to 4 here select the branches in fromJson, so
   * reordering this list changes which variable each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layerId", "layerName",
      "displayFieldName", "value", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "layerId")

  /**
   * Shared by layerName, displayFieldName and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layerName")

  private val nullableGroundTypeAttributesDTOAdapter:
      JsonAdapter<GroundTypeAttributesDTO?> = moshi.adapter(GroundTypeAttributesDTO::class.java,
      emptySet(), "attributes")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SioseGroundTypeDTO").append(')') }

  override fun fromJson(reader: JsonReader): SioseGroundTypeDTO {
    var layerId: Int? = null
    var layerName: String? = null
    var displayFieldName: String? = null
    var value_: String? = null
    var attributes: GroundTypeAttributesDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> layerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layerId",
            "layerId", reader)
        1 -> layerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layerName",
            "layerName", reader)
        2 -> displayFieldName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayFieldName", "displayFieldName", reader)
        3 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // attributes accepts both an explicit null and absence, so the DTO field stays null in
        // either case.
        4 -> attributes = nullableGroundTypeAttributesDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and raises missingProperty, while an explicit
    // JSON null was already rejected inside the loop.
    return SioseGroundTypeDTO(
        layerId = layerId ?: throw Util.missingProperty("layerId", "layerId", reader),
        layerName = layerName ?: throw Util.missingProperty("layerName", "layerName", reader),
        displayFieldName = displayFieldName ?: throw Util.missingProperty("displayFieldName",
            "displayFieldName", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        attributes = attributes
    )
  }

  /**
   * A null DTO is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SioseGroundTypeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layerId")
    intAdapter.toJson(writer, value_.layerId)
    writer.name("layerName")
    stringAdapter.toJson(writer, value_.layerName)
    writer.name("displayFieldName")
    stringAdapter.toJson(writer, value_.displayFieldName)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("attributes")
    nullableGroundTypeAttributesDTOAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
