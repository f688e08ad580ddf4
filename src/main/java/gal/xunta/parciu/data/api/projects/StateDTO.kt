/*
 * Holds a project state from JSON: required numeric id, optional title.
 */
package gal.xunta.parciu.data.api.projects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateDTO(
    @Json(name = "id")
    val id: Long,

    @Json(name = "title")
    val title: String?
)
