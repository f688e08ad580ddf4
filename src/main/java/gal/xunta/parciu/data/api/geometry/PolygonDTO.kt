/*
 * Holds one polygon record for JSON: title and geometry are required text, the rest may be null,
 * and the "parcelas" list may itself contain null entries.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolygonDTO(

    @Json(name = "title")
    val title: String,

    @Json(name = "surface")
    val surface: Long?,

    @Json(name = "slopePercentage")
    val slopePercentage: Double?,

    @Json(name = "geometry")
    val geometry: String,

    @Json(name = "groundTypesSiose")
    val groundTypesSiose: List<GroundTypeDTO>?,

    @Json(name = "groundTypesParciu")
    val groundTypesParciu: List<GroundTypeDTO>?,

    @Json(name = "parcelas")
    val parcels: List<GeometryParcelDTO?>?
)
