/*
 * Holds one polygon record read from JSON: only id is required and non-null, every other field may
 * be absent or null, and the key countParcelas fills countParcels.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolygonDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "surface") val surface: Long?,
    @Json(name = "percentage") val percentage: Double?,
    @Json(name = "geometry") val geometry: String?,
    @Json(name = "groundTypes") val groundTypes: List<GroundTypeDTO>?,
    @Json(name = "groundTypesSiose") val groundTypesSiose: List<GroundTypeDTO>?,
    @Json(name = "countParcelas") val countParcels: Long?,
)
