/*
 * Holds a ground type's id and its label, read from the JSON key claseLenda.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroundTypeDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "claseLenda") val type: String,
)
