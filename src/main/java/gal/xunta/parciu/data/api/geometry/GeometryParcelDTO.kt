/*
 * Carries parcel data decoded from JSON. The Json annotations map its Spanish keys to English
 * property names.
 */
package gal.xunta.parciu.data.api.geometry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only cadastreReference is non-null, so JSON without it fails to parse; every other field may be
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class GeometryParcelDTO(

    @Json(name = "referenciaCatastral")
    val cadastreReference: String,

    @Json(name = "cargos")
    val charges: String?,

    @Json(name = "delegacion")
    val delegation: String?,

    @Json(name = "municipio")
    val municipality: String?,

    @Json(name = "namespace")
    val namespace: String?,

    @Json(name = "origen")
    val origin: String?,

    @Json(name = "superficie")
    val surface: Double?,

    @Json(name = "tipo")
    val type: String?

)
