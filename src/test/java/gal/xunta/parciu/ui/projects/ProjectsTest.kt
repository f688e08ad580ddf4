/*
 * Tests the projects list and a project's details in MainActivity, with Galician saved as the
 * language and Host's server answering. until settles on a condition and then asserts it, so a
 * wait that times out fails at that point. Small extensions read texts, the navigation controller,
 * list rows, visibility and whether a cover has loaded. The tests cover the list and its covers,
 * the details and the jump to an ambit's map, the error panel with retry, an unknown project, and
 * a session that is due for refresh or refused.
 */
package gal.xunta.parciu.ui.projects

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.Project
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.utils.getLocaleDateString
import gal.xunta.parciu.ui.MainActivity
import gal.xunta.parciu.ui.auth.AuthActivity
import gal.xunta.parciu.ui.projects.detail.ProjectDetailFragmentArgs
import gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 4 and 5: the projects list and a project's details against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {

    @Before
    fun setUp() {
        Host.server()
        PreferenceUtils.saveLanguage(Language("gl", "Galego", "gl_ES"))
    }

    private fun until(done: () -> Boolean) {
        // Host.settle may return with the condition still false; the assertion turns that into a
        // failure here.
        Host.settle(done = done)
        assertTrue(done())
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun MainActivity.texts() = Host.texts(window.decorView)
    private fun MainActivity.nav() = findNavController(R.id.main_container)
    /**
     * Picks the i-th attached child view, which is a layout position, not an adapter position.
     */
    private fun MainActivity.row(list: Int, i: Int) = requireViewById<RecyclerView>(list).getChildAt(i)
    private fun MainActivity.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE
    // A cover is a bitmap only when the server answered its request, which it does for an issued bearer token only.
    private fun View.cover() = requireViewById<ImageView>(R.id.iv_project).drawable is BitmapDrawable

    @Test
    fun listShowsProjectsInStoredLanguageWithCoversAndOpensDetails() {
        Host.signIn()
        val a = main()
        until { "Recuperación de soutos en Vilar" in a.texts() }
        assertTrue(a.texts().containsAll(listOf("Mobilización de terras en Figueiras", "Terras agrarias sen uso arredor da aldea.",
            "Castiñeiros abandonados na ladeira.")))
        // Both the first cover in the window and the cover of the list's first row must be loaded
        // bitmaps.
        until { a.window.decorView.cover() && a.row(R.id.rv_projects, 0).cover() }
        a.row(R.id.rv_projects, 0).performClick()
        until { "Proposta para recuperar os soutos da ladeira e limpar o mato." in a.texts() }
        assertEquals(R.id.projectDetailsFragment, a.nav().currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h740dp") // a phone's height, so that both ambit rows are laid out
    fun detailsShowProjectAndAmbitsAndAnAmbitOpensTheMap() {
        Host.signIn()
        val a = main()
        until { "Ver proxecto" in a.texts() }
        a.requireViewById<View>(R.id.btn_go).performClick()
        until { "Figueiras de Arriba" in a.texts() }
        // The date goes through the app's own getLocaleDateString, so the expectation follows the
        // same locale formatting.
        assertTrue(a.texts().containsAll(listOf("Mobilización de terras en Figueiras", getLocaleDateString(1615766400000),
            "Os veciños sinalan as súas parcelas e o uso que desexan para elas nos dous ámbitos da aldea.", "Figueiras de Abaixo")))
        until { a.window.decorView.cover() }
        // Kept before navigating, since afterwards it is no longer the current destination, yet
        // its view model is still checked.
        val details = a.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.primaryNavigationFragment!!
        // The second ambit row, whose id 12 is checked in the map arguments below.
        a.row(R.id.rv_ambits, 1).performClick()
        Host.settle(1000)
        // With the map shown, the details view is gone, and its bindings no longer watch the ambits.
        assertFalse(ViewModelProvider(details)[ProjectDetailViewModel::class.java].ambitList.hasObservers())
        val entry = a.nav().currentBackStackEntry!!
        assertEquals(R.id.mapFragment, entry.destination.id)
        assertEquals(1L, (entry.arguments!!.getParcelable<Project>("project"))!!.id)
        assertEquals(12L, (entry.arguments!!.getParcelable<Ambit>("ambit"))!!.id)
    }

    @Test
    fun serverErrorShowsErrorPanelAndRetryReloadsUnderTheLoadingOverlay() {
        // A fresh session whose access token the server never issued: 401, an error to the repository.
        PreferenceUtils.saveSession(Session("never-issued", "never-issued", System.currentTimeMillis(), 300))
        val a = main()
        until { a.shown(R.id.error_layout) }
        Host.signIn()
        a.requireViewById<View>(R.id.btn_retry).performClick()
        // Checked right after the click, before any settling, so the overlay must show at once.
        assertTrue(a.shown(R.id.rl_loading_overlay))
        until { "Recuperación de soutos en Vilar" in a.texts() }
        assertTrue(!a.shown(R.id.error_layout) && !a.shown(R.id.rl_loading_overlay))
        // Details of a project the server does not know (404).
        a.nav().navigate(R.id.action_projectsFragment_to_projectDetailsFragment,
            ProjectDetailFragmentArgs(Project(99, "?", null, null, null, null)).toBundle())
        until { a.shown(R.id.error_layout) }
    }

    @Test
    fun sessionDueForRefreshIsRefreshedFirstOrRefusedToSignIn() {
        // Due for refresh, with an access token the server refuses: the list shows only if the refresh came first.
        val due = Session("never-issued", Host.signIn().refreshToken, 0, 300)
        PreferenceUtils.saveSession(due)
        val a = main()
        until { "Recuperación de soutos en Vilar" in a.texts() }
        // A different access token shows that the refresh replaced the stored session.
        assertNotEquals(due.accessToken, PreferenceUtils.session!!.accessToken)

        // With both tokens unissued and the session due, the refresh is refused.
        PreferenceUtils.saveSession(Session("never-issued", "never-issued", 0, 300))
        val refused = main()
        // A refused refresh finishes MainActivity and starts AuthActivity.
        until { refused.isFinishing }
        assertEquals(AuthActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }
}
