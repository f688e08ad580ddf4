/*
 * Pairs a type string with a nested polygon geometry; both are required.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolygonGeometryBaseDTO(
    val type: String,
    val geometry: PolygonGeometryDTO
)
