/*
 * Checks the about screen end to end under Robolectric. With Galician saved as the language, it
 * launches MainActivity, opens the settings option, taps "Acerca de" and walks the three tabs. It
 * checks the tab titles, the info text, the dial and mail intents started from the contact
 * entries, and the version text. Before the test, setUp starts Host's server and signs in. Every
 * tap goes through the tap helper, which clicks what a user's finger would reach and then settles
 * for 500 ms.
 */
package gal.xunta.parciu.ui.about

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() {
        Host.server()
        Host.signIn()
    }

    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    /** Taps the text [text] where a user would: its nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        // Searches the view tree depth-first and returns the first shown TextView whose whole text
        // equals the label. It returns null when none matches, so the !! below fails the test.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(activity.window.decorView)!!
        // Climbs to the nearest clickable ancestor; if none is clickable, the cast fails once the
        // parent is no longer a View.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        Host.settle(500)
    }

    @Test
    fun showsTabsAndContacts() {
        PreferenceUtils.saveLanguage(Language("gl", "Galego", "gl_ES"))
        val main = Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // More than three visible texts is taken as the main screen having finished loading,
        // before the settings option is clicked.
        Host.settle { texts(main).size > 3 }
        main.findViewById<View>(R.id.option_config)!!.performClick()
        Host.settle(500)
        tap(main, "Acerca de")
        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Sobre nós", "Contacto", "Versión"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Sobre nós", main.findViewById<Toolbar>(R.id.toolbar)!!.title)
        assertTrue(main.getString(R.string.about_info_text) in texts(main))
        tap(main, "Contacto")
        val phone = main.getString(R.string.contact_phone)
        val email = main.getString(R.string.contact_email)
        tap(main, phone)
        Host.nextStarted()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:$phone", it.dataString) }
        tap(main, email)
        Host.nextStarted()!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:$email", it.dataString) }
        tap(main, "Versión")
        assertTrue("Versión 1.0" in texts(main))
    }
}
