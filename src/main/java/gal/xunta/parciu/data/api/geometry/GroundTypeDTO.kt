/*
 * Holds one required text value read from the claseLenda JSON key.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroundTypeDTO(

    @Json(name = "claseLenda")
    val claseLenda: String

)
