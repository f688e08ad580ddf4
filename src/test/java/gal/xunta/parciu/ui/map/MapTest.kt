/*
 * Tests how MapFragment shows an ambit, and defines MapScreen, the base both map test classes
 * share. MapScreen starts Host's server, signs in, launches MainActivity and opens an ambit's map
 * through navigation, then waits until the view model stops loading. It reads the fragment's
 * binding and the map's polygons, markers, camera bounds, view and tile overlays from private
 * fields by reflection. It also converts coordinates into view pixels so taps land on given
 * places. The tests check the outline and its framing, details for a tapped point or polygon, the
 * error panel with retry, and layers kept across loads.
 */
package gal.xunta.parciu.ui.map

import android.app.AlertDialog
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.UrlTileProvider
import gal.xunta.parciu.Host
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.FragmentMapBinding
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.Project
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.utils.BboxUtil
import gal.xunta.parciu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlin.math.roundToInt
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import gal.xunta.parciu.domain.Point as SavedPoint
import gal.xunta.parciu.domain.Polygon as SavedPolygon

/** Jobs 6 and 7: an ambit's map, its details panel, its error panel and its layers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MapTest : MapScreen() {

    @Test
    fun drawsAndFramesTheAmbitAndOpensTheDetailsOfATappedPointOrPolygon() {
        open(11)
        val outline = listOf(LatLng(42.800, -8.530), LatLng(42.800, -8.525), LatLng(42.804, -8.525), LatLng(42.804, -8.530), LatLng(42.800, -8.530))
        // The only non-clickable polygon is the ambit's outline, closed by repeating its first
        // corner; saved polygons are clickable.
        assertEquals(outline, polygons().single { !it.isClickable }.points)
        // Framed with the 100 px padding the app asks for.
        val v = field<View>(gm, "view")
        // The north-west corner must land at (100, 100) and the south-east one at (width - 100,
        // height - 100), listed as x, y, x, y.
        assertEquals(listOf(100, 100, v.width - 100, v.height - 100), (px(42.804, -8.530).toList() + px(42.800, -8.525).toList()).map { it.roundToInt() })
        assertTrue(polygons().any { it.isClickable && (it.tag as SavedPolygon).title == "Prado del molino" })
        assertEquals(LatLng(42.803, -8.5265), markers().single { (it.tag as SavedPoint).title == "Huerta vieja" }.position)

        tap(42.803, -8.5265)
        assertTrue(Host.texts(b.geometryMenu).containsAll(listOf("Huerta vieja", "Arrendar", "Tierra de labor", "Con pozo", "REF: 15002A00100003")))
        // A tap away from any geometry closes the details menu.
        tap(42.8035, -8.529)
        assertFalse(b.geometryMenu.isShown)
        tap(42.801, -8.528)
        assertTrue(Host.texts(b.geometryMenu).containsAll(listOf("Prado del molino", "14800 m", "4.5", "Prado", "Pradarías", "1")))
    }

    @Test
    fun aRefusedLoadShowsTheErrorPanelAndRetryLoadsTheAmbit() {
        PreferenceUtils.saveSession(Session("refused", "refused", System.currentTimeMillis(), 3600))
        open(11)
        assertTrue(b.errorLayout.isShown)
        assertTrue(polygons().isEmpty())
        Host.signIn()
        click(b.btnRetry)
        // Retry reloads the ambit; the wait ends when the view model's isLoading turns false.
        Host.settle { vm.isLoading.value == false }
        assertFalse(b.errorLayout.isShown)
        assertEquals(5, polygons().single { !it.isClickable }.points.size)
    }

    @Test
    fun layersChosenFromTheMenusAreOverlaidAndKept() {
        open(11)
        // mapType 1 is GoogleMap's normal map. Row 1 gives 2 (satellite) and row 2 gives 0 (none),
        // and the last choice is also stored in preferences.
        assertEquals(1, gm.mapType)
        click(b.mapLayersOptions.getChildAt(0))
        click(row(b.baseLayerRecycler, 1))
        assertEquals(2, gm.mapType)
        click(row(b.baseLayerRecycler, 2))
        assertEquals(listOf(0, 0), listOf(gm.mapType, PreferenceUtils.getMapType()))
        click(b.mapLayersOptions.getChildAt(1))
        assertFalse(b.baseLayerLayout.isShown)
        click(row(b.groundLayerRecycler, 1))
        click(row(b.groundLayerRecycler, 2))
        // Keys come from overlays(): the service name in a tile URL, or the provider's class name
        // when it has no URL.
        val chosen = setOf("MapasBase", "CatastroLayerTileOverlayProvider", "CubertaTerrestre")
        assertEquals(chosen, overlays().keys)
        // The stored flags follow the chosen rows: 1 and 2 on, 0 off.
        assertEquals(listOf(false, true, true), PreferenceUtils.getMapLayers().toList())
        // The SIOSE overlay (WMS 1.1.1) and PNOA ask for the tile's box as west, south, east, north.
        assertTrue(overlays()["CubertaTerrestre"]!!.endsWith("bbox=-180.0,0.0,0.0,85.0511287798066"))
        assertTrue(overlays()["MapasBase"]!!.contains("BBOX=-180.0,0.0,0.0,85.0511287798066&"))
        // Tile (0, 0) at zoom 1 is the north-west quarter: longitudes -180 to 0 and latitudes 0 to
        // the north bound above.
        val box = BboxUtil().tile2boundingBox(0, 0, 1)
        assertEquals(listOf(LatLng(0.0, -180.0), LatLng(85.0511287798066, 0.0)), listOf(box.southwest, box.northeast))

        // Reopening restores the map type and the overlays from preferences.
        open(11)
        assertEquals(0, gm.mapType)
        assertEquals(chosen, overlays().keys)
        click(b.mapLayersOptions.getChildAt(1))
        click(row(b.groundLayerRecycler, 1))
        // Clicking row 1 again removes the cadastre overlay.
        assertEquals(setOf("MapasBase", "CubertaTerrestre"), overlays().keys)
    }
}

/** A phone's screen: Robolectric's default (320x470 dp) is too short for the creation panel to lay out its lists whole. */
const val PHONE = "w411dp-h891dp-xhdpi"

