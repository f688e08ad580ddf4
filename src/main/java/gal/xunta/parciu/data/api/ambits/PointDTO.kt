/*
 * Holds one point record decoded by Moshi, carrying a nested ParcelDTO, a GroundTypeDTO list and
 * an ActionDTO taken from the same JSON object.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields but id are nullable with no defaults, so absent or null keys decode to null, while a
 * missing id makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class PointDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "surface") val surface: Long?,
    @Json(name = "percentage") val percentage: Double?,
    @Json(name = "comentario") val comment: String?,
    @Json(name = "geometry") val geometry: String?,
    @Json(name = "groundTypes") val groundTypes: List<GroundTypeDTO>?,
    @Json(name = "parcela") val parcel: ParcelDTO?,
    @Json(name = "action") val action: ActionDTO?,
)
