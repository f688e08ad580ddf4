package gal.xunta.parciu.data.api

import com.squareup.moshi.Moshi
import gal.xunta.parciu.domain.AgaderError
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The object that contains the services that consume the AGADER API.
 * @property sioseOkHttpClient The client used to do the services calls to the SIOSE_API.
 * @property agaderOkHttpClient The client used to do the services calls to the AGADER_API.
 * @property service The endpoints to consume the AGADER API.
 * @property cadastreOkHttpClient The client used to do the services calls to the CADASTRE_API.
 * @property cadastreService The endpoints to consume the CADASTRE API.
 * @property sioseService The endpoints to consume the SIOSE API.
 * @property authService The endpoints to consume the Authentication Service.
 */
object AgaderApi {

    /**
     * All three clients built here share these 30-second limits. OkHttp's call timeout spans the
     * whole call, so it caps the total time even when each phase stays under its own limit.
     */
    private const val CONNECT_TIMEOUT_SECONDS = 30L
    private const val CALL_TIMEOUT_SECONDS = 30L
    private const val READ_TIMEOUT_SECONDS = 30L
    private const val WRITE_TIMEOUT_SECONDS = 30L

    private val sioseOkHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    /**
     * Only this client adds AuthInterceptor, so only calls through `service` carry the bearer
     * token. Cadastre and SIOSE calls go out without it.
     */
    private val agaderOkHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
            .build()

    private val cadastreOkHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    /**
     * Retrofit requires the base URL to end in "/". Relative endpoint paths such as
     * "proxectos/all" are resolved under it.
     */
    val service: AgaderServices =
        Retrofit.Builder()
            .baseUrl(serverUrl("https://api.agency.example/parciuapi/1.0/api/v1/"))
            .client(agaderOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(AgaderServices::class.java)

    val cadastreService: CadastreServices =
        Retrofit.Builder()
            .baseUrl(serverUrl("https://www1.sedecatastro.gob.es/"))
            .client(cadastreOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(CadastreServices::class.java)

    val sioseService: SioseServices =
        Retrofit.Builder()
            .baseUrl(serverUrl("https://maps.agency.example/"))
            .client(sioseOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(SioseServices::class.java)

    /**
     * No client is set, so Retrofit builds a default OkHttpClient. It has neither the timeouts
     * above nor the auth interceptor, and token requests send their credentials as form fields
     * instead.
     */
    val authService: AuthServices =
        Retrofit.Builder()
            .baseUrl(serverUrl("https://sso.agency.example/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(AuthServices::class.java)
}

/**
 * The system property parciu.server (e.g. http://127.0.0.1:8080), when set, replaces the scheme
 * and host of [url], so that the app talks to servers on this machine.
 */
fun serverUrl(url: String): String =
    System.getProperty("parciu.server")?.let { url.replaceFirst(Regex("^[a-z]+://[^/]+"), it) } ?: url

/**
 * Converts a [HttpException] to a [AgaderError].
 */
fun HttpException.convertErrorBody(): AgaderError? {
    return try {
        // Returns null when there is no response or no error body to read.
        val source = response()?.errorBody()?.source() ?: return null
        val moshi = Moshi.Builder().build()
        val adapterError = moshi.adapter(AgaderError::class.java)
        adapterError.fromJson(source)
    } catch (exception: Exception) {
        // Malformed or unexpected JSON yields null rather than an exception, so callers cannot
        // tell it apart from a missing body.
        null
    }
}
