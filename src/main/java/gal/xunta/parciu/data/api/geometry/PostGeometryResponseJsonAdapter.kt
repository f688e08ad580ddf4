/*
 * Reads and writes a PostGeometryResponse as a JSON object whose only field is a required "status"
 * string. fromJson scans the keys, keeps only status and fails if it is null or missing. toJson
 * writes just that field and rejects a null response.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostGeometryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostGeometryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostGeometryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PostGeometryResponse {
    reader.beginObject()
    var status: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A status that is present but null throws at once.
        0 -> status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Other fields in the response are skipped, so extra keys are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Status is still null here only if the key never appeared, which raises a missing-property
    // error.
    return PostGeometryResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Writing a null response throws, so callers must use nullSafe() when the value may be null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostGeometryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
