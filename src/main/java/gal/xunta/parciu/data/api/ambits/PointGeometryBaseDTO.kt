/*
 * Moshi model pairing a type string with a required point geometry.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointGeometryBaseDTO(
  val type: String,
  val geometry: PointGeometryDTO
)
