package gal.xunta.parciu

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app from its manifest against the replacement server
 * and shows the screen it lands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Host.server()
        val app = RuntimeEnvironment.getApplication()
        val activity = Host.follow(Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        val png = File("target/screen-${activity.javaClass.simpleName}.png")
        Host.screenshot(activity, png)
        println("Screen: ${activity.javaClass.name}")
        Host.texts(activity.window.decorView).forEach { println("  $it") }
        println("Saved: ${png.path}")
    }
}
