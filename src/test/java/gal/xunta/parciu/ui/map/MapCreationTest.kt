/*
 * Tests creating points and polygons on MapFragment through MapScreen's reflection and touch
 * helpers. The map menu's first action button starts a point and its second a polygon; map taps
 * leave untagged markers, and the options row confirms, undoes or cancels. Confirming opens the
 * creation panel, which fills its cadastre references and SIOSE ground uses from lookups. Saving
 * posts through the view model, shows a toast, and puts a marker or polygon tagged with the saved
 * domain object on the map; reopening the ambit reloads it from Host's server. Error paths swap in
 * a view model whose lookups fail, registered before the fragment exists.
 */
package gal.xunta.parciu.ui.map

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Polygon
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.ambits.DetailedAmbitRetrofitDataSource
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.geometry.GeometryRetrofitDataSource
import gal.xunta.parciu.data.repository.CadastreReferenceRepository
import gal.xunta.parciu.data.repository.DetailedAmbitRepository
import gal.xunta.parciu.data.repository.GeometryRepository
import gal.xunta.parciu.data.repository.SioseGroundTypeRepository
import gal.xunta.parciu.data.source.CadastreReferenceRemoteDataSource
import gal.xunta.parciu.data.source.SioseGroundTypeRemoteDataSource
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.GroundType
import gal.xunta.parciu.domain.Parcel
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.usescases.GetDetailedAmbit
import gal.xunta.parciu.domain.usescases.GetPointCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonSioseGroundType
import gal.xunta.parciu.domain.usescases.PostPoint
import gal.xunta.parciu.domain.usescases.PostPolygon
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUseSelectionRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUsesRecyclerAdapter
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import gal.xunta.parciu.domain.Point as SavedPoint
import gal.xunta.parciu.domain.Polygon as SavedPolygon

