/*
 * Exchanges an authorization code and its verifier for a Session by delegating to the auth token
 * repository and returning its ResultWrapper unchanged.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.AuthTokenRepository
import gal.xunta.parciu.domain.Session

class GetAuthToken(private val authTokenRepository: AuthTokenRepository) {

    suspend operator fun invoke(authorizationCode: String, verifier: String): ResultWrapper<Session> =
        authTokenRepository.getAuthToken(authorizationCode, verifier)
}
