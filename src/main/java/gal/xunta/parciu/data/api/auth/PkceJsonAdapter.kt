/*
 * Reads and writes Pkce as a JSON object with three string fields: verifier, challenge and method.
 * fromJson takes the keys in any order through an options table, skips unknown keys together with
 * their values, and builds Pkce only after the object closes. toJson writes the keys in a fixed
 * order and rejects a null Pkce.
 */
package gal.xunta.parciu.data.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PkceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pkce>() {
    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verifier", "challenge", "method")

    /**
     * This one adapter decodes and encodes all three fields, not only verifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "verifier")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Pkce").append(')')
    }

    override fun fromJson(reader: JsonReader): Pkce {
        var verifier: String? = null
        var challenge: String? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull. An absent key is
                // caught only after the loop, with missingProperty.
                0 -> verifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifier",
                    "verifier", reader)
                1 -> challenge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge",
                    "challenge", reader)
                2 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                    "method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"verifier":"a","challenge":"b"} parses both values and then fails here on
        // method.
        return Pkce(
            verifier = verifier ?: throw Util.missingProperty("verifier", "verifier", reader),
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader)
        )
    }

    /**
     * Null is rejected, so nullable output needs the adapter wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Pkce?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verifier")
        stringAdapter.toJson(writer, value_.verifier)
        writer.name("challenge")
        stringAdapter.toJson(writer, value_.challenge)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
