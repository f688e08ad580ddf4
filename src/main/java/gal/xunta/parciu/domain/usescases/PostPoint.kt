/*
 * Posts a point geometry for a given project and ambit, in the requested language, through the
 * geometry repository and returns the wrapped response of that post.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.geometry.PointDTO
import gal.xunta.parciu.data.api.geometry.PostGeometryResponse
import gal.xunta.parciu.data.repository.GeometryRepository

class PostPoint(private val geometryRepository: GeometryRepository) {

    suspend operator fun invoke(langCode: String, projectId: Long, ambitId: Long, point: PointDTO): ResultWrapper<PostGeometryResponse> =
        geometryRepository.postPoint(langCode, projectId, ambitId, point)
}
