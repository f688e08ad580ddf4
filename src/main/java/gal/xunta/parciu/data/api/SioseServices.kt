package gal.xunta.parciu.data.api

import gal.xunta.parciu.data.api.sioseGroundType.SioseGroundTypeResponseDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The services interface class with all the API endpoints for the SIOSE API.
 */
interface SioseServices {

    /**
     * Every query value except geometry is fixed here. Because sr=4326, the geometry must be in
     * degrees, and tolerance is measured against the given mapExtent and imageDisplay.
     */
    @GET("servizos/rest/services/CubertaTerrestre/Siose2014/MapServer/identify?f=json&geometryType=esriGeometryPoint&tolerance=10&sr=4326&layers=visible&mapExtent=575154.0807894915,4672191.387588041,578020.8807778544,4677855.999842224&imageDisplay=600&returnGeometry=false")
    @Headers("Content-Type: application/json")
    suspend fun getPointSioseGroundType(@Query("geometry") point: String): SioseGroundTypeResponseDTO

    /**
     * Here geometryType is esriGeometryEnvelope, so the geometry string is read as an envelope.
     */
    @GET("servizos/rest/services/CubertaTerrestre/Siose2014/MapServer/identify?f=json&geometryType=esriGeometryEnvelope&tolerance=10&sr=4326&layers=visible&mapExtent=575154.0807894915,4672191.387588041,578020.8807778544,4677855.999842224&imageDisplay=600&returnGeometry=false")
    @Headers("Content-Type: application/json")
    suspend fun getPolygonSioseGroundType(@Query("geometry") polygon: String): SioseGroundTypeResponseDTO
}
