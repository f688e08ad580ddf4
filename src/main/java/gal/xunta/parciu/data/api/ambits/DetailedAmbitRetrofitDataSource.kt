/*
 * Fetches one project ambit in the given language, maps the DTO to the domain DetailedAmbit and
 * returns it as ResultWrapper.Success, turning failures into result values.
 */
package gal.xunta.parciu.data.api.ambits

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.DetailedAmbitRemoteDataSource
import gal.xunta.parciu.data.toEntity
import gal.xunta.parciu.domain.DetailedAmbit
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CancellationException

class DetailedAmbitRetrofitDataSource : DetailedAmbitRemoteDataSource {
    override suspend fun getDetailedAmbit(
        langCode: String,
        projectId: Long,
        ambitId: Long
    ): ResultWrapper<DetailedAmbit> =
        try {
            AgaderApi.service.getDetailedAmbit(langCode, projectId, ambitId)
                .let(DetailedAmbitDTO::toEntity)
                .let { ResultWrapper.Success(it) }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops. I/O failures become
            // NetworkError, and HTTP errors carry the status code and converted body. Anything
            // else, such as a failing toEntity, becomes GenericError with no details.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(
                    throwable.code(), throwable.convertErrorBody()
                )

                else -> ResultWrapper.GenericError(null, null)
            }
        }
}
