package gal.xunta.parciu

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * The start command (README): launches the app from its manifest against the replacement server
 * and shows the screen it lands on; with native graphics on, it saves a picture of it too.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        Host.server()
        val app = RuntimeEnvironment.getApplication()
        val activity = Host.follow(Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        println("Screen: ${activity.javaClass.name}")
        Host.texts(activity.window.decorView).forEach { println("  $it") }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val png = File("target/screen-${activity.javaClass.simpleName}.png")
            Host.screenshot(activity, png)
            println("Saved: ${png.path}")
        }
    }
}
