/*
 * Holds one project's full detail as read from the JSON API. Only id is required; every other
 * field may be absent or null, and the ambitos key maps to ambits.
 */
package gal.xunta.parciu.data.api.detailedProjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import gal.xunta.parciu.data.api.projects.StateDTO

@JsonClass(generateAdapter = true)
data class DetailedProjectDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "descriptionFull") val descriptionFull: String?,
    @Json(name = "coverPhoto") val coverPhoto: String?,
    @Json(name = "createdDate") val createdDate: Long?,
    @Json(name = "state") val state: StateDTO?,
    @Json(name = "ambitos") val ambits: List<AmbitDTO>?
)
