/*
 * Converts GroundTypeAttributesDTO to and from a JSON object with Moshi. fromJson reads keys in
 * any order and uses the options table to turn each name into an index that picks which local
 * variable to fill; a repeated key keeps its last value. Every field accepts null, so no key is
 * required and missing ones stay null. toJson rejects a null DTO and writes the same eight names
 * in declaration order.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroundTypeAttributesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroundTypeAttributesDTO>() {
    /**
     * Index order is the contract with fromJson's when branches: OBJECTID is 0 through SUPERF_HA
     * at 7, so reordering one side without the other puts values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OBJECTID", "ID_POLYGON",
            "SIOSE_CODE", "CLASELENDA", "Shape", "SHAPE.AREA", "SHAPE.LEN", "SUPERF_HA")

    /**
     * Shared by all eight fields, since each is a nullable string; a JSON null leaves that field
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "objectId")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GroundTypeAttributesDTO").append(')') }

    public override fun fromJson(reader: JsonReader): GroundTypeAttributesDTO {
        var objectId: String? = null
        var idPolygon: String? = null
        var sioseCode: String? = null
        var claseLenda: String? = null
        var shape: String? = null
        var shapeArea: String? = null
        var shapeLen: String? = null
        var superfHa: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> objectId = nullableStringAdapter.fromJson(reader)
                1 -> idPolygon = nullableStringAdapter.fromJson(reader)
                2 -> sioseCode = nullableStringAdapter.fromJson(reader)
                3 -> claseLenda = nullableStringAdapter.fromJson(reader)
                4 -> shape = nullableStringAdapter.fromJson(reader)
                5 -> shapeArea = nullableStringAdapter.fromJson(reader)
                6 -> shapeLen = nullableStringAdapter.fromJson(reader)
                7 -> superfHa = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check follows the loop, so an empty object {} yields a DTO with all eight fields
        // null.
        return GroundTypeAttributesDTO(
            objectId = objectId,
            idPolygon = idPolygon,
            sioseCode = sioseCode,
            claseLenda = claseLenda,
            shape = shape,
            shapeArea = shapeArea,
            shapeLen = shapeLen,
            superfHa = superfHa
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GroundTypeAttributesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OBJECTID")
        nullableStringAdapter.toJson(writer, value_.objectId)
        writer.name("ID_POLYGON")
        nullableStringAdapter.toJson(writer, value_.idPolygon)
        writer.name("SIOSE_CODE")
        nullableStringAdapter.toJson(writer, value_.sioseCode)
        writer.name("CLASELENDA")
        nullableStringAdapter.toJson(writer, value_.claseLenda)
        writer.name("Shape")
        nullableStringAdapter.toJson(writer, value_.shape)
        writer.name("SHAPE.AREA")
        nullableStringAdapter.toJson(writer, value_.shapeArea)
        writer.name("SHAPE.LEN")
        nullableStringAdapter.toJson(writer, value_.shapeLen)
        writer.name("SUPERF_HA")
        nullableStringAdapter.toJson(writer, value_.superfHa)
        writer.endObject()
    }
}
