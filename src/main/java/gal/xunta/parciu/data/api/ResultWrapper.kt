/*
 * Holds an API outcome: success with its value, an HTTP failure with an optional code and parsed
 * error body, a network failure, or an invalid token.
 */
package gal.xunta.parciu.data.api

import gal.xunta.parciu.domain.AgaderError

/**
 * An entity for all the possible api responses.
 */
sealed class ResultWrapper<out T>{

    data class Success<T>(val value: T) : ResultWrapper<T>()

    data class GenericError(val code: Int? = null, val error: AgaderError? = null): ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()

    object InvalidToken : ResultWrapper<Nothing>()
}
