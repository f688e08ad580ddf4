/*
 * Shared helpers for the app: applying the stored UI language, formatting dates, converting map
 * points and polygons to and from GeoJSON-style Feature strings with Moshi, building PKCE sign-in
 * and registration URLs, and building TLS socket factories. The geometry functions come in pairs:
 * the create functions write [longitude, latitude] arrays that the matching parse functions read
 * back into LatLng values. Both socket factories load the same bundled CA certificate from the app
 * assets through AgaderApplication.appContext. One trusts only that CA; the other tries the system
 * CAs first and falls back to it.
 */
package gal.xunta.parciu.domain.utils

import android.content.Context
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.data.api.ambits.PointGeometryBaseDTO
import gal.xunta.parciu.data.api.ambits.PointGeometryDTO
import gal.xunta.parciu.data.api.ambits.PolygonGeometryBaseDTO
import gal.xunta.parciu.data.api.ambits.PolygonGeometryDTO
import gal.xunta.parciu.data.api.auth.Pkce
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.ui.commons.convertToLatLng
import gal.xunta.parciu.ui.commons.convertToLatLngList
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Suppress("DEPRECATION")
fun setConfiguredLanguage(context: Context) {
    val resources = context.resources
    val cfg = resources.configuration
    val language = PreferenceUtils.getLanguage(context)
    // Before API 24 (N) the configuration holds a single locale; from N on, the first entry of the
    // locale list is the primary one.
    val currentLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        cfg.locales[0]
    } else {
        cfg.locale
    }
    // Only apply the stored language when it differs from the current one
    if (language.code != currentLocale.language) {
        val locale = Locale(language.code)
        cfg.setLocale(locale)
        Locale.setDefault(locale)
        context.createConfigurationContext(cfg)
        // updateConfiguration pushes the new locale into these Resources, so later string lookups
        // use it.
        resources.updateConfiguration(cfg, resources.displayMetrics)
    }
}

/**
 * Returns a fresh list on each call, Spanish first and then Galician; the first field of each
 * entry is the code that findAvailableLanguage matches against.
 */
fun getAvailableLanguages(): List<Language> {
    val list = mutableListOf<Language>()
    list.add(Language("es", "Espa\u00f1ol", "es_ES"))
    list.add(Language("gl", "Galego", "gl_ES"))
    return list
}

fun findAvailableLanguage(langCode: String): Language? {
    for (language in getAvailableLanguages()) {
        // The input is lowercased first, so "GL" matches the Galician entry; a code not in the
        // list falls through to null.
        if (langCode.toLowerCase(Locale.getDefault()) == language.code) {
            return language
        }
    }
    return null
}

@Suppress("DEPRECATION")
fun getLocaleDateString(date: Long?): String {
    // Drops the time part when it is midnight
    return date?.let {
        // A null date gives "-" instead of a formatted string; both the one-digit and two-digit
        // hour forms of midnight are stripped.
        Date(it).toLocaleString().replace(" 0:00:00", "").replace(" 00:00:00", "")
    } ?: "-"
}

fun getPolygonGeometryFromString(geometryString: String?): List<LatLng>? {
    val moshi = Moshi.Builder().build()
    val adapter: JsonAdapter<PolygonGeometryBaseDTO> = moshi.adapter(PolygonGeometryBaseDTO::class.java)
    try {
        // A null string is parsed as empty, which fails to parse and ends in the catch with a null
        // result.
        val dto = adapter.fromJson(geometryString ?: "")
        if (dto != null) {
            // Only the first ring of the polygon is converted; any further rings in coordinates
            // are ignored.
            return dto.geometry.coordinates[0].convertToLatLngList()
        }
    } catch (e: Exception) {
        // Unparseable geometry yields null
    }
    return null
}

fun createPolygonGeometryFromCoordinates(polygon: List<LatLng>): String {
    // GeoJSON order puts longitude first. For points A, B, C the ring becomes [A, B, C, A],
    // wrapped in one more list as the polygon's only ring. The input must not be empty, since
    // coordinates[0] is read next.
    val coordinates = polygon.map { listOf(it.longitude, it.latitude) }.toMutableList()
    // Close the ring by repeating the first point
    coordinates.add(coordinates[0])
    val moshi = Moshi.Builder().build()
    val adapter: JsonAdapter<PolygonGeometryBaseDTO> = moshi.adapter(PolygonGeometryBaseDTO::class.java)
    return adapter.toJson(
        PolygonGeometryBaseDTO(
            "Feature",
            PolygonGeometryDTO("Polygon", listOf(coordinates))
        )
    )
}

fun getPointGeometryFromString(geometryString: String?): LatLng? {
    val moshi = Moshi.Builder().build()
    val adapter: JsonAdapter<PointGeometryBaseDTO> = moshi.adapter(PointGeometryBaseDTO::class.java)
    try {
        val dto = adapter.fromJson(geometryString ?: "")
        if (dto != null) {
            // A point's coordinates are a single [longitude, latitude] array, not the nested ring
            // list used for polygons.
            return dto.geometry.coordinates.convertToLatLng()
        }
    } catch (e: Exception) {
        // Unparseable geometry yields null
    }
    return null
}

