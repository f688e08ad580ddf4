/*
 * Queries cadastre parcel GeoJSON in EPSG:4326, either at one point (longitude as x, latitude as
 * y) or for a polygon passed as a coordinate string in COOR. Both calls decode to the same
 * features response.
 */
package gal.xunta.parciu.data.api

import gal.xunta.parciu.data.api.cadastreReferences.CadastreFeaturesResponseDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The services interface class with all the API endpoints for the CADASTRE API.
 */
interface CadastreServices {

    @GET("Cartografia/SECParcelaGeoJSON.aspx?SRS=EPSG:4326")
    @Headers("Content-Type: application/json")
    suspend fun getPointReferences(
        @Query("x") lng: Double,
        @Query("y") lat: Double
    ): CadastreFeaturesResponseDTO

    @GET("Cartografia/SECParcelaGeoJSON.aspx?SRS=EPSG:4326")
    @Headers("Content-Type: application/json")
    suspend fun getPolygonReferences(
        @Query("COOR") polygon: String
    ): CadastreFeaturesResponseDTO
}
