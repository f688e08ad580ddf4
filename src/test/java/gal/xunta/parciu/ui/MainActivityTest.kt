/*
 * Drives MainActivity after saving Spanish as the language and signing in, checking the toolbar at
 * each stop: the project list, a project's details, back to the list, settings, and back again.
 * The local at helper waits until destination and title match, then asserts destination, title,
 * back icon and settings item.
 */
package gal.xunta.parciu.ui

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 12: the main shell's toolbar (title, back icon, menu) follows the screens; back pops. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        Host.server()
    }

    @Test
    fun toolbarFollowsScreensMenuOpensSettingsAndBackPops() {
        PreferenceUtils.saveLanguage(Language("es", "Español", "es_ES"))
        Host.signIn()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = a.requireViewById<Toolbar>(R.id.toolbar)
        val nav = a.findNavController(R.id.main_container)
        fun at(destination: Int, title: String, back: Boolean, menu: Boolean) {
            // Waiting on both destination and title avoids reading a toolbar not yet updated for
            // the new screen; after the default five seconds the asserts report what was there.
            Host.settle { nav.currentDestination!!.id == destination && bar.title == title }
            assertEquals(destination, nav.currentDestination!!.id)
            assertEquals(title, bar.title)
            assertEquals(back, bar.navigationIcon != null)
            assertEquals(menu, bar.menu.findItem(R.id.option_config) != null)
        }
        // Waiting for this button text ensures btn_go exists before it is clicked below.
        Host.settle { "Ver proyecto" in Host.texts(a.window.decorView) }
        at(R.id.projectsFragment, "", back = false, menu = true)

        a.requireViewById<android.view.View>(R.id.btn_go).performClick()
        at(R.id.projectDetailsFragment, "Movilización de tierras en Figueiras", back = true, menu = true)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        at(R.id.projectsFragment, "", back = false, menu = true)

        // performIdentifierAction returns true only when some handler took the item.
        assertTrue(bar.menu.performIdentifierAction(R.id.option_config, 0))
        at(R.id.preferencesFragment, "", back = true, menu = false)
        a.onBackPressedDispatcher.onBackPressed()
        at(R.id.projectsFragment, "", back = false, menu = true)
    }
}
