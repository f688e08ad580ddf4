/*
 * Obtains a new Session from a refresh token by delegating to the auth token repository and
 * returning its wrapped result.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.AuthTokenRepository
import gal.xunta.parciu.domain.Session

class RefreshAuthToken(private val authTokenRepository: AuthTokenRepository) {

    suspend operator fun invoke(refreshToken: String): ResultWrapper<Session> =
        authTokenRepository.refreshToken(refreshToken)
}
