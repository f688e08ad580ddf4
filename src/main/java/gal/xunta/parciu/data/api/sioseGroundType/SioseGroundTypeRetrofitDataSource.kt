/*
 * Fetches the ground types for a polygon through AgaderApi.sioseService and reduces each result to
 * its claseLenda string. Results without attributes or without claseLenda are dropped, and a null
 * results list gives an empty Success. Failures are turned into ResultWrapper cases instead of
 * being thrown.
 */
package gal.xunta.parciu.data.api.sioseGroundType

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.SioseGroundTypeRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class SioseGroundTypeRetrofitDataSource : SioseGroundTypeRemoteDataSource {
    override suspend fun getPolygonGroundTypes(polygon: String): ResultWrapper<List<String>> =
        try {
            val polygonGroundTypeResults =
                AgaderApi.sioseService.getPolygonSioseGroundType(polygon)

            val polygonGroundTypes: MutableList<String> = mutableListOf()

            polygonGroundTypeResults.results?.forEach { result ->
                result.attributes?.claseLenda?.let { polygonGroundTypes.add(it) }
            }

            ResultWrapper.Success(polygonGroundTypes)
        } catch (throwable: Throwable) {
            // CancellationException is rethrown so coroutine cancellation still propagates.
            // IOException maps to NetworkError, HttpException keeps its status code and converted
            // error body, and anything else becomes GenericError with no details.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    ResultWrapper.GenericError(
                        throwable.code(),
                        throwable.convertErrorBody()
                    )
                }
                else -> ResultWrapper.GenericError(null, null)
            }
        }
}
