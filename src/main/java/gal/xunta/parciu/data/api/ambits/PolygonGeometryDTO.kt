/*
 * Holds a geometry type string plus coordinates given as Doubles nested three lists deep.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolygonGeometryDTO(
    val type: String,
    val coordinates: List<List<List<Double>>>
)
