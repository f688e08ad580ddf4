/*
 * Declares the Retrofit endpoints of the AGADER API: listing projects, fetching one project,
 * fetching one ambit of a project, and posting a point or polygon to an ambit. Each call sends the
 * caller's language as Accept-Language and puts ids into the path. The paths resolve against the
 * base URL set in AgaderApi. Replies are parsed by its Moshi converter, and its client adds the
 * bearer token.
 */
package gal.xunta.parciu.data.api

import gal.xunta.parciu.data.api.ambits.DetailedAmbitDTO
import gal.xunta.parciu.data.api.detailedProjects.DetailedProjectDTO
import gal.xunta.parciu.data.api.geometry.PointDTO
import gal.xunta.parciu.data.api.geometry.PolygonDTO
import gal.xunta.parciu.data.api.geometry.PostGeometryResponse
import gal.xunta.parciu.data.api.projects.ProjectsResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The services interface class with all the API endpoints.
 */
interface AgaderServices {

    @GET("proxectos/all")
    @Headers("Content-Type: application/json")
    suspend fun getProjects(@Header("Accept-Language") language: String): ProjectsResponseDTO

    @GET("proxectos/{ProyectId}")
    @Headers("Content-Type: application/json")
    suspend fun getDetailedProject(
        @Header("Accept-Language") language: String,
        @Path("ProyectId") projectId: Long
    ): DetailedProjectDTO

    /**
     * Both ids go into the path, so an ambit is only addressed through its project.
     */
    @GET("proxectos/{ProyectId}/ambito/{AmbitId}")
    @Headers("Content-Type: application/json")
    suspend fun getDetailedAmbit(
        @Header("Accept-Language") language: String,
        @Path("ProyectId") projectId: Long,
        @Path("AmbitId") ambitId: Long
    ): DetailedAmbitDTO

    /**
     * The point and polygon posts differ only in the last path segment and the body type, and they
     * return the same PostGeometryResponse.
     */
    @POST("proxectos/{ProyectId}/ambito/{AmbitId}/newpoint")
    @Headers("Content-Type: application/json")
    suspend fun postPoint(
        @Header("Accept-Language") language: String,
        @Path("ProyectId") projectId: Long,
        @Path("AmbitId") ambitId: Long,
        @Body point: PointDTO
    ): PostGeometryResponse

    @POST("proxectos/{ProyectId}/ambito/{AmbitId}/newpolygon")
    @Headers("Content-Type: application/json")
    suspend fun postPolygon(
        @Header("Accept-Language") language: String,
        @Path("ProyectId") projectId: Long,
        @Path("AmbitId") ambitId: Long,
        @Body polygon: PolygonDTO
    ): PostGeometryResponse
}
