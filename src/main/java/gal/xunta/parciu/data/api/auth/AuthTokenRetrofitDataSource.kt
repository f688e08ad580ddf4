/*
 * Exchanges either an authorization code plus its PKCE verifier, or a refresh token, for a Session
 * through AgaderApi.authService. A successful response is converted with toSession and stored
 * through PreferenceUtils.saveSession before it is returned in ResultWrapper.Success, so the
 * stored session is the one callers receive. Failures become ResultWrapper values instead of
 * exceptions. The one exception is coroutine cancellation, which is rethrown so the caller's
 * cancellation still propagates.
 */
package gal.xunta.parciu.data.api.auth

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.AuthTokenRemoteDataSource
import gal.xunta.parciu.data.toSession
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.ui.commons.AUTH_CODE_GRANT_TYPE
import gal.xunta.parciu.ui.commons.REFRESH_TOKEN_GRANT_TYPE
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CancellationException

class AuthTokenRetrofitDataSource : AuthTokenRemoteDataSource {

    override suspend fun getAuthToken(authorizationCode: String, verifier: String): ResultWrapper<Session> {
        return try {
            // The verifier must be the one whose challenge went into the authorization request,
            // because the server checks that the two match. The last argument must equal the
            // redirect value used when the code was requested.
            val result = AgaderApi.authService.requestTokenData(
                    AUTH_CODE_GRANT_TYPE,
                    "CLIENT_ID_PLACEHOLDER",
                    authorizationCode,
                    verifier,
                    "exampleapp://auth.example")

            // The session is saved before it is wrapped. If saveSession throws, the catch below
            // maps that failure in the same way as a failed request.
            result.toSession().also { session ->
                PreferenceUtils.saveSession(session)
            }.let {
                ResultWrapper.Success(it)
            }
        } catch (throwable: Throwable) {
            // Without the CancellationException branch, catching Throwable would swallow the
            // cancellation of the calling coroutine.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(throwable.code(), throwable.convertErrorBody())
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }

    override suspend fun refreshToken(refreshToken: String): ResultWrapper<Session> {
        return try {
            val result = AgaderApi.authService.refreshToken(
                    REFRESH_TOKEN_GRANT_TYPE,
                    "CLIENT_ID_PLACEHOLDER",
                    refreshToken)

            result.toSession().also { session ->
                PreferenceUtils.saveSession(session)
            }.let {
                ResultWrapper.Success(it)
            }
        } catch (throwable: Throwable) {
            // Same mapping as getAuthToken, except that certain HTTP statuses are read as a
            // rejected refresh token.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    val code = throwable.code()
                    val error = throwable.convertErrorBody()
                    when (code) {
                        // A 400 or 401 is reported as InvalidToken and its body is dropped. Any
                        // other status keeps its code and parsed error body, so a 500 yields
                        // GenericError(500, body).
                        400, 401 -> ResultWrapper.InvalidToken
                        else -> ResultWrapper.GenericError(code, error)
                    }
                }
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }
}