fun createPointGeometryFromCoordinates(point: LatLng): String {
    // Longitude first, matching what getPointGeometryFromString reads back.
    val coordinates = listOf(point.longitude, point.latitude)
    val moshi = Moshi.Builder().build()
    val adapter: JsonAdapter<PointGeometryBaseDTO> = moshi.adapter(PointGeometryBaseDTO::class.java)
    return adapter.toJson(
        PointGeometryBaseDTO(
            "Feature",
            PointGeometryDTO("Point", coordinates)
        )
    )
}

@Throws(
    CertificateException::class,
    IOException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    KeyManagementException::class
)
/**
 * Builds a TLS factory that trusts only the bundled CA certificate, so servers signed by any other
 * CA, system ones included, are rejected during the handshake. Setup failures reach the caller as
 * the declared checked exceptions.
 */
fun getSSLSocketFactory(): SSLSocketFactory {

    // Load CAs from an InputStream
    val cf = CertificateFactory.getInstance("X.509")
    val caInput: InputStream = BufferedInputStream(AgaderApplication.appContext?.assets?.open("catastro.cer"))

    val ca: X509Certificate = caInput.use {
        cf.generateCertificate(it) as X509Certificate
    }

    println("ca=" + ca.subjectDN)

    // Create a KeyStore containing our trusted CAs
    val keyStoreType = KeyStore.getDefaultType()
    val keyStore = KeyStore.getInstance(keyStoreType)
    // Loading with null creates an empty in-memory key store, which then holds just the one CA
    // entry.
    keyStore.load(null, null)
    keyStore.setCertificateEntry("ca", ca)

    // Create a TrustManager that trusts the CAs in our KeyStore
    val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
    val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
    tmf.init(keyStore)

    // Create an SSLContext that uses our TrustManager
    val context = SSLContext.getInstance("TLS")
    context.init(null, tmf.trustManagers, null)

    return context.socketFactory
}

/**
 * Builds an OpenID Connect authorization-code request that carries the PKCE challenge and its
 * method; every argument is inserted into the query as given.
 */
fun getAuthorizationUrl(clientId: String, redirectUri: String, pkce: Pkce): String {

    return "https://sso.agency.example/auth/realms/example-realm/protocol/openid-connect/auth?response_type=code&" +
            "client_id=$clientId&code_challenge=${pkce.challenge}&code_challenge_method=${pkce.method}&redirect_uri=$redirectUri"
}

/**
 * Takes the same parameters as getAuthorizationUrl and uses the same query layout, aimed at the
 * registration endpoint.
 */
fun getRegisterUrl(clientId: String, redirectUri: String, pkce: Pkce): String {

    return "https://register.portal.example/parciu?response_type=code&client_id=$clientId&code_challenge=${pkce.challenge}&code_challenge_method=${pkce.method}&redirect_uri=$redirectUri"
}

/**
 * Builds a TLS factory whose server check accepts chains trusted by the system CAs or, failing
 * that, by the bundled CA. Any setup error is rethrown wrapped in a RuntimeException.
 */
fun getUnsafeSSLSocketFactory(): SSLSocketFactory {

    try {

        val platformTrustManager = x509TrustManagerFor(null)
        // If the bundled certificate cannot be loaded, the fallback stays null and only the system
        // CAs apply.
        val bundledCaTrustManager: X509TrustManager? = try {
            x509TrustManagerFor(bundledCaKeyStore())
        } catch (e: Exception) {
            null
        }

        val trustManagers: Array<TrustManager> = arrayOf(object : X509TrustManager {
            override fun checkClientTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
                platformTrustManager.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
                try {
                    platformTrustManager.checkServerTrusted(chain, authType)
                } catch (e: CertificateException) {
                    // The bundled CA is consulted only after the system check fails. If it also
                    // rejects the chain, its exception propagates; with no bundled manager, the
                    // original error is rethrown.
                    bundledCaTrustManager?.checkServerTrusted(chain, authType) ?: throw e
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                // Issuers from both sources are concatenated, system ones first.
                return platformTrustManager.acceptedIssuers +
                        (bundledCaTrustManager?.acceptedIssuers ?: arrayOf())
            }
        })

        // Install the trust manager backed by the system CAs and the bundled CA
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        // Create an ssl socket factory with our trust manager
        return sslContext.socketFactory
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}

/**
 * A null key store makes the factory use the platform's default trust store. first() throws if the
 * factory yields no X509TrustManager.
 */
private fun x509TrustManagerFor(keyStore: KeyStore?): X509TrustManager {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    tmf.init(keyStore)
    return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/**
 * Builds the same one-entry key store as getSSLSocketFactory, from the same bundled certificate
 * asset.
 */
private fun bundledCaKeyStore(): KeyStore {
    val cf = CertificateFactory.getInstance("X.509")
    val ca: X509Certificate = BufferedInputStream(AgaderApplication.appContext?.assets?.open("catastro.cer")).use {
        cf.generateCertificate(it) as X509Certificate
    }
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    keyStore.load(null, null)
    keyStore.setCertificateEntry("ca", ca)
    return keyStore
}
