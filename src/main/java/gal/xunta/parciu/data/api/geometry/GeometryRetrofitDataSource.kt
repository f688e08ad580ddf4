/*
 * Posts a point or a polygon for a project and ambit through AgaderApi.service and returns the
 * outcome as a ResultWrapper instead of throwing. Both methods map failures the same way. I/O
 * failures become NetworkError, HttpException becomes GenericError with the status code and
 * converted body, and anything else becomes GenericError with both fields null.
 */
package gal.xunta.parciu.data.api.geometry

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.GeometryRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class GeometryRetrofitDataSource : GeometryRemoteDataSource {

    override suspend fun postPoint(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        point: PointDTO
    ): ResultWrapper<PostGeometryResponse> {
        return try {
            ResultWrapper.Success(
                value = AgaderApi.service.postPoint(langCode, projectId, ambitId, point)
            )
        } catch (t: Throwable) {
            // Catching Throwable would also catch coroutine cancellation, so that case is rethrown
            // first to let the caller's coroutine stop rather than reporting an error.
            when (t) {
                is CancellationException -> throw t
                is IOException -> {
                    // Covers failures to reach or read from the server, which carry no status
                    // code.
                    ResultWrapper.NetworkError
                }
                is HttpException -> {
                    // The status code and the error body converted by convertErrorBody are passed
                    // up together so callers can react to server errors.
                    ResultWrapper.GenericError(
                        code = t.code(),
                        error = t.convertErrorBody()
                    )
                }
                else -> {
                    ResultWrapper.GenericError(
                        code = null,
                        error = null
                    )
                }
            }
        }
    }

    /**
     * Mirrors postPoint step for step, so a change to the error mapping has to be made in both
     * methods.
     */
    override suspend fun postPolygon(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        polygon: PolygonDTO
    ): ResultWrapper<PostGeometryResponse> {
        return try {
            ResultWrapper.Success(
                value = AgaderApi.service.postPolygon(langCode, projectId, ambitId, polygon)
            )
        } catch (t: Throwable) {
            when (t) {
                is CancellationException -> throw t
                is IOException -> {
                    ResultWrapper.NetworkError
                }
                is HttpException -> {
                    ResultWrapper.GenericError(
                        code = t.code(),
                        error = t.convertErrorBody()
                    )
                }
                else -> {
                    ResultWrapper.GenericError(
                        code = null,
                        error = null
                    )
                }
            }
        }
    }

}
