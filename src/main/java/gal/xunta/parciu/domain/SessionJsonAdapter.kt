/*
 * Converts Session objects to and from JSON with Moshi, accepting the four fields in any order and
 * rejecting input that lacks one or gives it as null. fromJson collects each value into a nullable
 * local while walking the object, and builds the Session only after endObject, so a missing key is
 * detected once the whole object has been read. toJson writes the same four names in a fixed
 * order. The string and long delegate adapters come from the Moshi instance passed to the
 * constructor.
 */
package gal.xunta.parciu.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Session>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "accessToken",
            "refreshToken",
            "issuedAt",
            "expiresIn")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "accessToken")
    private val longAdapter = moshi.adapter<Long>(Long::class.java,
            emptySet(), "issuedAt")

    override fun fromJson(reader: JsonReader): Session {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var issuedAt: Long? = null
        var expiresIn: Long? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; for example a stray "scope" key is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                2 -> issuedAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issuedAt", "issuedAt", reader)
                3 -> expiresIn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                -1 -> { // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Session(
                accessToken = accessToken
                        ?: throw Util.missingProperty("accessToken", "accessToken", reader),
                refreshToken = refreshToken
                        ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
                issuedAt = issuedAt
                        ?: throw Util.missingProperty("issuedAt", "issuedAt", reader),
                expiresIn = expiresIn
                        ?: throw Util.missingProperty("expiresIn", "expiresIn", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("issuedAt")
        longAdapter.toJson(writer, value_.issuedAt)
        writer.name("expiresIn")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Session)"

}
