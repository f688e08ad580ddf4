package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class which represents the POST response with its status
 */
@JsonClass(generateAdapter = true)
data class PostGeometryResponse(@param:Json(name = "status") val status: String)
