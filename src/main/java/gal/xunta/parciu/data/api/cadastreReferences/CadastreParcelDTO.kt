/*
 * Holds the parcel attributes taken from a feature's properties object. Each @param:Json name is
 * the capitalised JSON key bound to a constructor parameter. All eight fields are nullable
 * Strings, so Superficie, for example, is kept as text.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadastreParcelDTO(

    @param:Json(name = "Delegacion")
    val delegation: String?,

    @param:Json(name = "Municipio")
    val municipality: String?,

    @param:Json(name = "ReferenciaCatastral")
    val cadastreReference: String?,

    @param:Json(name = "Cargos")
    val charges: String?,

    @param:Json(name = "Namespace")
    val namespace: String?,

    @param:Json(name = "Origen")
    val origin: String?,

    @param:Json(name = "Superficie")
    val surface: String?,

    @param:Json(name = "Tipo")
    val type: String?
)
