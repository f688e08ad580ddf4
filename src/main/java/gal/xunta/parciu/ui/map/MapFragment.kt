/*
 * Shows a Google Map for one project ambit and passes map taps, layer choices and
 * geometry-creation form input to a MapViewModel, which it builds by hand from Retrofit-backed
 * repositories, use cases, the navigation arguments and the saved language. Data comes back as
 * LiveData. The observers registered in onViewCreated drive the side menus, dialogs and toasts.
 * The observers registered inside initMap's coroutine are added only once the map is ready, and
 * they draw the ambit outline, saved polygons and markers, the draft polygon and the tile
 * overlays. The fragment keeps handles to every map object it draws so that a new emission, or a
 * layer change from the pickers, can remove the old objects first. The host activity must
 * implement GlobalCommunicateListener, which onAttach enforces.
 */
package gal.xunta.parciu.ui.map

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ktx.awaitMap

import gal.xunta.parciu.R
import gal.xunta.parciu.data.api.ambits.DetailedAmbitRetrofitDataSource
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.cadastreReferences.CadastreReferenceRetrofitDataSource
import gal.xunta.parciu.data.api.geometry.GeometryRetrofitDataSource
import gal.xunta.parciu.data.api.sioseGroundType.SioseGroundTypeRetrofitDataSource
import gal.xunta.parciu.data.repository.CadastreReferenceRepository
import gal.xunta.parciu.data.repository.DetailedAmbitRepository
import gal.xunta.parciu.data.repository.GeometryRepository
import gal.xunta.parciu.data.repository.SioseGroundTypeRepository
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.FragmentMapBinding
import gal.xunta.parciu.domain.Action
import gal.xunta.parciu.domain.GroundType
import gal.xunta.parciu.domain.Point
import gal.xunta.parciu.domain.usescases.GetDetailedAmbit
import gal.xunta.parciu.domain.usescases.GetPointCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonSioseGroundType
import gal.xunta.parciu.domain.usescases.PostPoint
import gal.xunta.parciu.domain.usescases.PostPolygon
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener
import gal.xunta.parciu.ui.commons.MAX_EAST_LATITUDE
import gal.xunta.parciu.ui.commons.MAX_EAST_LONGITUDE
import gal.xunta.parciu.ui.commons.MAX_NORTH_LATITUDE
import gal.xunta.parciu.ui.commons.MAX_NORTH_LONGITUDE
import gal.xunta.parciu.ui.commons.MAX_SOUTH_LATITUDE
import gal.xunta.parciu.ui.commons.MAX_SOUTH_LONGITUDE
import gal.xunta.parciu.ui.commons.MAX_WEST_LATITUDE
import gal.xunta.parciu.ui.commons.MAX_WEST_LONGITUDE
import gal.xunta.parciu.ui.commons.NETWORK_ERROR_CODE
import gal.xunta.parciu.ui.commons.NO_POINT_ERROR_CODE
import gal.xunta.parciu.ui.commons.NO_POLYGON_ERROR_CODE
import gal.xunta.parciu.ui.commons.POINT_CREATED_CODE
import gal.xunta.parciu.ui.commons.POINT_SUBMITTED_CODE
import gal.xunta.parciu.ui.commons.POLYGON_CREATED_CODE
import gal.xunta.parciu.ui.commons.POLYGON_SUBMITTED_CODE
import gal.xunta.parciu.ui.map.mapRecyclers.BaseLayersRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundLayersRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUseSelectionRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUsesRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.ParcelRecyclerAdapter
import gal.xunta.parciu.ui.map.tileProviders.CatastroLayerTileOverlayProvider
import gal.xunta.parciu.ui.map.tileProviders.LayerTileOverlayProvider
import gal.xunta.parciu.ui.map.tileProviders.PnoaMapTileOverlayProvider

/**
 * Displays a map containing several layers.
 */
class MapFragment : Fragment() {

    // Variables
    //----------------------------------------------------------------------------------------------
    private var listener: GlobalCommunicateListener? = null

    /**
     * Assigned in onCreateView, so it must not be read before then; onViewCreated and every
     * observer rely on it.
     */
    private lateinit var binding: FragmentMapBinding
    private lateinit var viewModel: MapViewModel
    /**
     * Assigned only inside the initMap coroutine once awaitMap resumes. Every use is in a
     * listener, observer or center method reached from that coroutine, so none can run before it
     * is set.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Read once when the map becomes ready. If it is non-null, the camera jumps there before any
     * observer can move it.
     */
    private var googleMapCameraPosition: CameraPosition? = null

    /**
     * Outline of the ambit. While it is non-null, centerGeometry does nothing, so the camera stays
     * framed on the ambit instead of on the saved geometries.
     */
    private var boundingPolygon: Polygon? = null
    /**
     * Overlay handles are kept so the layer picker callbacks can remove the current overlays
     * before asking for new ones. The layer observers in initMap only ever add overlays, so
     * without this removal a reselected layer would be drawn twice.
     */
    private var cadastreTile: TileOverlay? = null
    private var administrativeTile: TileOverlay? = null
    private var sioseTile: TileOverlay? = null
    private var pnoaTile: TileOverlay? = null


