/*
 * Holds one project as read from JSON; each key is mapped by name, and only id must be present and
 * non-null, while the rest may be absent.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "descriptionShort") val descriptionShort: String?,
    @Json(name = "coverPhoto") val coverPhoto: String?,
    @Json(name = "createdDate") val createdDate: Long?,
    @Json(name = "state") val state: StateDTO?,
)