/** The map screen as the app opens it (MainActivity, navigation, MapFragment), and a user's hands on it. */
abstract class MapScreen {
    lateinit var activity: MainActivity

    @Before
    fun start() {
        Host.server()
        Host.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(1000)
    }

    /** Opens the map of [ambit] from the current screen and waits for its load. */
    fun open(ambit: Long) {
        activity.findNavController(R.id.main_container).navigate(R.id.mapFragment,
            MapFragmentArgs(Project(1, null, null, null, null, null), Ambit(ambit, "$ambit", null, null, null)).toBundle())
        // Both conditions are needed, because the fragment's view must exist before its binding's
        // view model can be read.
        Host.settle { (primary() as? MapFragment)?.view != null && vm.isLoading.value == false }
    }

    /**
     * The current destination is the primary navigation fragment of the nav host's child fragment
     * manager.
     */
    private fun primary() = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.primaryNavigationFragment
    val map get() = primary() as MapFragment
    /**
     * These getters re-read on every use, so after a new open they follow the new fragment and
     * map.
     */
    val b get() = field<FragmentMapBinding>(map, "binding")
    val vm get() = b.vm!!
    val gm get() = field<GoogleMap>(map, "googleMap")
    fun polygons() = field<List<Polygon>>(gm, "polygons")
    fun markers() = field<List<Marker>>(gm, "markers")
    fun camera() = field<LatLngBounds>(gm, "camera")

    /** Tile overlays on the map: the service each asks (or its provider) and the URL of tile (0, 0, 1). */
    fun overlays() = field<List<Any>>(gm, "tileOverlays").map { field<Any>(field<Any>(it, "options"), "tileProvider") }.associate {
        // The key is the path segment after "services/" in the URL for tile (0, 0) at zoom 1, or
        // the provider's simple class name when it is not a UrlTileProvider. The value is the URL,
        // or the string "null" in the latter case.
        val url = (it as? UrlTileProvider)?.getTileUrl(0, 0, 1)
        (url?.path?.substringAfter("services/")?.substringBefore("/") ?: it.javaClass.simpleName) to url.toString()
    }

    /** Where [lat], [lng] lies on the map's view, through the stand-in's current camera. */
    fun px(lat: Double, lng: Double): Pair<Double, Double> {
        // The mapping is linear in both axes from the camera's bounds: x grows east from the west
        // edge, and y grows south from the north edge. For example, with bounds from -8.530 to
        // -8.525 and a view 1000 px wide, longitude -8.5275 gives x = 0.0025 / 0.005 * 1000 = 500.
        val c = camera()
        val v = field<View>(gm, "view")
        return (lng - c.southwest.longitude) / (c.northeast.longitude - c.southwest.longitude) * v.width to
            (c.northeast.latitude - lat) / (c.northeast.latitude - c.southwest.latitude) * v.height
    }

    /** A finger on the map at [lat], [lng]. */
    fun tap(lat: Double, lng: Double) {
        val (x, y) = px(lat, lng)
        // Sends DOWN then UP at the same point to the map's view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            field<View>(gm, "view").dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
        Host.settle(200)
    }

    /** Clicks [view] as a user can: only when it is shown and enabled. */
    fun click(view: View) {
        assertTrue("not shown or not enabled", view.isShown && view.isEnabled)
        view.performClick()
        Host.settle(200)
    }

    /**
     * The !! fails when the row is not laid out, which the PHONE qualifier avoids for the creation
     * lists.
     */
    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun panel(anyChild: View) = generateSequence(anyChild) { it.parent as? View }.first { it is android.widget.ScrollView }

    fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * getDeclaredField sees only fields declared on the object's own class, not inherited ones.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(o: Any, name: String): T = o.javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(o) as T }
}