    /**
     * Map polygons for the saved geometries, each tagged with its domain Polygon. The list is
     * rebuilt on each polygons emission, and creation mode flips clickability on exactly these.
     */
    private var polygons: MutableList<Polygon> = mutableListOf()
    /**
     * Markers for saved points, each tagged with its domain Point. The marker click listener reads
     * that tag outside creation mode, and centerGeometry reads their positions.
     */
    private var points: MutableList<Marker> = mutableListOf()
    /**
     * Vertex markers of the polygon being drawn. They are removed from the map at the start of
     * each temporalPolygon emission before new ones are added.
     */
    private var vertexMarkers: MutableList<Marker> = mutableListOf()

    /**
     * The single marker showing the point under creation. It is replaced on each selectedPoint
     * emission.
     */
    private var selectedPoint: Marker? = null
    /**
     * The confirmed draft polygon, drawn in cyan. Its spherical area is the surface that the save
     * button sends; while it is null the surface sent is null.
     */
    private var selectedPolygon: Polygon? = null
    /**
     * The dashed outline of the polygon being drawn. It is only created once there are at least
     * two vertices.
     */
    private var temporalPolygon: Polygon? = null
    /**
     * Supplies the project and ambit. They are read in the view model factory and in onResume.
     */
    private val args: MapFragmentArgs by navArgs()

    /**
     * Latest SIOSE ground uses, cached so the creation-form ground-use observer can show them next
     * to the Parciu uses. It is only read when geometryCreationParciuGroundUses emits, so a SIOSE
     * change alone does not redraw that list.
     */
    private var currentSioseGroundUses: List<GroundType> = listOf()


    //----------------------------------------------------------------------------------------------

    // Default Functions
    //----------------------------------------------------------------------------------------------
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentMapBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Builds the view model, starts map setup and wires the layer pickers. It registers every
     * non-map observer against viewLifecycleOwner, so those observers stop when the view is
     * destroyed even if the fragment survives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider calls create only when no MapViewModel is stored for this fragment
        // yet. After a configuration change the existing instance is reused and none of the
        // objects below are rebuilt.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each use case gets its own repository and data source instances; nothing is
                // shared between them.
                val detailedAmbitRepository =
                        DetailedAmbitRepository(DetailedAmbitRetrofitDataSource(),
                                AuthTokenRetrofitDataSource())
                val getDetailedAmbitUseCase = GetDetailedAmbit(detailedAmbitRepository)

                val pointCadastreReferenceRepository =
                        CadastreReferenceRepository(CadastreReferenceRetrofitDataSource())
                val getPointCadastreReferenceUseCase =
                        GetPointCadastreReference(pointCadastreReferenceRepository)

                val polygonCadastreReferenceRepository =
                        CadastreReferenceRepository(CadastreReferenceRetrofitDataSource())
                val getPolygonCadastreReferenceUseCase =
                        GetPolygonCadastreReference(polygonCadastreReferenceRepository)

                val sioseGroundUsesClient = SioseGroundTypeRetrofitDataSource()
                val sioseGroundUsesRepository = SioseGroundTypeRepository(sioseGroundUsesClient)
                val getPolygonSioseGroundTypeUseCase =
                        GetPolygonSioseGroundType(sioseGroundUsesRepository)

                val postPointRepository =
                        GeometryRepository(GeometryRetrofitDataSource(),
                                AuthTokenRetrofitDataSource())
                val postPointUseCase = PostPoint(postPointRepository)

                val postPolygonRepository =
                        GeometryRepository(GeometryRetrofitDataSource(),
                                AuthTokenRetrofitDataSource())
                val postPolygonUseCase = PostPolygon(postPolygonRepository)

                // These ids fix which project and ambit this view model instance works on for its
                // whole life.
                val projectId = args.project.id
                val ambitId = args.ambit.id

                // The language code is read only when the view model is created, so a language
                // change made later is not seen by an instance that survives.
                val language = PreferenceUtils.getLanguage(requireContext()).code

