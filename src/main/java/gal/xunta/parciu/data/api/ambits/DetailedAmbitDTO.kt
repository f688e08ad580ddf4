package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gal.xunta.parciu.data.api.projects.StateDTO

/**
 * Only id is required. geometry is the ambit outline as a GeoJSON string.
 */
@JsonClass(generateAdapter = true)
data class DetailedAmbitDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "createdDate") val createdDate: Long?,
    @Json(name = "state") val state: StateDTO?,
    @Json(name = "updatedDate") val updatedDate: Long?,
    @Json(name = "geometry") val geometry: String?,
    @Json(name = "polygons") val polygons: List<PolygonDTO>?,
    @Json(name = "points") val points: List<PointDTO>?,
    @Json(name = "groundTypes") val groundTypes: List<GroundTypeDTO>?,
    @Json(name = "pointAllowSellRentHold") val pointAllowSellRentHold: Boolean?,
    @Json(name = "pointAllowGroundType") val pointAllowGroundType: Boolean?,
    @Json(name = "pointAllowComment") val pointAllowComment: Boolean?,
    @Json(name = "actions") val actions: List<ActionDTO>?,
)
