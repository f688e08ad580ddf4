/*
 * Robolectric tests of the splash route. routeFrom stores a session or none and launches the
 * manifest's launcher activity. It checks that the activity shows only the app name and starts
 * nothing within 1.4 s, then returns the class name of the first activity started after that. aged
 * backdates a session built from Host.signIn's tokens.
 */
package gal.xunta.parciu.ui.splash

import android.os.Looper
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.ui.MainActivity
import gal.xunta.parciu.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun server() {
        Host.server()
    }

    /** Stores [session], launches the app from its manifest and returns the screen the splash opens after its 1.5 s. */
    private fun routeFrom(session: Session?): String? {
        PreferenceUtils.saveSession(session)
        val app = RuntimeEnvironment.getApplication()
        val splash = Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity
        assertEquals(listOf(app.getString(R.string.app_name)), Host.texts(splash.window.decorView))
        // 1400 ms is short of the 1.5 s wait, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(Host.nextStarted())
        var started: String? = null
        Host.settle { Host.nextStarted()?.component?.className.also { started = it } != null }
        return started
    }

    /** A session of the stand-in's tokens, issued [age] ms ago (they last 300 s, due 60 s before). */
    private fun aged(age: Long) = Host.signIn().run { Session(accessToken, refreshToken, System.currentTimeMillis() - age, expiresIn) }

    @Test
    fun opensSignInWithoutSessionAndMainWithFreshOne() {
        assertEquals(AuthActivity::class.java.name, routeFrom(null))
        // At 230 s old, the session is before the 240 s point where the 300 s tokens fall due, so
        // the stored token is kept.
        val fresh = aged(230_000)
        assertEquals(MainActivity::class.java.name, routeFrom(fresh))
        assertEquals(fresh.accessToken, PreferenceUtils.session!!.accessToken) // not refreshed
    }

    @Test
    fun refreshesDueSessionOrSignsInWhenRefused() {
        // At 250 s old, the session is past that 240 s point, so the splash refreshes it and
        // stores a new refresh token before opening MainActivity.
        val due = aged(250_000)
        assertEquals(MainActivity::class.java.name, routeFrom(due))
        assertNotEquals(due.refreshToken, PreferenceUtils.session!!.refreshToken)
        // Issued at time 0, this session is long due, and a refresh with the unknown token is
        // refused, so sign-in opens.
        assertEquals(AuthActivity::class.java.name, routeFrom(Session("a", "unknown", 0, 300)))
    }
}