                // The unchecked cast ignores modelClass and always produces a MapViewModel. That
                // matches only because the get call below requests exactly that class.
                return MapViewModel(
                        getDetailedAmbitUseCase,
                        getPointCadastreReferenceUseCase,
                        getPolygonCadastreReferenceUseCase,
                        getPolygonSioseGroundTypeUseCase,
                        postPointUseCase,
                        postPolygonUseCase,
                        projectId,
                        ambitId,
                        language
                ) as T
            }
        }
        // Scoped to this fragment, so the same instance outlives view recreation.
        viewModel =
                ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)

        // The layout's binding expressions read vm. The lifecycleOwner must be set for LiveData
        // used in those expressions to update the views.
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Start map
        initMap()

        // Initialize map layer selection lists
        binding.baseLayerRecycler.adapter =
                BaseLayersRecyclerAdapter { selectedMapLayer ->
                    pnoaTile?.remove()
                    // The PNOA overlay is removed first. The saved type is what initMap reads back
                    // through getMapType the next time the map starts.
                    PreferenceUtils.saveMapType(selectedMapLayer)
                    viewModel.setMapType(selectedMapLayer)
                }
        // All three ground overlays are removed up front, whatever changed. The full new selection
        // is then saved and forwarded; the cadastre, administrative and SIOSE observers add an
        // overlay for each event they receive.
        binding.groundLayerRecycler.adapter =
                GroundLayersRecyclerAdapter { mapLayers ->
                    cadastreTile?.remove()
                    administrativeTile?.remove()
                    sioseTile?.remove()
                    PreferenceUtils.saveMapLayers(mapLayers)
                    viewModel.setMapLayers(mapLayers)
                }


        //region ViewModel Observers
        //------------------------------------------------------------------------------------------
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            // The host activity owns the loading indicator; this fragment only relays the flag.
            listener?.onShowLoad(it)
        })

        // Like every event-style observer here, it reacts only when contentIfNotHandled returns a
        // value.
        viewModel.goToAuth.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                listener?.goToAuthActivity()
            }
        })

        // true slides the action buttons in and rotates the menu button open. false plays the
        // matching slide-out and rotate-closed animations.
        viewModel.showMapButtonsAnimation.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.llMapActionButtons.startAnimation(
                        AnimationUtils.loadAnimation(
                                context,
                                R.anim.slide_in_animation
                        )
                )
                binding.btnMapMenu.startAnimation(
                        AnimationUtils.loadAnimation(
                                context,
                                R.anim.rotate_open_animation
                        )
                )
            } else {
                binding.llMapActionButtons.startAnimation(
                        AnimationUtils.loadAnimation(
                                context,
                                R.anim.slide_out_animation
                        )
                )
                binding.btnMapMenu.startAnimation(
                        AnimationUtils.loadAnimation(
                                context,
                                R.anim.rotate_closed_animation
                        )
                )
            }
        })

        viewModel.showCancelSelectionDialog.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showCancelSelectDialog()
            }
        })

        viewModel.showCancelDrawDialog.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showCancelDrawDialog()
            }
        })

        viewModel.showPolygonDeletionDialog.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showDeletePolygonDialog()
            }
        })

        // Fills the shared geometry menu for a selected point. Unlike the polygon case, it shows
        // the parcel, comment and action rows and hides the surface and percentage information
        // row.
        viewModel.selectedMenuPoint.observe(viewLifecycleOwner, Observer { point ->
            if (point != null) {
                binding.geometryMenu.visibility = View.VISIBLE
                binding.selectedGeometryTitleText.text = point.title

                // Ground type list
                binding.groundUseRv.adapter = GroundUsesRecyclerAdapter()
                // Null and empty ground types both fall through to the "no ground uses" text.
                if (!point.groundTypes.isNullOrEmpty()) {
                    binding.groundUseRv.setParciuGroundUses(
                            point.groundTypes
                    )

                    binding.groundUseRv.visibility = View.VISIBLE
                    binding.noGroundUsesTv.visibility = View.GONE
                } else {
                    binding.groundUseRv.visibility = View.GONE
                    binding.noGroundUsesTv.visibility = View.VISIBLE
                }

                // A fresh adapter is attached on each emission. A point carries at most one
                // parcel, which is wrapped in a one-element list.
                binding.parcelsRv.adapter = ParcelRecyclerAdapter()
                if (point.parcel != null) {
                    binding.parcelsRv.visibility = View.VISIBLE
                    // The parcel was checked non-null in the condition above.
                    binding.parcelsRv.setParcels(listOf(point.parcel!!))
                    binding.noParcelsTv.visibility = View.GONE
                } else {
                    binding.parcelsRv.visibility = View.GONE
                    // An empty_value placeholder is written because the polygon branch reuses this
                    // same TextView to show a parcel count.
                    binding.noParcelsTv.text = getString(R.string.empty_value)
                    binding.noParcelsTv.visibility = View.VISIBLE
                }

                // Menu options
                binding.selectedGeometryCommentLayout.visibility = View.VISIBLE
                // A missing comment or action shows the empty_value placeholder instead of a blank
                // line.
                binding.selectedGeometryComment.text =
                        point.comment ?: getString(R.string.empty_value)

                binding.selectedGeometryActionLayout.visibility = View.VISIBLE
                binding.selectedGeometryAction.text =
                        point.action?.title ?: getString(R.string.empty_value)

                // The surface and percentage row applies only to polygons.
                binding.selectedGeometryInformationLayout.visibility = View.GONE
            } else {
                binding.geometryMenu.visibility = View.GONE
            }
        })

        // Fills the same geometry menu for a selected polygon. The ground-use list appears if
        // either the Parciu or the SIOSE list has entries, and both setters are then called, even
        // when one of the lists is null or empty.
        viewModel.selectedMenuPolygon.observe(viewLifecycleOwner, Observer { polygon ->
            if (polygon != null) {
                binding.geometryMenu.visibility = View.VISIBLE
                binding.selectedGeometryTitleText.text = polygon.title

                binding.groundUseRv.adapter = GroundUsesRecyclerAdapter()
                // For example, Parciu empty and SIOSE holding one entry shows the list with just
                // that SIOSE entry.
                if (polygon.groundTypes.isNullOrEmpty() && polygon.groundTypesSiose.isNullOrEmpty()) {
                    binding.groundUseRv.visibility = View.GONE
                    binding.noGroundUsesTv.visibility = View.VISIBLE
                } else {
                    binding.groundUseRv.setParciuGroundUses(
                            polygon.groundTypes
                    )
                    binding.groundUseRv.setSioseGroundUses(
                            polygon.groundTypesSiose
                    )

                    binding.groundUseRv.visibility = View.VISIBLE
                    binding.noGroundUsesTv.visibility = View.GONE
                }

                // Polygons swap the comment and action rows for the surface and percentage
                // information row.
                binding.selectedGeometryCommentLayout.visibility = View.GONE
                binding.selectedGeometryActionLayout.visibility = View.GONE
                binding.selectedGeometryInformationLayout.visibility = View.VISIBLE
                // A null surface shows "-". Otherwise the stored number is followed by " m", so
                // 250 shows as "250 m".
                binding.selectedGeometrySurface.text =
                        if (polygon.surface != null) {
                            "${polygon.surface} m"
                        } else {
                            "-"
                        }
                // The screen-reader text spells out the unit with the meters string, or uses
                // not_added when the surface is null.
                binding.selectedGeometrySurface.contentDescription =
                        "${getString(R.string.field_size)} ${polygon.surface?.let { "$it ${getString(
                                R.string.meters)}" } ?: getString(R.string.not_added)}"
                // A null percentage shows "-". Otherwise it shows the value's default toString.
                binding.selectedGeometryPercentage.text =
                        if(polygon.percentage != null){
                            polygon.percentage.toString()
                        }else{
                            "-"
                        }
                // The screen-reader text combines the field_signal label with either the value or
                // not_added.
                binding.selectedGeometryPercentage.contentDescription =
                        getString(R.string.field_signal) + " " + (polygon.percentage?.toString() ?: getString(R.string.not_added))


                // Polygons show no parcel list. noParcelsTv holds the parcel count instead, for
                // example "3", or "0" when the count is null.
                binding.parcelsRv.visibility = View.GONE
                binding.noParcelsTv.visibility = View.VISIBLE
                binding.noParcelsTv.text = polygon.countParcels?.toString() ?: "0"
            } else {
                binding.geometryMenu.visibility = View.GONE
            }
        })

        // Parcels found for the geometry being created get a fresh adapter. A null or empty result
        // shows the placeholder text instead.
        viewModel.geometryCreationCadastreParcels.observe(viewLifecycleOwner, Observer { parcels ->
            if (!parcels.isNullOrEmpty()) {
                binding.geometryCreationParcels.adapter = ParcelRecyclerAdapter()
                binding.geometryCreationParcels.setParcels(
                        parcels
                )
                binding.geometryCreationParcelsText.visibility = View.GONE
                binding.geometryCreationParcels.visibility = View.VISIBLE
            } else {
                binding.geometryCreationParcelsText.visibility = View.VISIBLE
                binding.geometryCreationParcels.visibility = View.GONE
            }
        })
        viewModel.showCommentCreationDialog.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showCommentCreationDialog()
            }
        })

        // The event carries the list of actions that the dialog offers.
        viewModel.showActionChangeDialog.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { actionList ->
                showActionChangeDialog(actionList)
            }
        })

        // true retitles the shared creation form for a point and shows its parcels section. false
        // only clears the name field, leaving the titles as they were.
        viewModel.showCreatePointMenu.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                binding.geometryCreationTitle.text = getText(R.string.create_point)
                binding.geometryCreationDescription.text =
                        getText(R.string.create_point_description)
                binding.geometryCreationParcelsLayout.visibility = View.VISIBLE
            } else {
                binding.geometryCreationName.text?.clear()
            }
        })

        // The same creation form retitled for polygons, with the parcels section hidden. false
        // clears the name field.
        viewModel.showCreatePolygonMenu.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                binding.geometryCreationTitle.text = getText(R.string.draw_polygon)
                binding.geometryCreationDescription.text =
                        getText(R.string.create_polygon_description)
                binding.geometryCreationParcelsLayout.visibility = View.GONE
            } else {
                binding.geometryCreationName.text?.clear()
            }
        })

        // Only cached here; the list is shown by the observer below.
        viewModel.sioseGroundUses.observe(viewLifecycleOwner, Observer { uses ->
            currentSioseGroundUses = uses
        })

        // Both lists go into one new adapter. The "not added" text appears only when the Parciu
        // list and the cached SIOSE list are both empty.
        viewModel.geometryCreationParciuGroundUses.observe(
                viewLifecycleOwner,
                Observer { parciuGroundUses ->
                    if (parciuGroundUses.isNotEmpty() || currentSioseGroundUses.isNotEmpty()) {
                        binding.geometryCreationGroundUses.adapter = GroundUsesRecyclerAdapter()
                        binding.geometryCreationGroundUses.setParciuGroundUses(
                                parciuGroundUses
                        )
                        binding.geometryCreationGroundUses.setSioseGroundUses(
                                currentSioseGroundUses
                        )
                        binding.geometryCreationGroundUseNotAddedText.visibility = View.GONE
                        binding.geometryCreationGroundUses.visibility = View.VISIBLE
                    } else {
                        binding.geometryCreationGroundUseNotAddedText.visibility = View.VISIBLE
                        binding.geometryCreationGroundUses.visibility = View.GONE
                    }
                })
        // Pushes the view model's current selection into the ground-use picker so its checked
        // state follows it.
        viewModel.selectedGroundUses.observe(
                viewLifecycleOwner,
                Observer { groundUses -> binding.groundUseSelectionRecycler.setSelectedGroundUses(groundUses) }
        )

        // Known error codes map to specific messages. Any other code keeps the generic error text.
        viewModel.showToastError.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { error ->
                var errorMessage: CharSequence = getText(R.string.generic_error_text)
                when (error) {
                    NETWORK_ERROR_CODE -> errorMessage =
                            getText(R.string.network_error_text)
                    NO_POINT_ERROR_CODE -> errorMessage = getText(R.string.no_point_geometry)
                    NO_POLYGON_ERROR_CODE -> errorMessage =
                        getString(R.string.no_polygon_geometry)
                }
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })


        // Each success code picks its own message.
        viewModel.showSuccessToast.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { code ->
                var msg: CharSequence? = null
                when (code) {
                    POINT_CREATED_CODE -> {
                        msg = getText(R.string.succsessfull_point_creation)
                    }
                    POLYGON_CREATED_CODE -> {
                        msg = getText(R.string.succsessfull_polygon_creation)
                    }
                    POINT_SUBMITTED_CODE -> {
                        msg = getText(R.string.succsessfull_point_submition)
                    }
                    POLYGON_SUBMITTED_CODE -> {
                        msg = getText(R.string.succsessfull_polygon_submition)
                    }
                }
                // Other codes show no toast at all.
                if (msg != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                }
            }
        })
        //------------------------------------------------------------------------------------------

        binding.groundUseSelectionRecycler.adapter =
                GroundUseSelectionRecyclerAdapter { id ->
                    viewModel.selectGroundUse(id)
                }
        // The title is sent as typed, so an empty field sends an empty string. The surface is the
        // confirmed draft polygon's area in square meters from SphericalUtil, truncated by toLong;
        // for example, 1234.9 becomes 1234. It is null when no polygon is confirmed, as when
        // creating a point.
        binding.geometrySaveButton.setOnClickListener {
            val title = binding.geometryCreationName.text.toString()
            val surface = selectedPolygon?.let { SphericalUtil.computeArea(it.points).toLong() }
            // The save button always sends a null percentage.
            val percentage : Double? = null

            viewModel.onSaveClicked(title, surface, percentage)
        }

        // Sets or clears the inline error on the name field as the view model reports.
        viewModel.showTitleError.observe(viewLifecycleOwner, Observer {error ->
            if(error){
                binding.geometryCreationName.error = getString(R.string.no_title_error)
            }else {
                binding.geometryCreationName.error = null
            }
        })

        // On error, focus also moves to the action field so the message is shown to the user.
        viewModel.showActionError.observe(viewLifecycleOwner, Observer { error ->
            if(error){
                binding.geometryCreationActionText.error = getString(R.string.no_action_error)
                binding.geometryCreationActionText.requestFocus()
            }else{
                binding.geometryCreationActionText.error = null
            }
        })

    }

    /**
     * The fragment cannot work without a host that implements GlobalCommunicateListener, so any
     * other host fails fast here. Because the listener is cleared in onDetach, every call goes
     * through ?.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GlobalCommunicateListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement GlobalCommunicateListener")
        }
    }

    /**
     * The toolbar title is set twice in sequence; the ambit title is the last value passed.
     */
    override fun onResume() {
        super.onResume()
        listener?.onSetToolbarTitle(getString(R.string.map))
        listener?.onSetToolbarTitle(args.ambit.title)
        listener?.onShowMenu(true)
        listener?.onShowBackIcon(true)
    }

    /**
     * Drops the host reference so the fragment does not keep a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    //----------------------------------------------------------------------------------------------

    // Map functions
    //----------------------------------------------------------------------------------------------
    private fun initMap() {
        // The cast requires the layout to hold a SupportMapFragment child with id map; otherwise
        // it throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // Tied to the fragment lifecycle and suspends while it is below CREATED. awaitMap then
        // suspends until the map is ready, so every map observer below is registered only after
        // googleMap is set.
        lifecycle.coroutineScope.launchWhenCreated {
            // Get a handle to the GoogleMap object.
            googleMap = mapFragment.awaitMap()

            // Restores a kept camera before the bounding polygon or default-position observers can
            // move it.
            googleMapCameraPosition?.let { position ->
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            }

            // Turns off the map toolbar, which would otherwise appear when a marker is tapped.
            googleMap.uiSettings.isMapToolbarEnabled = false

            // Saved preferences are pushed only now that the map exists. The mapType and layer
            // observers are registered after these calls, and LiveData hands a newly registered
            // observer its current value.
            viewModel.setMapType(PreferenceUtils.getMapType())
            viewModel.setMapLayers(PreferenceUtils.getMapLayers())

            // Map functionalities
            googleMap.setOnMapClickListener { latLng ->
                viewModel.onMapClicked(latLng)
            }

            // Animates the camera to the tapped polygon, then selects it. The tag cast holds for
            // the polygons drawn from viewModel.polygons, which are the only ones made clickable.
            googleMap.setOnPolygonClickListener { polygon ->
                centerPolygon(polygon, true)
                viewModel.selectPolygon((polygon.tag as gal.xunta.parciu.domain.Polygon))
            }

            // View Model Observers
            viewModel.isCreationMode.observe(
                    viewLifecycleOwner, Observer { isCreationMode ->
                if (isCreationMode) {
                    // Returning true consumes marker taps in creation mode, so the map neither
                    // centers nor opens an info window.
                    googleMap.setOnMarkerClickListener {
                        true
                    }//return true to prevent other functionalities (eg centering map)
                    for (polygon in polygons) {
                        polygon.isClickable = false
                    }
                } else {
                    // Leaving creation mode makes saved polygons tappable again and restores point
                    // selection on marker tap.
                    for (polygon in polygons) {
                        polygon.isClickable = true
                    }
                    googleMap.setOnMarkerClickListener {
                        // Reads the domain Point that the points observer stored as the tag.
                        // Returning false keeps the default centering and info window.
                        viewModel.selectPoint(it.tag as Point)
                        false //return false to allow other functionalities (eg centering map)
                    }
                }
            })

            viewModel.moveCameraToDefaultPosition.observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let {
                    moveCameraToDefaultPosition()
                }
            })

            // Draws the ambit outline with a black stroke at z-index 20. It is not clickable,
            // because PolygonOptions defaults to non-clickable.
            viewModel.boundingPolygon.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.contentIfNotHandled?.let { ambitPoints ->

                            boundingPolygon = googleMap.addPolygon(
                                    PolygonOptions()
                                            .addAll(ambitPoints)
                                            .strokeColor(Color.BLACK)
                                            .zIndex(20f)
                            )

                            // The first framing is an instant move, not an animation.
                            boundingPolygon?.let {
                                centerPolygon(it, false)
                            }
                        }
                    })

            // Each emission replaces the map polygons drawn before, so each saved polygon is drawn
            // once, and rebuilds the tracked list that creation mode toggles clickability on.
            viewModel.polygons.observe(viewLifecycleOwner, Observer { polygonsParam ->
                polygons.forEach { it.remove() }
                polygons = mutableListOf()
                for (polygon in polygonsParam) {

                    // A polygon whose geometry is null is skipped through continue before anything
                    // is added to the map.
                    val googlePolygon = googleMap.addPolygon(
                            PolygonOptions()
                                    .addAll(polygon.geometry ?: continue)
                                    .strokeColor(Color.BLACK)
                                    .fillColor(
                                            ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.polygon_fill_color
                                            )
                                    )
                                    .zIndex(20f)
                    )
                    // The tag is what the polygon click listener casts back to a domain Polygon.
                    googlePolygon.tag = polygon
                    // Needed so the polygon click listener fires. Otherwise polygons are
                    // non-clickable by default.
                    googlePolygon.isClickable = true
                    polygons.add(googlePolygon)
                }
            })

            // As with polygons, each emission replaces the markers drawn before.
            viewModel.points.observe(viewLifecycleOwner, Observer { pointParams ->
                points.forEach { it.remove() }
                points = mutableListOf()
                for (point in pointParams) {
                    // A point is skipped when its geometry is null or when addMarker returns null.
                    val marker = googleMap.addMarker(
                            MarkerOptions().position(point.geometry ?: continue)
                    ) ?: continue
                    marker.tag = point
                    points.add(marker)
                }
            })

            // Reframes the camera on all saved geometry; centerGeometry does nothing while an
            // ambit outline exists.
            viewModel.geometryAdded.observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let {
                    centerGeometry()
                }
            })

            viewModel.mapType.observe(viewLifecycleOwner, Observer { mapType ->
                googleMap.mapType = mapType
            })

            // The PNOA overlay sets no z-index, so it takes the default 0 and sits below the other
            // overlays.
            viewModel.showPnoaLayer.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.contentIfNotHandled?.let {
                            pnoaTile = googleMap.addTileOverlay(
                                    TileOverlayOptions()
                                            .tileProvider(PnoaMapTileOverlayProvider())
                            )
                        }
                    }
            )

            viewModel.cadastreLayer.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.contentIfNotHandled?.let {
                            // Stacking among tile overlays: cadastre at 100 sits above
                            // administrative at 10, which sits above SIOSE at 9.
                            cadastreTile = googleMap.addTileOverlay(
                                    TileOverlayOptions()
                                            .tileProvider(CatastroLayerTileOverlayProvider())
                                            .zIndex(100f)
                            )
                        }
                    }
            )

            viewModel.administrativeLayer.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.contentIfNotHandled?.let {
                            administrativeTile = googleMap.addTileOverlay(
                                    TileOverlayOptions()
                                            .tileProvider(LayerTileOverlayProvider("administrative"))
                                            .zIndex(10f)
                            )
                        }
                    }
            )

            viewModel.sioseLayer.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        event.contentIfNotHandled?.let {
                            // The SIOSE layer is half transparent so the base map shows through
                            // it.
                            sioseTile = googleMap.addTileOverlay(
                                    TileOverlayOptions()
                                            .tileProvider(LayerTileOverlayProvider("siose"))
                                            .zIndex(9f)
                                            .transparency(0.5F)
                            )
                        }

                    }
            )

            // The old confirmed polygon and the dashed draft are both removed first. Non-null
            // points draw the confirmed polygon in cyan and show its area truncated by toInt; for
            // example, 1500.7 shows as "1500 m".
            viewModel.confirmPolygon.observe(viewLifecycleOwner, Observer { polygonPoints ->
                selectedPolygon?.remove()
                temporalPolygon?.remove()
                if (polygonPoints != null) {
                    selectedPolygon = googleMap.addPolygon(
                            PolygonOptions()
                                    .addAll(polygonPoints)
                                    .fillColor(
                                            ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.polygon_fill_color
                                            )
                                    )
                                    .strokeColor(Color.CYAN)
                                    .zIndex(20f)
                    )
                    // Both fields are reset to the placeholder. The surface is overwritten just
                    // below, while the percentage keeps the placeholder.
                    binding.geometryCreationSurface.text = getString(R.string.empty_value)
                    binding.geometryCreationPercentage.text = getString(R.string.empty_value)
                    val surface = selectedPolygon?.let {
                        SphericalUtil.computeArea(it.points).toInt()
                    }
                    binding.geometryCreationSurface.text = "$surface m"
                    binding.geometryCreationSurface.contentDescription =
                            "${getString(R.string.field_size)} $surface ${getString(R.string.meters)}"
                } else {
                    // Clearing the reference makes the save button send a null surface.
                    selectedPolygon?.remove()
                    selectedPolygon = null
                }
            })

            // Redraws the polygon being drawn: one centered vertex icon per point, plus a dashed
            // outline placed at z-index 200, above the saved polygons at 20.
            viewModel.temporalPolygon.observe(viewLifecycleOwner, Observer { polygonPoints ->
                temporalPolygon?.remove()
                for (point in vertexMarkers) {
                    point.remove()
                }
                if (polygonPoints != null) {
                    for (point in polygonPoints) {
                        // A vertex is skipped if addMarker returns null.
                        vertexMarkers.add(
                                googleMap.addMarker(
                                        MarkerOptions().icon(
                                                bitmapDescriptorFromVector(
                                                        requireContext(),
                                                        R.drawable.ic_vertex
                                                )
                                        ).anchor(0.5f, 0.5f).position(point)
                                ) ?: continue
                        )
                    }
                    // Dash and gap lengths are in pixels: 30 drawn, then 10 blank.
                    val pattern = listOf<PatternItem>(
                            Dash(30f),
                            Gap(10f)
                    )
                    // With a single point only its vertex marker appears. With two points the
                    // outline is a degenerate polygon that looks like a line; with three it
                    // becomes a triangle.
                    if (polygonPoints.size > 1) {
                        temporalPolygon = googleMap.addPolygon(
                                PolygonOptions()
                                        .addAll(polygonPoints)
                                        .fillColor(
                                                ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.white_polygon
                                                )
                                        )
                                        .strokeColor(Color.BLACK)
                                        .strokeWidth(5f)
                                        .strokePattern(pattern)
                                        .zIndex(200f)
                        )
                    }
                }
            })


            // The previous marker is always removed. A null point leaves no marker.
            viewModel.selectedPoint.observe(viewLifecycleOwner, Observer { point ->
                selectedPoint?.remove()
                if (point != null) {
                    selectedPoint = googleMap.addMarker(MarkerOptions().position(point))
                }
            })
        }
    }

    // Convert an image resource to a bitmap for map
    private fun bitmapDescriptorFromVector(
            context: Context,
            @DrawableRes vectorResId: Int
    ): BitmapDescriptor? {
        // Returns null if the drawable cannot be loaded. Otherwise it renders the drawable at its
        // intrinsic size into an ARGB_8888 bitmap.
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            // Without bounds the drawable would draw into an empty rectangle and the bitmap would
            // stay blank.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            // createBitmap throws if either intrinsic dimension is zero or less.
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Frames the four extreme corners from the shared constants with an instant move.
     */
    private fun moveCameraToDefaultPosition() {
        centerLatLngList(
                listOf(
                        LatLng(MAX_NORTH_LATITUDE, MAX_NORTH_LONGITUDE),
                        LatLng(MAX_EAST_LATITUDE, MAX_EAST_LONGITUDE),
                        LatLng(MAX_SOUTH_LATITUDE, MAX_SOUTH_LONGITUDE),
                        LatLng(MAX_WEST_LATITUDE, MAX_WEST_LONGITUDE)
                ), false
        )
    }

    // Center methods
    private fun centerGeometry() {
        // Collects every marker position and every saved polygon vertex to frame them all at once.
        if (boundingPolygon == null) {
            val listLatLng = mutableListOf<LatLng>()

            for (point in points) {
                listLatLng.add(point.position)
            }
            for (polygon in polygons) {
                for (latLng in polygon.points) {
                    listLatLng.add(latLng)
                }
            }

            // LatLngBounds.Builder.build throws on an empty set, so centering is skipped when
            // nothing is drawn.
            if (listLatLng.isNotEmpty()) {
                centerLatLngList(listLatLng, true)
            }
        }
    }

    private fun centerPolygon(polygon: Polygon, animation: Boolean) {
        centerLatLngList(polygon.points, animation)
    }

    /**
     * Builds the smallest bounds holding every point and frames them with 100 px padding. This
     * form of newLatLngBounds needs the map view to be laid out, and the list must not be empty.
     */
    private fun centerLatLngList(latLngList: List<LatLng>, animation: Boolean) {
        val builder = LatLngBounds.builder()
        for (latLng in latLngList) {
            builder.include(latLng)
        }
        // Animation is used for user-driven reframing; instant moves are used for initial
        // positioning.
        if (animation) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }
    //----------------------------------------------------------------------------------------------

    // Dialogs
    //----------------------------------------------------------------------------------------------
    private fun showActionChangeDialog(actions: List<Action>) {
        // Does nothing if the fragment is not attached to an activity. A null action title is
        // listed as an empty string, and the tapped index maps straight back into actions.
        activity?.let { activity ->
            val items = Array<CharSequence>(actions.size) { item -> actions[item].title.orEmpty() }

            AlertDialog.Builder(activity)
                    .setTitle(R.string.action)
                    .setItems(
                            items
                    ) { dialog, which ->
                        viewModel.setAction(actions[which])
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * The typed text, which may be empty, goes to the view model only on accept. Cancel just
     * closes the dialog.
     */
    private fun showCommentCreationDialog() {
        activity?.let { activity ->

            val editText = EditText(activity)

            AlertDialog.Builder(activity)
                    .setTitle(R.string.add_comment)
                    .setView(editText)
                    .setPositiveButton(R.string.accept) { dialog, which ->
                        viewModel.setComment(editText.text.toString())
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * Confirmation before cancelDraw. The negative button only closes the dialog.
     */
    private fun showCancelDrawDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.cancel_draw_confirmation_message)
                    .setPositiveButton(R.string.accept)
                    { dialog, which ->
                        viewModel.cancelDraw()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel)
                    { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * Confirmation before cancelSelection. The negative button only closes the dialog.
     */
    private fun showCancelSelectDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.cancel_select_confirmation_message)
                    .setPositiveButton(R.string.accept)
                    { dialog, which ->
                        viewModel.cancelSelection()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel)
                    { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * Confirmation before deletePolygon. The negative button only closes the dialog.
     */
    private fun showDeletePolygonDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.delete_confirmation_message)
                    .setPositiveButton(R.string.accept)
                    { dialog, which ->
                        viewModel.deletePolygon()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel)
                    { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }
    //----------------------------------------------------------------------------------------------
}
