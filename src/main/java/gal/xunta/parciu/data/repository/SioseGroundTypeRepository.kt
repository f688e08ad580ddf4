/*
 * Asks the remote source for the ground types of a polygon given as a string and reduces the
 * outcome to Success, NetworkError or GenericError. It makes no session check or token refresh
 * first.
 */
package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.source.SioseGroundTypeRemoteDataSource

class SioseGroundTypeRepository(
    private val sioseGroundTypeRemoteDataSource: SioseGroundTypeRemoteDataSource
) {

    suspend fun getPolygonGroundType(
        polygon: String
    ): ResultWrapper<List<String>> {
        return when (val result = sioseGroundTypeRemoteDataSource.getPolygonGroundTypes(polygon)) {
            is ResultWrapper.Success -> {
                ResultWrapper.Success(result.value)
            }
            is ResultWrapper.NetworkError -> {
                result
            }
            else -> {
                ResultWrapper.GenericError()
            }
        }
    }
}
