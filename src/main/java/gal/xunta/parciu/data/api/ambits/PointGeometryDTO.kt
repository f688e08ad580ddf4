/*
 * Moshi model of a geometry type name and its coordinate values.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointGeometryDTO(
  val type: String,
  val coordinates: List<Double>
)
