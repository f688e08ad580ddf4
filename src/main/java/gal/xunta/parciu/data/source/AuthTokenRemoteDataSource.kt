/*
 * Declares the remote calls that exchange an authorization code plus a verifier, or a refresh
 * token, for a Session.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.Session

interface AuthTokenRemoteDataSource {

    suspend fun getAuthToken(authorizationCode: String, verifier: String): ResultWrapper<Session>
    suspend fun refreshToken(refreshToken: String): ResultWrapper<Session>
}
