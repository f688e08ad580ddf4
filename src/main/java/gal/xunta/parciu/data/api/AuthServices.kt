/*
 * Declares the two OpenID Connect calls, which post form fields to the same realm token endpoint.
 * The first trades an authorization code and its PKCE code_verifier for tokens. The second trades
 * a refresh token for new ones. AgaderApi builds this service without the token interceptor.
 */
package gal.xunta.parciu.data.api

import gal.xunta.parciu.data.api.auth.TokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The services interface class with all the API endpoints for the Authentication Server.
 */
interface AuthServices {

    @FormUrlEncoded
    @POST("auth/realms/agency/protocol/openid-connect/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun requestTokenData(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("code") authorizationCode: String,
        @Field("code_verifier") verifier: String,
        @Field("redirect_uri") redirectUri: String
    ): TokenResponse

    /**
     * grantType must name the refresh grant for the server to read the refresh_token field.
     */
    @FormUrlEncoded
    @POST("auth/realms/agency/protocol/openid-connect/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): TokenResponse
}
