/*
 * Holds the token endpoint's JSON reply, mapping the keys access_token, refresh_token and
 * expires_in onto camelCase properties. Because all three properties are non-null, a reply missing
 * any of them fails to parse.
 */
package gal.xunta.parciu.data.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "refresh_token")
        val refreshToken: String,
        @Json(name = "expires_in")
        val expiresIn: Long
)
