/*
 * Reads the stored session on each request and adds its access token as a bearer Authorization
 * header. With no session, the request goes on unchanged.
 */
package gal.xunta.parciu.data.api

import gal.xunta.parciu.data.utils.PreferenceUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor to do the authorization calls.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val session = PreferenceUtils.session
        if (session != null) {
            requestBuilder.addHeader("Authorization", "Bearer ${session.accessToken}")
        }
        return chain.proceed(requestBuilder.build())
    }
}
