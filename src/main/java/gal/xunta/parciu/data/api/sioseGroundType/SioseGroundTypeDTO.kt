/*
 * Holds one layer result from JSON: layer id, name, display field and value are required, while
 * the nested attribute record may be null.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SioseGroundTypeDTO(
    @Json(name = "layerId")
    val layerId: Int,

    @Json(name = "layerName")
    val layerName: String,

    @Json(name = "displayFieldName")
    val displayFieldName: String,

    @Json(name = "value")
    val value: String,

    @Json(name = "attributes")
    val attributes: GroundTypeAttributesDTO?
)
