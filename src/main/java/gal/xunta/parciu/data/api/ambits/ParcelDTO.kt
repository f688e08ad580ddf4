/*
 * Holds one parcel record decoded by Moshi, whose generated adapter reads each JSON key named in a
 * @Json annotation into the matching property.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-nullable, so a payload lacking it fails to decode; surface stays a String here,
 * unlike the Long in PointDTO.
 */
@JsonClass(generateAdapter = true)
data class ParcelDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "referenciaCatastral") val cadastreReference: String?,
    @Json(name = "cargos") val charges: String?,
    @Json(name = "delegacion") val delegation: String?,
    @Json(name = "municipio") val municipality: String?,
    @Json(name = "namespace") val namespace: String?,
    @Json(name = "origen") val origin: String?,
    @Json(name = "superficie") val surface: String?,
    @Json(name = "tipo") val type: String?,
)
