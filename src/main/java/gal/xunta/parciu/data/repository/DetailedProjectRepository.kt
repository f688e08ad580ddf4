package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.source.AuthTokenRemoteDataSource
import gal.xunta.parciu.data.source.DetailedProjectRemoteDataSource
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.DetailedProject
import gal.xunta.parciu.domain.Session

class DetailedProjectRepository(private val detailedProjectRemoteDataSource: DetailedProjectRemoteDataSource,
    private val tokenRemoteDataSource: AuthTokenRemoteDataSource) {
    /**
     * getDetailedProject provides the data necessary to render information regarding a given project's phase, related
     * ambits' documents, as well as the development's information being analyzed.
     *
     * @param langCode current device's language
     * @param projectId project's unique identifier
     * @return detailed information about the project
     */
    suspend fun getDetailedProject(langCode: String, projectId: Long): ResultWrapper<DetailedProject> {
        // A missing stored session yields InvalidToken without contacting the server.
        val session: Session = PreferenceUtils.session ?: return ResultWrapper.InvalidToken

        // A refresh is attempted only when the session reports it is needed; if it fails, the
        // project is never requested.
        if (session.tokenNeedsRefresh()) {
            val refreshTokenResult = tokenRemoteDataSource.refreshToken(session.refreshToken)
            if (refreshTokenResult !is ResultWrapper.Success) {
                // NetworkError and InvalidToken from the refresh are returned as is; everything
                // else collapses to GenericError.
                return when (refreshTokenResult) {
                    is ResultWrapper.NetworkError -> refreshTokenResult
                    is ResultWrapper.InvalidToken -> refreshTokenResult
                    else -> ResultWrapper.GenericError()
                }
            }
        }

        // An InvalidToken from the project request is not passed through; it becomes GenericError.
        return when (val response: ResultWrapper<DetailedProject> = detailedProjectRemoteDataSource.getDetailedProject(langCode, projectId)) {
            is ResultWrapper.NetworkError -> response
            is ResultWrapper.Success -> ResultWrapper.Success(response.value)
            else -> ResultWrapper.GenericError()
        }
    }
}
