/*
 * Maps a JSON object with type and features keys to a CadastreFeaturesResponseDTO and back. The
 * features list goes through an adapter for the parameterized List<CadastreFeatureDTO> type, which
 * decodes each element as a feature. Each feature in turn decodes its parcel, so parsing runs from
 * the response to the feature to the parcel. Neither field is required, and unknown keys are
 * skipped.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CadastreFeaturesResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CadastreFeaturesResponseDTO>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "features")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Building the type with newParameterizedType carries the element type, which lets Moshi
     * choose the CadastreFeatureDTO adapter for each list entry.
     */
    private val featuresAdapter: JsonAdapter<List<CadastreFeatureDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CadastreFeatureDTO::class.java),
            emptySet(), "features")

    /**
     * The capacity of 49 is the 21-character prefix plus the 27-character type name plus the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("CadastreFeaturesResponseDTO").append(')')
        }

    public override fun fromJson(reader: JsonReader): CadastreFeaturesResponseDTO {
        var type: String? = null
        var features: List<CadastreFeatureDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> features = featuresAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped, so the reader is positioned at the
                    // next key or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CadastreFeaturesResponseDTO(type = type, features = features)
    }

    public override fun toJson(writer: JsonWriter, value_: CadastreFeaturesResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
