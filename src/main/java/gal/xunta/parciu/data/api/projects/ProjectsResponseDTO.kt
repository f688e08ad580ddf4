/*
 * Holds one page of projects read from JSON: the list under key content, which must be present,
 * plus optional paging counters and first and last flags.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectsResponseDTO(
    @Json(name = "content") val projects: List<ProjectDTO>,
    @Json(name = "last") val last: Boolean?,
    @Json(name = "totalPages") val totalPages: Int?,
    @Json(name = "totalElements") val totalElements: Long?,
    @Json(name = "first") val first: Boolean?,
    @Json(name = "numberOfElements") val numberOfElements: Int?,
    @Json(name = "size") val size: Int?,
)
