/*
 * Converts Language to and from a JSON object with the string fields code, name and langId, and
 * uses one String adapter for all three. fromJson gathers each field into a local nullable while
 * it walks the object, and builds the Language only after the object closes. It throws if a field
 * is present but null, and also if a field never appears. toJson rejects a null value and writes
 * the three fields in a fixed order.
 */
package gal.xunta.parciu.data.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {

    /**
     * Indexes 0, 1 and 2 of these names match the branches of the when in fromJson, so reordering
     * the strings changes which field each key fills.
     */
    private val options = JsonReader.Options.of("code", "name", "langId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Language").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Language {
        var code: String? = null
        var name: String? = null
        var langId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so an unknown key is skipped
            // together with its value. A repeated key overwrites the earlier value, so the last
            // one wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    langId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("langId", "langId", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Validation is deferred to this point, so a missing field fails only after the whole
        // object has been consumed. An object such as {"code":"gl","name":"Galego"} throws here
        // for langId.
        return Language(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            langId = langId ?: throw Util.missingProperty("langId", "langId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("langId")
        this.stringAdapter.toJson(writer, value_.langId)
        writer.endObject()
    }
}
