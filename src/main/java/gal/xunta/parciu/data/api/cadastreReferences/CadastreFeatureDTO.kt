/*
 * Holds one feature, which wraps its parcel properties; those properties may be null.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadastreFeatureDTO(
    @Json(name = "properties") val properties: CadastreParcelDTO?
)
