/*
 * Holds one point record read from or written to JSON, where title and geometry text are required
 * and every other property may be null.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter generated for this class maps the JSON key "parcela" to parcel.
 */
@JsonClass(generateAdapter = true)
data class PointDTO(

    @Json(name = "title")
    val title: String,

    @Json(name = "surface")
    val surface: Long?,

    @Json(name = "comment")
    val comment: String?,

    @Json(name = "actionId")
    val actionId: Long?,

    @Json(name = "geometry")
    val geometry: String,

    @Json(name = "groundTypesSiose")
    val groundTypesSiose: List<GroundTypeDTO>?,

    @Json(name = "groundTypesParciu")
    val groundTypesParciu: List<GroundTypeDTO>?,

    @Json(name = "parcela")
    val parcel: GeometryParcelDTO?
)
