/*
 * Holds the top-level response, made up of a type string and a list of features, either of which
 * may be null.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadastreFeaturesResponseDTO(
    @Json(name = "type") val type: String?,
    @Json(name = "features") val features: List<CadastreFeatureDTO>?
)
