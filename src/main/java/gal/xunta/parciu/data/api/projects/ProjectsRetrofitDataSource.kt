package gal.xunta.parciu.data.api.projects

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.ProjectsRemoteDataSource
import gal.xunta.parciu.data.toEntity
import gal.xunta.parciu.domain.Project
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Maps every failure from the projects call to a ResultWrapper instead of throwing, so callers
 * only need to branch on the result. Only a cancellation goes on to the caller.
 */
class ProjectsRetrofitDataSource : ProjectsRemoteDataSource {
    override suspend fun getProjects(langCode: String): ResultWrapper<List<Project>> {
        return try {
            val response = AgaderApi.service.getProjects(langCode)
            return ResultWrapper.Success(response.projects.map { it.toEntity() })
        } catch (throwable: Throwable) {
            // An IOException becomes NetworkError; an HttpException keeps its status code and
            // error body; any other throwable becomes GenericError with no code or body.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    ResultWrapper.GenericError(throwable.code(), throwable.convertErrorBody())
                }
                else -> {
                    ResultWrapper.GenericError(null, null)
                }
            }
        }
    }
}
