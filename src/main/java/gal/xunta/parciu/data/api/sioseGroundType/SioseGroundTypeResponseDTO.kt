/*
 * Holds the optional list of ground-type results from a response.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SioseGroundTypeResponseDTO(
  @Json(name = "results")
  val results: List<SioseGroundTypeDTO>?
)
