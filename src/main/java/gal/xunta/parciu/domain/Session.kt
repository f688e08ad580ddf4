package gal.xunta.parciu.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Session(
        val accessToken: String,
        val refreshToken: String,
        val issuedAt: Long,
        val expiresIn: Long
) {

    /**
     * Returns true if the token needs a refresh
     */
    fun tokenNeedsRefresh(): Boolean {
        val now = System.currentTimeMillis()
        // calculate expiredAt; the token counts as due one minute before it
        val expiredAt = issuedAt + expiresIn * 1000
        // issuedAt is in milliseconds and expiresIn in seconds. For example, expiresIn 3600
        // expires 3,600,000 ms after issue, and a refresh is due from 3,540,000 ms.
        if (now >= (expiredAt - 60 * 1000)) {
            return true
        }
        return false
    }
}
