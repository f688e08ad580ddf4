/*
 * Sends point and polygon geometries to the remote geometry source, but only after checking that a
 * stored session exists and, when the session reports it needs one, that a token refresh succeeds.
 * Both methods follow the same order: read PreferenceUtils.session, refresh if needed, then post.
 * This means the remote call never runs without a session or after a failed refresh. Each outcome
 * is narrowed to Success with the server response, NetworkError passed through, or GenericError.
 */
package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.geometry.PointDTO
import gal.xunta.parciu.data.api.geometry.PolygonDTO
import gal.xunta.parciu.data.api.geometry.PostGeometryResponse
import gal.xunta.parciu.data.source.AuthTokenRemoteDataSource
import gal.xunta.parciu.data.source.GeometryRemoteDataSource
import gal.xunta.parciu.data.utils.PreferenceUtils

/**
 * Keeps no state of its own; the session is read from PreferenceUtils on every call.
 */
class GeometryRepository(
    private val geometryRemoteDataSource: GeometryRemoteDataSource,
    private val tokenRemoteDataSource: AuthTokenRemoteDataSource
) {

    suspend fun postPoint(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        point: PointDTO
    ): ResultWrapper<PostGeometryResponse> {
        val session = PreferenceUtils.session
        // With no stored session the call stops at InvalidToken and makes no request.
        if (session == null) {
            return ResultWrapper.InvalidToken
        } else {
            if (session.tokenNeedsRefresh()) {
                // Only the variant of the refresh result matters here, not its payload.
                // NetworkError and InvalidToken are returned unchanged, so a caller can tell a
                // lost connection from a lost login. Any other failure becomes GenericError.
                val refreshTokenResult = tokenRemoteDataSource.refreshToken(session.refreshToken)
                when (refreshTokenResult) {
                    is ResultWrapper.NetworkError -> return refreshTokenResult
                    is ResultWrapper.InvalidToken -> return refreshTokenResult
                    is ResultWrapper.Success -> {
                        // Everything okay :)
                    }
                    else -> return ResultWrapper.GenericError()
                }
            }

            // Any result other than Success or NetworkError, including an InvalidToken from the
            // post itself, is reported as GenericError.
            return when (val result =
                geometryRemoteDataSource.postPoint(langCode, projectId, ambitId, point)) {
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

    /**
     * Same session and refresh gate as postPoint; only the posted shape differs.
     */
    suspend fun postPolygon(
        langCode: String,
        projectId: Long,
        ambitId: Long,
        polygon: PolygonDTO
    ): ResultWrapper<PostGeometryResponse> {
        val session = PreferenceUtils.session
        if (session == null) {
            return ResultWrapper.InvalidToken
        } else {
            if (session.tokenNeedsRefresh()) {
                val refreshTokenResult = tokenRemoteDataSource.refreshToken(session.refreshToken)
                when (refreshTokenResult) {
                    is ResultWrapper.NetworkError -> return refreshTokenResult
                    is ResultWrapper.InvalidToken -> return refreshTokenResult
                    is ResultWrapper.Success -> {
                        // Everything okay :)
                    }
                    else -> return ResultWrapper.GenericError()
                }
            }

            return when (val result =
                geometryRemoteDataSource.postPolygon(langCode, projectId, ambitId, polygon)) {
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
