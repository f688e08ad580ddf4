package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.source.AuthTokenRemoteDataSource
import gal.xunta.parciu.data.source.DetailedAmbitRemoteDataSource
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.DetailedAmbit
import gal.xunta.parciu.domain.Session

class DetailedAmbitRepository(private val detailedAmbitRemoteDataSource: DetailedAmbitRemoteDataSource,
    private val tokenRemoteDataSource: AuthTokenRemoteDataSource) {
    /**
     * getDetailedAmbit provides the data necessary to render detailed information about any ambit (pending, discarded,
     * approved) for a given project, including associated actions and documents.
     *
     * @param langCode current device's language
     * @param projectId project's unique identifier
     * @param ambitId ambit's unique identifier
     * @return detailed information about the ambit
     */
    suspend fun getDetailedAmbit(langCode: String, projectId: Long, ambitId: Long): ResultWrapper<DetailedAmbit> {
        // With no stored session, InvalidToken is returned before any network request is made.
        val session: Session = PreferenceUtils.session ?: return ResultWrapper.InvalidToken

        // Refresh runs only when the session says it is due; a failed refresh ends the call before
        // the ambit request is sent.
        if (session.tokenNeedsRefresh()) {
            val refreshTokenResult = tokenRemoteDataSource.refreshToken(session.refreshToken)
            if (refreshTokenResult !is ResultWrapper.Success) {
                // NetworkError and InvalidToken from the refresh reach the caller unchanged; any
                // other failure becomes GenericError.
                return when (refreshTokenResult) {
                    is ResultWrapper.NetworkError -> refreshTokenResult
                    is ResultWrapper.InvalidToken -> refreshTokenResult
                    else -> ResultWrapper.GenericError()
                }
            }
        }

        // An InvalidToken from the ambit request itself is not passed through; it becomes
        // GenericError.
        return when (val response: ResultWrapper<DetailedAmbit> = detailedAmbitRemoteDataSource.getDetailedAmbit(langCode, projectId, ambitId)) {
            is ResultWrapper.NetworkError -> response
            is ResultWrapper.Success -> ResultWrapper.Success(response.value)
            else -> ResultWrapper.GenericError()
        }
    }
}
