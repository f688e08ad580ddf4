/*
 * Holds one attribute record from JSON under its upper-case and dotted key names; every field is
 * an optional string, so values like SHAPE.AREA and SUPERF_HA stay as text.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroundTypeAttributesDTO(
    @Json(name = "OBJECTID")
    val objectId: String?,

    @Json(name = "ID_POLYGON")
    val idPolygon: String?,

    @Json(name = "SIOSE_CODE")
    val sioseCode: String?,

    @Json(name = "CLASELENDA")
    val claseLenda: String?,

    @Json(name = "Shape")
    val shape: String?,

    @Json(name = "SHAPE.AREA")
    val shapeArea: String?,

    @Json(name = "SHAPE.LEN")
    val shapeLen: String?,

    @Json(name = "SUPERF_HA")
    val superfHa: String?
)
