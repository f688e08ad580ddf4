/*
 * Robolectric tests of the settings screen opened from the main screen's toolbar. After setUp's
 * Host.server() and Host.signIn(), openSettings stores a language, launches MainActivity and
 * clicks option_config, and tap presses a shown text the way a user would. The tests check the
 * language row and its choice dialog, and that choosing Spanish changes the stored language, the
 * locale, the screen and later server data. They also check that logout ends in AuthActivity with
 * no stored session.
 */
package gal.xunta.parciu.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.ui.MainActivity
import gal.xunta.parciu.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        Host.server()
        Host.signIn()
    }

    /** The main screen with its projects loaded, then settings opened from the toolbar menu. */
    private fun openSettings(language: Language): MainActivity {
        PreferenceUtils.saveLanguage(language)
        val main = Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        Host.settle { texts(main).size > 3 }
        main.findViewById<View>(R.id.option_config)!!.performClick()
        Host.settle(500)
        return main
    }

    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    /** Taps the text [text] where a user would: its nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        // Searches depth-first, in child order, for the first shown TextView whose text equals
        // text exactly; it gives null when there is none, which makes the !! below throw.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(activity.window.decorView)!!
        // Climbs to the nearest clickable ancestor; if none is clickable up to the decor view, the
        // cast of its parent, which is not a View, throws.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        Host.settle(500)
    }

    @Test
    fun switchesToSpanish() {
        val main = openSettings(Language("gl", "Galego", "gl_ES"))
        // The language row shows the current language's name in the screen's own language, here
        // Galego.
        assertEquals(listOf("Idioma", "Seleccionar idioma", "Galego", "Acerca de", "Pechar sesión"), texts(main))
        tap(main, "Galego")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Galician is item 0 and is checked; item 1 is Spanish, named in Galician as Castelán.
        assertEquals(0, dialog.listView.checkedItemPosition)
        assertEquals("Castelán", dialog.listView.adapter.getItem(1).toString())
        shadowOf(dialog).clickOnItem(1)
        Host.settle(500)
        assertEquals("es", PreferenceUtils.getLanguage(main).code)
        // The choice is applied to the activity's configuration, not only stored, so the texts
        // below come back in Spanish.
        assertEquals("es", main.resources.configuration.locales[0].language)
        assertEquals(listOf("Idioma", "Seleccionar idioma", "Español", "Acerca de", "Cerrar sesión"), texts(main))
        // The next request carries the language: a project opened now comes in Spanish.
        main.onBackPressedDispatcher.onBackPressed()
        Host.settle(500)
        tap(main, "Recuperación de soutos en Vilar")
        Host.settle { "Recuperación de sotos en Vilar" in texts(main) }
        assertTrue(texts(main).toString(), "Recuperación de sotos en Vilar" in texts(main))
    }

    @Test
    fun unknownLanguageShowsGalician() {
        val main = openSettings(Language("fr", "Français", "fr_FR"))
        // A stored code with no entry of its own, such as fr, falls back to Galician: its label
        // sits at index 2, and item 0 is checked in the dialog.
        assertEquals(main.getString(R.string.settings_language_galician), texts(main)[2])
        tap(main, texts(main)[2])
        assertEquals(0, (ShadowDialog.getLatestDialog() as AlertDialog).listView.checkedItemPosition)
    }

    @Test
    fun logoutReturnClearsSession() {
        val main = openSettings(Language("gl", "Galego", "gl_ES"))
        tap(main, "Pechar sesión")
        val page = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The browser plays the sign-in server's logout page, which sends it back to the app.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(Host.browse(page.dataString!!)))
        // resolveActivity goes through the manifest's intent filters, so launching the resolved
        // class checks that this redirect reaches AuthActivity.
        assertEquals("sampleapp://sampleapp.example", back.dataString)
        val target = main.packageManager.resolveActivity(back, 0)!!.activityInfo
        val auth = Host.launch(back.setClassName(target.packageName, target.name))
        assertTrue(auth is AuthActivity)
        assertNull(PreferenceUtils.session)
    }
}
