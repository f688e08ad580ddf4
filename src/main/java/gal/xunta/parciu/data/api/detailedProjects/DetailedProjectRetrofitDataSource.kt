/*
 * Fetches one project's detail from the remote service for a language and project id, and maps the
 * DTO to the domain DetailedProject. Failures become ResultWrapper values instead of thrown
 * exceptions.
 */
package gal.xunta.parciu.data.api.detailedProjects

import gal.xunta.parciu.data.toEntity
import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.DetailedProjectRemoteDataSource
import gal.xunta.parciu.domain.DetailedProject

import java.io.IOException
import kotlinx.coroutines.CancellationException

import retrofit2.HttpException

class DetailedProjectRetrofitDataSource : DetailedProjectRemoteDataSource {
    override suspend fun getDetailedProject(
            langCode: String,
            projectId: Long
    ): ResultWrapper<DetailedProject> =
            try {
                val detailedProjectDTO = AgaderApi.service
                        .getDetailedProject(langCode, projectId)

                ResultWrapper.Success(detailedProjectDTO.toEntity())
            } catch (e: Throwable) {
                // Cancellation is rethrown so the caller's coroutine scope can stop. I/O failures
                // become NetworkError, and HTTP errors keep their status code and converted body.
                // Anything else, including a failure inside toEntity, becomes GenericError with
                // both fields null.
                when (e) {
                    is CancellationException -> throw e
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> ResultWrapper.GenericError(
                            e.code(),
                            e.convertErrorBody()
                    )
                    else -> ResultWrapper.GenericError(null, null)
                }
            }
}
