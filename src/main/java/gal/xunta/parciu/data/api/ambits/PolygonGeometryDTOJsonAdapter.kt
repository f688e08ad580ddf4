/*
 * Converts a polygon geometry between a JSON object and PolygonGeometryDTO, using a "type" string
 * and a "coordinates" array nested three levels deep. fromJson reads the object's keys once in
 * whatever order they arrive and hands each value to an adapter that was fetched from the Moshi
 * instance at construction. toJson writes both keys in a fixed order. Both properties are
 * required, so a null value or a missing key stops parsing with an exception.
 */
package gal.xunta.parciu.data.api.ambits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolygonGeometryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PolygonGeometryDTO>() {
    /**
     * The position of each name sets the selectName result that fromJson matches on: "type" is 0
     * and "coordinates" is 1. Reordering these names means updating the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Three nested lists: a list of rings, each a list of points, each a list of numbers. For
     * example, [[[1.0,2.0],[3.0,4.0]]] is one ring with two points. Double::class.javaObjectType
     * asks for boxed Double so the elements match List<Double>.
     */
    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType))), emptySet(),
            "coordinates")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PolygonGeometryDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PolygonGeometryDTO {
        var type: String? = null
        var coordinates: List<List<List<Double>>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are accepted, and a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects,
                    // which leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object has been consumed. A key with an
        // explicit null already failed inside the loop.
        return PolygonGeometryDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PolygonGeometryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("coordinates")
        listOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }
}
