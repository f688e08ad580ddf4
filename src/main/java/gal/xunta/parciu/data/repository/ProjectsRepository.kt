/*
 * Fetches the project list for a language code. The fetch is gated by the same session check and
 * conditional token refresh used before the geometry posts.
 */
package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.source.AuthTokenRemoteDataSource
import gal.xunta.parciu.data.source.ProjectsRemoteDataSource
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.Project

class ProjectsRepository(
    private val projectsRemoteDataSource: ProjectsRemoteDataSource,
    private val tokenRemoteDataSource: AuthTokenRemoteDataSource
) {

    suspend fun getProjects(
        langCode: String
    ): ResultWrapper<List<Project>> {
        val session = PreferenceUtils.session
        // A missing session yields InvalidToken without any request.
        if (session == null) {
            return ResultWrapper.InvalidToken
        } else {
            if (session.tokenNeedsRefresh()) {
                val refreshTokenResult = tokenRemoteDataSource.refreshToken(session.refreshToken)
                // Only a successful refresh lets the fetch go ahead. NetworkError and InvalidToken
                // from the refresh reach the caller unchanged, and anything else becomes
                // GenericError.
                when (refreshTokenResult) {
                    is ResultWrapper.NetworkError -> return refreshTokenResult
                    is ResultWrapper.InvalidToken -> return refreshTokenResult
                    is ResultWrapper.Success -> {
                        // Everything okay :)
                    }
                    else -> return ResultWrapper.GenericError()
                }
            }

            // The list is rewrapped on success. An InvalidToken from this fetch is reported as
            // GenericError, not as InvalidToken.
            return when (val result = projectsRemoteDataSource.getProjects(langCode)) {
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
}
