/*
 * Declares remote submissions of a point or a polygon to one ambit of a project.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.geometry.PointDTO
import gal.xunta.parciu.data.api.geometry.PolygonDTO
import gal.xunta.parciu.data.api.geometry.PostGeometryResponse

interface GeometryRemoteDataSource {

    suspend fun postPoint(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        point: PointDTO
    ): ResultWrapper<PostGeometryResponse>
    /**
     * Matches postPoint except for the geometry type; both send a language code and the ids, and
     * return a PostGeometryResponse wrapped in ResultWrapper.
     */
    suspend fun postPolygon(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        polygon: PolygonDTO
    ): ResultWrapper<PostGeometryResponse>
}
