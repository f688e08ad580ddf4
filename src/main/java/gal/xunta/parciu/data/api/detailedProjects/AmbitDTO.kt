/*
 * Holds one ambit read from JSON: a required id plus optional title, description, createdDate and
 * nested state, each under the key of the same name.
 */
package gal.xunta.parciu.data.api.detailedProjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gal.xunta.parciu.data.api.projects.StateDTO

@JsonClass(generateAdapter = true)
data class AmbitDTO(
    @Json(name = "id")
    val id: Long,

    @Json(name = "title")
    val title: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "createdDate")
    val createdDate: Long?,

    @Json(name = "state")
    val state: StateDTO?
)
