/*
 * Converts between a TokenResponse and a JSON object with access_token, refresh_token and
 * expires_in. The string and long adapters are looked up once from the Moshi instance at
 * construction and are reused for every call. fromJson requires all three keys with non-null
 * values, and toJson writes the three keys in a fixed order.
 */
package gal.xunta.parciu.data.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<TokenResponse>() {
    /**
     * Order matters here: selectName returns a key's position in this list, so the branches 0, 1
     * and 2 in fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token",
            "refresh_token",
            "expires_in")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    /**
     * The capacity of 35 is the exact length of the result: 21 characters for the prefix, 13 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): TokenResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected immediately, with an error that names both the Kotlin
                // property and the JSON key.
                0 -> accessToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object has been consumed, and the first
        // absent field in constructor order is the one that throws.
        return TokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader), refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refresh_token", reader), expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn",
                "expires_in", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }
}
