/*
 * Holds one action from the API: a required id and an optional title.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
)