/** Jobs 8 and 9: a point and a polygon created by taps, their checks, dialogs, ground uses and error paths. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MapCreationTest : MapScreen() {
    /**
     * The options row is addressed by child index: 0 confirms, 1 undoes the last vertex and 2
     * cancels, so reordering its layout breaks these three getters.
     */
    private val confirm get() = b.mapPolygonOptions.getChildAt(0)
    private val undo get() = b.mapPolygonOptions.getChildAt(1)
    private val cancel get() = b.mapPolygonOptions.getChildAt(2)
    /**
     * The creation panel is the nearest ScrollView around its title.
     */
    private val creation get() = panel(b.geometryCreationTitle)

    @Test
    fun aPointCreatedByTapsIsPostedShownAndComesBackOnTheNextLoad() {
        open(11)
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(0))
        tap(42.801, -8.526)
        // Unsaved taps leave markers with a null tag; loaded or saved points carry their domain
        // Point as the tag.
        assertEquals(1, markers().count { it.tag == null })
        click(confirm)
        // The parcel list shows only once the cadastre lookup for the tapped point has answered.
        Host.settle { b.geometryCreationParcels.isShown }
        assertTrue(Host.texts(creation).containsAll(listOf("Crear punto", "REF: 15002A00100002")))
        b.geometryCreationName.setText("Pozo novo")
        click(b.geometryCreationActionText.parent as View)
        // Item 2 of the action dialog is "Conservar", the action asserted in the panel below.
        assertEquals(listOf("Vender", "Arrendar", "Conservar"), shadowOf(dialog()).items.map { it.toString() })
        shadowOf(dialog()).clickOnItem(2)
        click(b.geometryCreationGroundUseLayout.parent as View)
        // Row 0 is "Tierra de labor", the first of the ambit's uses in the list checked in the
        // polygon test.
        click(row(b.groundUseSelectionRecycler, 0))
        click(b.geometryCreationCommentText.parent as View)
        (shadowOf(dialog()).view as EditText).setText("Auga boa")
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(Host.texts(creation).containsAll(listOf("Conservar", "Tierra de labor", "Auga boa")))
        click(b.geometrySaveButton)
        Host.settle { toast() != null }
        assertEquals(activity.getString(R.string.succsessfull_point_creation), toast())
        // A successful save hides both the creation panel and the options row.
        assertFalse(creation.isShown || b.mapPolygonOptions.isShown)
        assertTrue(markers().any { (it.tag as? SavedPoint)?.title == "Pozo novo" })
        // The point loaded at open is still drawn exactly once after the new one is added.
        assertEquals(1, markers().count { (it.tag as? SavedPoint)?.title == "Huerta vieja" })

        // Opening again reloads the ambit from the server, so finding the point proves it was
        // stored there.
        open(11)
        val point = markers().single { (it.tag as SavedPoint).title == "Pozo novo" }.position
        tap(point.latitude, point.longitude)
        assertTrue(Host.texts(b.geometryMenu).containsAll(listOf("Pozo novo", "Conservar", "Tierra de labor", "Auga boa", "REF: 15002A00100002")))
    }

    @Test
    fun aPointNeedsATapANameAndAnActionAndCancelAsksFirst() {
        open(11)
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(0))
        // Confirm stays disabled until a tap has placed the point.
        assertFalse(confirm.isEnabled)
        tap(42.8035, -8.529)
        click(cancel)
        assertEquals(activity.getString(R.string.cancel_select_confirmation_message), shadowOf(dialog()).message)
        // The negative button keeps the placed point and the mode, so confirm is still available.
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(confirm.isShown && confirm.isEnabled)
        click(cancel)
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(b.mapPolygonOptions.isShown)
        // The positive button ends the mode and removes the unsaved marker.
        assertTrue(markers().none { it.tag == null })

        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(0))
        assertFalse(confirm.isEnabled)
        tap(42.8035, -8.529)
        click(confirm)
        // A name made only of whitespace counts as missing.
        b.geometryCreationName.setText(" ")
        click(b.geometrySaveButton)
        assertEquals(activity.getString(R.string.no_title_error), b.geometryCreationName.error)
        b.geometryCreationName.setText("Sen acción")
        click(b.geometrySaveButton)
        // The name is checked before the action, so a named point with no action clears the name
        // error and shows the action's error instead.
        assertNull(b.geometryCreationName.error)
        assertEquals(activity.getString(R.string.no_action_error), b.geometryCreationActionText.error)
        Host.settle(500)
        // No toast after the wait means nothing was posted, and the panel stays open.
        assertNull(toast())
        assertTrue(creation.isShown)
    }

    @Test
    fun whereTheAmbitHidesTheActionAPointIsPostedWithoutOneAndOffTheCadastreWithoutAParcel() {
        // In ambit 12 the panel has no action field, so a name alone is enough to save.
        open(12)
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(0))
        // East of the ambit's outline, where no cadastre parcel lies.
        tap(42.802, -8.5145)
        click(confirm)
        Host.settle(500)
        assertFalse(b.geometryCreationActionText.isShown)
        b.geometryCreationName.setText("Fonte")
        click(b.geometrySaveButton)
        Host.settle { toast() != null }
        // This ambit gets the submission message, not the creation message that ambit 11 gave.
        assertEquals(activity.getString(R.string.succsessfull_point_submition), toast())
        val point = markers().single { (it.tag as? SavedPoint)?.title == "Fonte" }.position
        tap(point.latitude, point.longitude)
        assertTrue(Host.texts(b.geometryMenu).contains("Fonte"))
        // Off the cadastre, the details show no reference line.
        assertTrue(Host.texts(b.geometryMenu).none { it.startsWith("REF") })

        open(12)
        tap(point.latitude, point.longitude)
        assertTrue(Host.texts(b.geometryMenu).contains("Fonte"))
    }

    @Test
    fun aPolygonDrawnByTapsIsPostedShownAndComesBackOnTheNextLoad() {
        open(11)
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(1))
        // With no vertices, neither undo nor confirm can be used.
        assertFalse(undo.isEnabled || confirm.isEnabled)
        tap(42.8025, -8.5295)
        tap(42.8025, -8.5255)
        // Confirm needs a third vertex. Three taps enable it, undo drops back to two, and two more
        // taps leave four vertices, the four markers counted below.
        assertFalse(confirm.isEnabled)
        tap(42.8028, -8.5280)
        assertTrue(confirm.isEnabled)
        click(undo)
        assertFalse(confirm.isEnabled)
        tap(42.8035, -8.5255)
        tap(42.8035, -8.5295)
        assertEquals(4, markers().count { it.tag == null })
        click(cancel)
        assertEquals(activity.getString(R.string.cancel_draw_confirmation_message), shadowOf(dialog()).message)
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        click(confirm)
        // The panel fills once the SIOSE lookup returns; "Pradarías" is one of its uses.
        Host.settle { Host.texts(creation).contains("Pradarías") }
        // After confirm, the drawn shape is kept as the fragment's selectedPolygon with its four
        // vertices, and the vertex markers are gone.
        assertEquals(4, field<Polygon>(map, "selectedPolygon").points.size)
        assertTrue(markers().none { it.tag == null })
        val surface = b.geometryCreationSurface.text.toString()
        // The surface text ends in " m", and its number must be within 5 of 36286.
        assertEquals(36286.0, surface.removeSuffix(" m").toDouble(), 5.0)
        click(b.geometryCreationGroundUseLayout.parent as View)
        // The ambit's own uses come first, then the SIOSE ones, the order the last test checks on
        // the adapters.
        assertEquals(listOf("Tierra de labor", "Prado", "Frutales", "Matorral", "Pradarías", "Cultivos herbáceos"), Host.texts(b.groundUseSelectionRecycler))
        // Rows 1 and 3 are "Prado" and "Matorral"; the second child beside the selection title
        // then applies the choice.
        click(row(b.groundUseSelectionRecycler, 1))
        click(row(b.groundUseSelectionRecycler, 3))
        click((b.groundUseSelectionTitle.parent as ViewGroup).getChildAt(1))
        // The SIOSE uses are listed after the chosen ones without being picked.
        assertEquals(listOf("Prado", "Matorral", "Pradarías", "Cultivos herbáceos"), Host.texts(b.geometryCreationGroundUses))
        b.geometryCreationName.setText("Leira nova")
        click(b.geometrySaveButton)
        Host.settle { toast() != null }
        assertEquals(activity.getString(R.string.succsessfull_polygon_creation), toast())
        assertTrue(polygons().any { (it.tag as? SavedPolygon)?.title == "Leira nova" })
        // Saving clears selectedPolygon.
        assertNull(field<Polygon?>(map, "selectedPolygon"))
        assertEquals(1, polygons().count { (it.tag as? SavedPolygon)?.title == "Prado del molino" })

        open(11)
        // The reloaded polygon has five points, one more than the four vertices drawn.
        assertEquals(5, polygons().single { (it.tag as? SavedPolygon)?.title == "Leira nova" }.points.size)
        tap(42.803, -8.5275)
        assertTrue(Host.texts(b.geometryMenu).containsAll(listOf("Leira nova", surface, "Prado", "Matorral", "Pradarías", "Cultivos herbáceos", "1")))
    }

    @Test
    fun failedLookupsLeaveThePanelEmptyAndARefusedPostKeepsTheForm() {
        // The factory must be registered before open, since it acts when the MapFragment is
        // created.
        lookups()
        open(12)
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(0))
        tap(42.802, -8.5175)
        click(confirm)
        Host.settle(500)
        // A failed cadastre lookup shows the parcels text in place of the list.
        assertTrue(b.geometryCreationParcelsText.isShown && !b.geometryCreationParcels.isShown)
        click(cancel)
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE))

        confirmTriangle()
        Host.settle(500)
        // With the default failing SIOSE lookup, the panel shows its no-ground-use text.
        assertTrue(b.geometryCreationGroundUseNotAddedText.isShown && !b.geometryCreationGroundUses.isShown)
        b.geometryCreationName.setText("Souto")
        // A session whose tokens the server never issued makes the post fail.
        PreferenceUtils.saveSession(Session("refused", "refused", System.currentTimeMillis(), 3600))
        click(b.geometrySaveButton)
        Host.settle { toast() != null }
        assertEquals(activity.getString(R.string.generic_error_text), toast())
        // A refused post keeps the panel and the typed name, and draws no saved polygon.
        assertTrue(creation.isShown && b.geometryCreationName.text.toString() == "Souto")
        assertTrue(polygons().none { it.tag != null })
        Host.signIn()
        click(b.geometrySaveButton)
        // Waits for a toast other than the earlier error, coming from the retry after signing in
        // again.
        Host.settle { toast() != activity.getString(R.string.generic_error_text) }
        // A vertex outside the ambit's outline: the server keeps the polygon for validation.
        assertEquals(activity.getString(R.string.succsessfull_polygon_submition), toast())
    }

    @Test
    fun groundUsesChosenBeforeTheSioseReplyAreKept() {
        // Holding the SIOSE reply until it is completed lets a ground use be chosen before the
        // reply arrives.
        val reply = CompletableDeferred<Unit>()
        lookups { reply.await(); ResultWrapper.Success(listOf("Pradarías")) }
        open(12)
        confirmTriangle()
        click(b.geometryCreationGroundUseLayout.parent as View)
        click(row(b.groundUseSelectionRecycler, 1))
        click((b.groundUseSelectionTitle.parent as ViewGroup).getChildAt(1))
        reply.complete(Unit)
        Host.settle(500)
        // The user's "Prado" survives the late reply, which is appended after it.
        assertEquals(listOf("Prado", "Pradarías"), Host.texts(b.geometryCreationGroundUses))
    }

    @Test
    fun groundUseListsShowTheAmbitsUsesThenTheSioseOnes() {
        val uses = listOf(GroundType(1, "Prado"), GroundType(2, "Matorral"))
        // Both adapters get the same data; the safe casts reach the property on whichever adapter
        // type the loop currently holds.
        for (adapter in listOf(GroundUsesRecyclerAdapter(), GroundUseSelectionRecyclerAdapter {})) {
            val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
            activity.setContentView(list)
            // Settles 200 ms so the list lays out its new rows before the texts are read.
            val shown = { Host.settle(200); Host.texts(list) }
            (adapter as? GroundUsesRecyclerAdapter)?.parciuGroundUses = uses
            (adapter as? GroundUseSelectionRecyclerAdapter)?.parciuGroundUses = uses
            assertEquals(listOf("Prado", "Matorral"), shown())
            (adapter as? GroundUsesRecyclerAdapter)?.sioseGroundUses = listOf(GroundType(0, "Pradarías"))
            (adapter as? GroundUseSelectionRecyclerAdapter)?.sioseGroundUses = listOf(GroundType(0, "Pradarías"))
            assertEquals(listOf("Prado", "Matorral", "Pradarías"), shown())
        }
    }

    /** Draws a triangle in ambit 12 and confirms it. */
    private fun confirmTriangle() {
        click(b.btnMapMenu)
        click(b.llMapActionButtons.getChildAt(1))
        tap(42.801, -8.519)
        tap(42.801, -8.516)
        tap(42.8045, -8.516)
        click(confirm)
    }

    /** The map's view model gets cadastre lookups that fail and [siose] for SIOSE's, its other parts as the app builds them. */
    private fun lookups(siose: suspend () -> ResultWrapper<List<String>> = { ResultWrapper.NetworkError }) {
        // One object serves as both remote sources: cadastre lookups always return NetworkError,
        // and the SIOSE lookup runs siose.
        val fails = object : CadastreReferenceRemoteDataSource, SioseGroundTypeRemoteDataSource {
            override suspend fun getPointReference(lng: Double, lat: Double): ResultWrapper<List<Parcel>> = ResultWrapper.NetworkError
            override suspend fun getPolygonReference(polygon: String): ResultWrapper<List<Parcel>> = ResultWrapper.NetworkError
            override suspend fun getPolygonGroundTypes(polygon: String): ResultWrapper<List<String>> = siose()
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The same geometry repository serves both PostPoint and PostPolygon.
                val geometry = GeometryRepository(GeometryRetrofitDataSource(), AuthTokenRetrofitDataSource())
                return MapViewModel(GetDetailedAmbit(DetailedAmbitRepository(DetailedAmbitRetrofitDataSource(), AuthTokenRetrofitDataSource())),
                    GetPointCadastreReference(CadastreReferenceRepository(fails)), GetPolygonCadastreReference(CadastreReferenceRepository(fails)),
                    GetPolygonSioseGroundType(SioseGroundTypeRepository(fails)), PostPoint(geometry), PostPolygon(geometry), 1, 12, "es") as T
            }
        }
        // Recursive callbacks (true) are needed because MapFragment sits in the nav host's child
        // fragment manager. At creation, a MapViewModel from this factory is put into the
        // fragment's store, so the fragment finds that one when it asks by class.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is MapFragment) ViewModelProvider(f, factory).get(MapViewModel::class.java)
            }
        }, true)
    }
}
