/*
 * Reads and writes the response wrapper, whose only known key is results, a list parsed element by
 * element through the adapter Moshi returns for SioseGroundTypeDTO. A missing or null results key
 * yields a response with results set to null rather than an error, and any other keys are skipped.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SioseGroundTypeResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SioseGroundTypeResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * Types.newParameterizedType keeps the element type so Moshi can choose the element adapter for
   * List<SioseGroundTypeDTO>.
   */
  private val nullableListOfSioseGroundTypeDTOAdapter:
      JsonAdapter<List<SioseGroundTypeDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SioseGroundTypeDTO::class.java), emptySet(), "results")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SioseGroundTypeResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): SioseGroundTypeResponseDTO {
    var results: List<SioseGroundTypeDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = nullableListOfSioseGroundTypeDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SioseGroundTypeResponseDTO(
        results = results
    )
  }

  /**
   * As with the element adapter, the wrapper itself must not be null.
   */
  override fun toJson(writer: JsonWriter, value_: SioseGroundTypeResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfSioseGroundTypeDTOAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
