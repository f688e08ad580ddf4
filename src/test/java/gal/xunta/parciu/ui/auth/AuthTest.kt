/*
 * Tests browser sign-in from AuthActivity against Host's server. press clicks a labelled button
 * and checks that the browser intent carries an S256 code challenge; returnTo delivers a return
 * URL to whichever activity the manifest's filters pick; toast waits for a new toast and returns
 * its text. The tests cover a sign-in that ends in MainActivity with a fresh session, the
 * registration page, a refused code followed by a repeated return, a return without a code, and a
 * server cut off by a refusing proxy.
 */
package gal.xunta.parciu.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private lateinit var auth: Activity

    @Before
    fun start() {
        Host.server()
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    /** Presses the sign-in screen's button labelled [label] and returns the page the browser is sent to. */
    private fun press(label: Int): Uri {
        val views = ArrayList<View>()
        auth.window.decorView.findViewsWithText(views, auth.getString(label), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        val intent = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("S256", intent.data!!.getQueryParameter("code_challenge_method"))
        // A SHA-256 digest is 32 bytes, which is 43 characters in base64url without padding.
        assertEquals(43, intent.data!!.getQueryParameter("code_challenge")!!.length)
        return intent.data!!
    }

    /** The browser's return to [url]: the system picks the activity by the manifest's filters. */
    private fun returnTo(url: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! fails the test when no activity's intent filter accepts the URL.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        return Host.launch(intent.setClassName(target.packageName, target.name))
    }

    /** Runs [action] and returns the text of the toast it leads to. */
    private fun toast(action: () -> Unit): String? {
        // Counting first means an older toast cannot satisfy the wait below.
        val shown = ShadowToast.shownToastCount()
        action()
        Host.settle { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun signsInThroughBrowser() {
        val page = press(R.string.login)
        assertEquals("sso.agency.example", page.host)
        assertEquals(AuthActivity::class.java, returnTo(Host.browse(page.toString())).javaClass)
        var started: String? = null
        // The also stores each polled class name, so the wait ends on the first started intent
        // that names a component.
        Host.settle { Host.nextStarted()?.component?.className.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started)
        assertFalse(PreferenceUtils.session!!.tokenNeedsRefresh())
    }

    @Test
    fun registerOpensRegistrationPage() {
        assertEquals("register.portal.example", press(R.string.register).host)
    }

    @Test
    fun refusedCodeStaleReturnAndReturnWithoutCode() {
        press(R.string.login)
        assertEquals(auth.getString(R.string.generic_error_text), toast { returnTo("exampleapp://auth.example?code=unknown") })
        // the verifier went with the first code
        assertEquals(auth.getString(R.string.pkce_timeout), toast { returnTo("exampleapp://auth.example?code=unknown") })
        assertNull(Host.nextStarted())
        Host.signIn()
        // Although signIn just saved a session, a return URL carrying no code leaves none stored.
        returnTo("sampleapp://sampleapp.example")
        assertNull(PreferenceUtils.session)
    }

    @Test
    fun unreachableServerShowsNetworkError() {
        val back = Host.browse(press(R.string.login).toString())
        // The app's HTTP client follows the JVM's proxy settings: a proxy that refuses every connection cuts it off.
        val closed = ServerSocket(0).use { it.localPort }
        // An empty nonProxyHosts replaces the JVM default that bypasses the proxy for localhost,
        // so requests to the local server go through the proxy too.
        val proxy = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to "$closed", "http.nonProxyHosts" to "")
        proxy.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            assertEquals(auth.getString(R.string.network_error_text), toast { returnTo(back) })
        } finally {
            // Cleared in finally so that later tests in the same JVM reach the server directly.
            proxy.keys.forEach { System.clearProperty(it) }
        }
        assertNull(PreferenceUtils.session)
    }
}
