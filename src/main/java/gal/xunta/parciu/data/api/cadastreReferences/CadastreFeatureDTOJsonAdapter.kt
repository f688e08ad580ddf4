/*
 * Reads and writes a CadastreFeatureDTO as a JSON object whose only recognised key is properties.
 * The nested value is delegated to the CadastreParcelDTO adapter that Moshi supplies at
 * construction. Unlike the token adapter, this adapter requires nothing, so a missing properties
 * key leaves the field null instead of throwing.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CadastreFeatureDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CadastreFeatureDTO>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("properties")

    private val cadastreParcelDTOAdapter: JsonAdapter<CadastreParcelDTO?> =
            moshi.adapter(CadastreParcelDTO::class.java, emptySet(), "properties")

    /**
     * The capacity of 40 is the 21-character prefix plus the 18-character type name plus the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("CadastreFeatureDTO").append(')')
        }

    public override fun fromJson(reader: JsonReader): CadastreFeatureDTO {
        var properties: CadastreParcelDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every key other than properties is dropped, so extra members of a feature never
            // reach the DTO.
            when (reader.selectName(options)) {
                0 -> properties = cadastreParcelDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CadastreFeatureDTO(properties = properties)
    }

    public override fun toJson(writer: JsonWriter, value_: CadastreFeatureDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        cadastreParcelDTOAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
