/*
 * Builds a PKCE verifier and challenge pair. Thirty-two random bytes become a URL-safe, unpadded
 * Base64 verifier. The SHA-256 digest of that verifier, encoded the same way, is the challenge,
 * and the method is S256. Moshi can serialize the class.
 */
package gal.xunta.parciu.data.api.auth

import android.util.Base64
import com.squareup.moshi.JsonClass
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

@JsonClass(generateAdapter = true)
data class Pkce(
        val verifier: String,
        val challenge: String,
        val method: String) {

    companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        private const val DEFAULT_METHOD = "S256"

        fun generate(): Pkce {
            val verifier = generateVerifier()
            val challenge = generateChallenge(verifier)

            return Pkce(
                    verifier = verifier,
                    challenge = challenge,
                    method = DEFAULT_METHOD)
        }

        private fun generateVerifier(): String {
            val secureRandom = SecureRandom()
            // Thirty-two bytes encode to 43 Base64 characters without padding (32 × 4 / 3 rounds
            // up to 43), which is inside the 43 to 128 character range PKCE requires.
            val buffer = ByteArray(32)
            secureRandom.nextBytes(buffer)

            return Base64.encodeToString(buffer, FLAGS)
        }

        private fun generateChallenge(verifier: String): String {
            try {
                // The verifier holds only URL-safe Base64 characters, so the US-ASCII encoding
                // loses nothing.
                val ascii = verifier.toByteArray(StandardCharsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(ascii, 0, ascii.size)
                val digest = messageDigest.digest()

                return Base64.encodeToString(digest, FLAGS)
            } catch (exception: NoSuchAlgorithmException) {
                // Java platforms must provide SHA-256, so this path means the environment is
                // unusable rather than signalling a recoverable error.
                throw IllegalStateException("Unable to generate challenge", exception)
            }
        }
    }
}
