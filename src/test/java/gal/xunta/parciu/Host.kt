package gal.xunta.parciu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.auth.Pkce
import gal.xunta.parciu.data.api.serverUrl
import gal.xunta.parciu.data.repository.AuthTokenRepository
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.usescases.GetAuthToken
import gal.xunta.parciu.domain.utils.getAuthorizationUrl
import gal.xunta.parciu.stubs.ReplacementServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The host's part for tests and the start command: the replacement server, the looper and the
 * activities the app starts.
 */
object Host {

    /** Starts the replacement server once per JVM and points the app at it. */
    fun server(): String = ReplacementServer.start().also { System.setProperty("parciu.server", it) }

    /** Runs the main looper, with time going on, while background calls finish, until [done] holds. */
    fun settle(millis: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Plays the browser: asks the replacement server for the page at [url] (its host replaced) and
     * returns where the page sends the browser back to.
     */
    fun browse(url: String): String {
        val connection = URL(serverUrl(url)).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location")
    }

    /** Signs in at the sign-in stand-in through the app's own token exchange, which stores the session. */
    fun signIn(): Session {
        val pkce = Pkce.generate()
        val code = Uri.parse(browse(getAuthorizationUrl("client", "exampleapp://auth.example", pkce))).getQueryParameter("code")!!
        val result = runBlocking { GetAuthToken(AuthTokenRepository(AuthTokenRetrofitDataSource()))(code, pkce.verifier) }
        return (result as ResultWrapper.Success).value
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity that [intent] names, as the system does. */
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Follows the app's own activities from [first] until none is started; returns where it lands. */
    fun follow(first: Activity, millis: Long = 5000): Activity {
        var activity = first
        while (true) {
            var next: Intent? = null
            settle(millis) { nextStarted().also { next = it } != null }
            val intent = next?.takeIf { it.component?.packageName == activity.packageName } ?: return activity
            activity = launch(intent)
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
