/*
 * Runs a map screen that shows one ambit of a project and lets the user create a point or a
 * polygon in it. On creation it loads the detailed ambit and publishes its bounding geometry,
 * existing points and polygons, ground types and point permissions through LiveData. To create a
 * geometry, the user enters point or polygon mode, taps the map to place a point or vertices, and
 * confirms. Confirming starts the cadastre lookup, plus a SIOSE lookup for polygons, and opens a
 * menu for action, ground uses and comment. Saving builds a DTO and posts it; on success a local
 * copy joins the shown list and the mode is left. One-shot signals are wrapped in Event, while
 * panels and buttons use plain Boolean flags.
 */
package gal.xunta.parciu.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.geometry.GeometryParcelDTO
import gal.xunta.parciu.data.api.geometry.GroundTypeDTO
import gal.xunta.parciu.data.api.geometry.PointDTO
import gal.xunta.parciu.data.api.geometry.PolygonDTO
import gal.xunta.parciu.domain.Action
import gal.xunta.parciu.domain.DetailedAmbit
import gal.xunta.parciu.domain.GroundType
import gal.xunta.parciu.domain.Parcel
import gal.xunta.parciu.domain.Point
import gal.xunta.parciu.domain.Polygon
import gal.xunta.parciu.domain.usescases.GetDetailedAmbit
import gal.xunta.parciu.domain.usescases.GetPointCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonCadastreReference
import gal.xunta.parciu.domain.usescases.GetPolygonSioseGroundType
import gal.xunta.parciu.domain.usescases.PostPoint
import gal.xunta.parciu.domain.usescases.PostPolygon
import gal.xunta.parciu.domain.utils.createPointGeometryFromCoordinates
import gal.xunta.parciu.domain.utils.createPolygonGeometryFromCoordinates
import gal.xunta.parciu.ui.commons.Event
import gal.xunta.parciu.ui.commons.GENERIC_ERROR_CODE
import gal.xunta.parciu.ui.commons.NETWORK_ERROR_CODE
import gal.xunta.parciu.ui.commons.NO_POINT_ERROR_CODE
import gal.xunta.parciu.ui.commons.NO_POLYGON_ERROR_CODE
import gal.xunta.parciu.ui.commons.PENDING_GEOMETRY_STATUS
import gal.xunta.parciu.ui.commons.POINT_CREATED_CODE
import gal.xunta.parciu.ui.commons.POINT_SUBMITTED_CODE
import gal.xunta.parciu.ui.commons.POLYGON_CREATED_CODE
import gal.xunta.parciu.ui.commons.POLYGON_SUBMITTED_CODE
import gal.xunta.parciu.ui.commons.VALIDATED_GEOMETRY_STATUS

import kotlinx.coroutines.launch

/**
 * Every load and post call passes langCode, projectId and ambitId unchanged, so one instance
 * serves exactly one ambit in one language.
 */
class MapViewModel(
    private val getDetailedAmbit: GetDetailedAmbit,
    private val getPointCadastreReference: GetPointCadastreReference,
    private val getPolygonCadastreReference: GetPolygonCadastreReference,
    private val getPolygonSioseGroundType: GetPolygonSioseGroundType,
    private val postPoint: PostPoint,
    private val postPolygon: PostPolygon,
    private val projectId: Long,
    private val ambitId: Long,
    private val langCode: String
) : ViewModel() {

    /**
     * Last successfully loaded ambit, null until the first load succeeds; only
     * onActionChangeListener reads it back, to get the list of actions.
     */
    private var ambit: DetailedAmbit? = null

    /**
     * Last map tap in point mode; confirmPoint copies it into vmConfirmedPoint, and onSaveClicked
     * reads only the confirmed copy, so a tap made after confirming is never saved.
     */
    private var vmSelectedPoint: LatLng? = null
    private var vmConfirmedPoint: LatLng? = null

    //LiveData
    private val _boundingPolygon = MutableLiveData<Event<List<LatLng>>>()
    /**
     * Wrapped in Event so the bounding polygon is handled once even if the observer resubscribes,
     * e.g. after a configuration change.
     */
    val boundingPolygon: LiveData<Event<List<LatLng>>> get() = _boundingPolygon

    private val _polygons = MutableLiveData<List<Polygon>>()
    val polygons: LiveData<List<Polygon>> get() = _polygons

    private val _points = MutableLiveData<List<Point>>()
    val points: LiveData<List<Point>> get() = _points

    private val _parciuGroundUses = MutableLiveData<List<GroundType>>()
    val parciuGroundUses: LiveData<List<GroundType>> get() = _parciuGroundUses

    private val _sioseGroundUses = MutableLiveData<List<GroundType>>()
    val sioseGroundUses: LiveData<List<GroundType>> get() = _sioseGroundUses

    private val _moveCameraToDefaultPosition = MutableLiveData<Event<Unit>>()
    val moveCameraToDefaultPosition: LiveData<Event<Unit>> get() = _moveCameraToDefaultPosition

    private val _geometryAdded = MutableLiveData<Event<Unit>>()
    val geometryAdded: LiveData<Event<Unit>> get() = _geometryAdded

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> get() = _showError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _goToAuth = MutableLiveData<Event<Unit>>()
    val goToAuth: LiveData<Event<Unit>> get() = _goToAuth

    /**
     * Starts false; changeMapButtonsVisibility toggles it, and entering either creation mode
     * forces it back to false.
     */
    private val _showMapButtons = MutableLiveData(false)
    val showMapButtons: LiveData<Boolean> get() = _showMapButtons

    private val _showMapButtonsAnimation = MutableLiveData<Boolean>()
    val showMapButtonsAnimation: LiveData<Boolean> get() = _showMapButtonsAnimation

    private val _showMapTypeMenu = MutableLiveData(false)
    val showMapTypeMenu: LiveData<Boolean> get() = _showMapTypeMenu

    private val _showMapLayersMenu = MutableLiveData(false)
    val showMapLayersMenu: LiveData<Boolean> get() = _showMapLayersMenu

    private val _selectPointMode = MutableLiveData(false)
    val selectPointMode: LiveData<Boolean> get() = _selectPointMode

    private val _drawPolygonMode = MutableLiveData(false)
    val drawPolygonMode: LiveData<Boolean> get() = _drawPolygonMode

    private val _mapType = MutableLiveData<Int>()
    val mapType: LiveData<Int> get() = _mapType

    private val _showPnoaLayer = MutableLiveData<Event<Unit>>()
    val showPnoaLayer: LiveData<Event<Unit>> get() = _showPnoaLayer

    /**
     * Raw layer flags as the user left them; setMapLayers reads index 0 as administrative, 1 as
     * cadastre and 2 as SIOSE.
     */
    private val _selectedGroundLayers = MutableLiveData<BooleanArray>()
    val selectedGroundLayers: LiveData<BooleanArray> get() = _selectedGroundLayers

    private val _cadastreLayer = MutableLiveData<Event<Unit>>()
    val cadastreLayer: LiveData<Event<Unit>> get() = _cadastreLayer

    private val _administrativeLayer = MutableLiveData<Event<Unit>>()
    val administrativeLayer: LiveData<Event<Unit>> get() = _administrativeLayer

    private val _sioseLayer = MutableLiveData<Event<Unit>>()
    val sioseLayer: LiveData<Event<Unit>> get() = _sioseLayer

    private val _isConfirmActive = MutableLiveData<Boolean>()
    val isConfirmActive: LiveData<Boolean> get() = _isConfirmActive

    private val _isUndoActive = MutableLiveData<Boolean>()
    val isUndoActive: LiveData<Boolean> get() = _isUndoActive

    private val _selectedMenuPoint = MutableLiveData<Point>()
    val selectedMenuPoint: LiveData<Point> get() = _selectedMenuPoint

    private val _selectedMenuPolygon = MutableLiveData<Polygon>()
    val selectedMenuPolygon: LiveData<Polygon> get() = _selectedMenuPolygon

    private val _selectedPoint = MutableLiveData<LatLng>()
    val selectedPoint: LiveData<LatLng> get() = _selectedPoint

    private val _showCreatePointMenu = MutableLiveData(false)
    val showCreatePointMenu: LiveData<Boolean> get() = _showCreatePointMenu

    /**
     * Vertices drawn so far; it receives the same list object as selectedPolygonPoints, so
     * observers see the list that later taps keep adding to.
     */
    private val _temporalPolygon = MutableLiveData<List<LatLng>>()
    val temporalPolygon: LiveData<List<LatLng>> get() = _temporalPolygon
    /**
     * Replaced, not cleared, by clearPoints, so a list already handed to _confirmPolygon keeps its
     * vertices after the reset.
     */
    private var selectedPolygonPoints: MutableList<LatLng> = mutableListOf()

    private val _confirmPolygon = MutableLiveData<List<LatLng>>()
    val confirmPolygon: LiveData<List<LatLng>> get() = _confirmPolygon

    private val _showCreatePolygonMenu = MutableLiveData(false)
    val showCreatePolygonMenu: LiveData<Boolean> get() = _showCreatePolygonMenu

    private val _showCancelSelectionDialog = MutableLiveData<Event<Unit>>()
    val showCancelSelectionDialog: LiveData<Event<Unit>> get() = _showCancelSelectionDialog

    private val _showCancelDrawDialog = MutableLiveData<Event<Unit>>()
    val showCancelDrawDialog: LiveData<Event<Unit>> get() = _showCancelDrawDialog

    private val _showPolygonDeletionDialog = MutableLiveData<Event<Unit>>()
    val showPolygonDeletionDialog: LiveData<Event<Unit>> get() = _showPolygonDeletionDialog

    private val _isCreationMode = MutableLiveData(false)
    val isCreationMode: LiveData<Boolean> get() = _isCreationMode

    private val _showActionChangeDialog = MutableLiveData<Event<List<Action>>>()
    val showActionChangeDialog: LiveData<Event<List<Action>>> get() = _showActionChangeDialog

    /**
     * Null means no action chosen yet; onSaveClicked treats null as missing when the ambit allows
     * sell, rent or hold on points.
     */
    private val _geometryCreationAction = MutableLiveData<Action>(null)
    val geometryCreationAction: LiveData<Action> get() = _geometryCreationAction

    private val _geometryCreationParciuGroundUses = MutableLiveData<List<GroundType>>()
    val geometryCreationParciuGroundUses: LiveData<List<GroundType>> get() = _geometryCreationParciuGroundUses

    private val _showCommentCreationDialog = MutableLiveData<Event<Unit>>()
    val showCommentCreationDialog: LiveData<Event<Unit>> get() = _showCommentCreationDialog

    private val _geometryCreationComment = MutableLiveData<String>(null)
    val geometryCreationComment: LiveData<String> get() = _geometryCreationComment

    private val _geometryCreationCadastreParcels = MutableLiveData<List<Parcel>>()
    val geometryCreationCadastreParcels: LiveData<List<Parcel>> get() = _geometryCreationCadastreParcels

    private val _showGroundUseSelectionMenu = MutableLiveData<Boolean>()
    val showGroundUseSelectionMenu: LiveData<Boolean> get() = _showGroundUseSelectionMenu

    /**
     * One flag per ambit ground type, in the same order as _parciuGroundUses; selectGroundUse maps
     * each true index back to that list.
     */
    private val _selectedGroundUses = MutableLiveData<List<Boolean>>()
    val selectedGroundUses: LiveData<List<Boolean>> get() = _selectedGroundUses

    private val _showToastError = MutableLiveData<Event<Int>>()
    val showToastError: LiveData<Event<Int>> get() = _showToastError

    private val _showSuccessToast = MutableLiveData<Event<Int>>()
    val showSuccessToast: LiveData<Event<Int>> get() = _showSuccessToast

    private val _showTitleError = MutableLiveData<Boolean>()
    val showTitleError: LiveData<Boolean> get() = _showTitleError

    private val _showActionError = MutableLiveData<Boolean>()
    val showActionError: LiveData<Boolean> get() = _showActionError

    private val _isAllowPointComment = MutableLiveData<Boolean>()
    val isAllowPointComment: LiveData<Boolean> get() = _isAllowPointComment

    private val _isAllowPointGroundType = MutableLiveData<Boolean>()
    val isAllowPointGroundType: LiveData<Boolean> get() = _isAllowPointGroundType

    private val _isAllowPointSellRentHold = MutableLiveData<Boolean>()
    val isAllowPointSellRentHold: LiveData<Boolean> get() = _isAllowPointSellRentHold


    /**
     * The camera event is queued before loading starts, so the map can move to its default view
     * while the ambit is still loading.
     */
    init {
        _moveCameraToDefaultPosition.value = Event(Unit)
        getDetailedAmbit()
    }

    /**
     * Shows the loading flag, fetches the ambit, and turns the flag off again after any of the
     * four result kinds. Network and generic failures both raise the full-screen error, which
     * onRetryClicked clears before calling this again.
     */
    private fun getDetailedAmbit() {
        _isLoading.value = true
        viewModelScope.launch {
            // The explicit invoke calls the use case property, which shares its name with this
            // method.
            when (val response = getDetailedAmbit.invoke(langCode, projectId, ambitId)) {
                is ResultWrapper.Success -> {
                    updateAmbit(response.value)
                }
                is ResultWrapper.NetworkError -> {
                    _showError.value = true
                }
                is ResultWrapper.GenericError -> {
                    _showError.value = true
                }
                is ResultWrapper.InvalidToken -> {
                    _goToAuth.value = Event(Unit)
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * Each nullable field of the reply is published only when present, so a null field leaves the
     * value from an earlier load in place. geometryAdded fires every time, even when the reply has
     * no geometries.
     */
    private fun updateAmbit(ambitDetail: DetailedAmbit) {
        ambit = ambitDetail

        ambitDetail.geometry?.let { geometry -> _boundingPolygon.value = Event(geometry) }
        ambitDetail.polygons?.let { polygons -> _polygons.value = polygons }
        ambitDetail.points?.let { points -> _points.value = points }
        _geometryAdded.value = Event(Unit)
        ambitDetail.groundTypes?.let { groundTypes ->
            _parciuGroundUses.value = groundTypes
        }
        ambitDetail.groundTypes?.let {
            // Resets the selection flags to match the ground types, e.g. four types give [false,
            // false, false, false], so earlier choices never carry over to a reloaded list.
            _selectedGroundUses.value = MutableList(it.size) { _ -> false }
        }
        ambitDetail.pointAllowComment?.let {
            _isAllowPointComment.value = it
        }
        ambitDetail.pointAllowGroundType?.let {
            _isAllowPointGroundType.value = it
        }
        ambitDetail.pointAllowSellRentHold?.let {
            _isAllowPointSellRentHold.value = it
        }
    }

    /**
     * Stores the parcels under the point; any non-success result sets null, so the save sends no
     * cadastre reference rather than failing.
     */
    private fun getCadastreReferenceFromPoint(point: LatLng) {
        viewModelScope.launch {
            val response = getPointCadastreReference.invoke(point)
            if (response is ResultWrapper.Success) {
                _geometryCreationCadastreParcels.value = response.value
            } else {
                _geometryCreationCadastreParcels.value = null
            }
        }
    }

    /**
     * Writes the same LiveData as the point lookup, so if both were pending, the reply that
     * arrives last would win.
     */
    private fun getCadastreReferenceFromPolygon(polygon: List<LatLng>) {
        viewModelScope.launch {
            val response = getPolygonCadastreReference.invoke(polygon)
            if (response is ResultWrapper.Success) {
                _geometryCreationCadastreParcels.value = response.value
            } else {
                _geometryCreationCadastreParcels.value = null
            }
        }
    }

    private fun getSioseGroundTypeFromPolygon(polygon: List<LatLng>) {
        viewModelScope.launch {
            val response = getPolygonSioseGroundType.invoke(polygon)
            // Each SIOSE name becomes a GroundType with id 0; a failed lookup publishes an empty
            // list, so the polygon is saved without SIOSE uses.
            _sioseGroundUses.value = if (response is ResultWrapper.Success) {
                response.value.map {
                    GroundType(
                        0,
                        it
                    )
                }
            } else {
                listOf()
            }
            // Sent again when the SIOSE reply arrives, so the creation list shows it beside the
            // ground uses chosen so far.
            _geometryCreationParciuGroundUses.value = _geometryCreationParciuGroundUses.value.orEmpty()
        }
    }

    /**
     * Posts the point and appends the local copy only after the server accepts it; cancelSelection
     * then leaves point mode and clears the menu.
     */
    private fun postPoint(
        pointDTO: PointDTO,
        point: Point
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            when (val response = postPoint.invoke(langCode, projectId, ambitId, pointDTO)) {
                is ResultWrapper.Success -> {
                    val pointList = _points.value?.toMutableList() ?: mutableListOf()
                    pointList.add(point)
                    _points.value = pointList
                    cancelSelection()
                    // Only the validated and pending statuses show a success toast; any other
                    // status saves silently.
                    if (response.value.status == VALIDATED_GEOMETRY_STATUS) {
                        _showSuccessToast.value = Event(POINT_CREATED_CODE)
                    } else if (response.value.status == PENDING_GEOMETRY_STATUS) {
                        _showSuccessToast.value = Event(POINT_SUBMITTED_CODE)
                    }
                }
                is ResultWrapper.InvalidToken -> {
                    _goToAuth.value = Event(Unit)
                }
                is ResultWrapper.NetworkError -> {
                    _showToastError.value = Event(NETWORK_ERROR_CODE)
                }
                else -> {
                    _showToastError.value = Event(GENERIC_ERROR_CODE)
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * Same flow as postPoint for polygons, except that success leaves draw mode through
     * cancelDraw, which also drops the confirmed outline.
     */
    private fun postPolygon(
        polygonDTO: PolygonDTO,
        polygon: Polygon
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            when (val response = postPolygon.invoke(langCode, projectId, ambitId, polygonDTO)) {
                is ResultWrapper.Success -> {
                    val polygonList = _polygons.value?.toMutableList() ?: mutableListOf()
                    polygonList.add(polygon)
                    _polygons.value = polygonList
                    cancelDraw()
                    if (response.value.status == VALIDATED_GEOMETRY_STATUS) {
                        _showSuccessToast.value = Event(POLYGON_CREATED_CODE)
                    } else if (response.value.status == PENDING_GEOMETRY_STATUS) {
                        _showSuccessToast.value = Event(POLYGON_SUBMITTED_CODE)
                    }
                }
                is ResultWrapper.InvalidToken -> {
                    _goToAuth.value = Event(Unit)
                }
                is ResultWrapper.NetworkError -> {
                    _showToastError.value = Event(NETWORK_ERROR_CODE)
                }
                else -> {
                    _showToastError.value = Event(GENERIC_ERROR_CODE)
                }
            }
            _isLoading.value = false
        }
    }

    fun onRetryClicked() {
        _showError.value = false
        getDetailedAmbit()
    }

    /**
     * A null flag counts as hidden, so the first call shows the buttons; the animation flag copies
     * the new value, and open menus and selections are closed.
     */
    fun changeMapButtonsVisibility() {
        _showMapButtons.value = !(_showMapButtons.value ?: false)
        _showMapButtonsAnimation.value = _showMapButtons.value
        _selectedMenuPoint.value = null
        _selectedMenuPolygon.value = null
        _showMapTypeMenu.value = false
        _showMapLayersMenu.value = false
    }

    /**
     * The map type and layer menus exclude each other: opening either one closes the other, along
     * with the polygon menu and any selection.
     */
    fun onChangeMapType() {
        _showMapTypeMenu.value = !(_showMapTypeMenu.value ?: false)
        _showMapLayersMenu.value = false
        _showCreatePolygonMenu.value = false
        _selectedMenuPoint.value = null
        _selectedMenuPolygon.value = null
    }

    fun onChangeMapLayers() {
        _showMapLayersMenu.value = !(_showMapLayersMenu.value ?: false)
        _showMapTypeMenu.value = false
        _showCreatePolygonMenu.value = false
        _selectedMenuPoint.value = null
        _selectedMenuPolygon.value = null
    }

    /**
     * Toggles point mode on or off, always switches polygon mode off, and discards any selected
     * point or drawn vertices through clearPoints.
     */
    fun enterPointCreationMode() {
        _showMapButtons.value = false
        _selectPointMode.value = !(_selectPointMode.value ?: false)
        _isCreationMode.value = true
        _drawPolygonMode.value = false
        clearPoints()
    }

    fun enterPolygonDrawMode() {
        _showMapButtons.value = false
        _drawPolygonMode.value = !(_drawPolygonMode.value ?: false)
        _isCreationMode.value = true
        _selectPointMode.value = false
        clearPoints()
    }

    /**
     * The PNOA layer event is emitted only when type is 0; every type is still stored in mapType.
     */
    fun setMapType(type: Int) {
        _mapType.value = type
        if (type == 0){
            _showPnoaLayer.value = Event(Unit)
        }
    }

    /**
     * Arrays shorter than three are stored but emit nothing. Otherwise one event fires per true
     * flag, e.g. [true, false, true] emits the administrative and SIOSE events.
     */
    fun setMapLayers(mapLayers: BooleanArray) {
        _selectedGroundLayers.value = mapLayers
        if (mapLayers.size >= 3) {
            if (mapLayers[0]) { _administrativeLayer.value = Event(Unit) }
            if (mapLayers[1]) { _cadastreLayer.value = Event(Unit) }
            if (mapLayers[2]) { _sioseLayer.value = Event(Unit) }
        }
    }

    /**
     * Each tap closes menus and selections first; both modes are checked independently, while the
     * enter methods keep them from being on together.
     */
    fun onMapClicked(latLng: LatLng) {
        _selectedMenuPoint.value = null
        _selectedMenuPolygon.value = null
        _showMapTypeMenu.value = false
        _showMapLayersMenu.value = false
        if (_selectPointMode.value == true) setSelectedPoint(latLng)
        if (_drawPolygonMode.value == true) setSelectedPolygonPoint(latLng)
    }

    private fun setSelectedPoint(latLng: LatLng) {
        _selectedPoint.value = latLng
        vmSelectedPoint = latLng
        _isConfirmActive.value = true
    }

    /**
     * Undo becomes available from the first vertex and confirm from the third, e.g. after three
     * taps the size is 3 and exceeds 2.
     */
    private fun setSelectedPolygonPoint(latLng: LatLng) {
        selectedPolygonPoints.add(latLng)
        _temporalPolygon.value = selectedPolygonPoints
        _isUndoActive.value = true
        if (selectedPolygonPoints.size > 2) {
            _isConfirmActive.value = true
        }
    }

    /**
     * Assigns a new empty list instead of clearing the old one, which keeps the vertex list
     * already given to _confirmPolygon intact.
     */
    private fun clearPoints() {
        selectedPolygonPoints = mutableListOf()
        _temporalPolygon.value = selectedPolygonPoints
        _selectedPoint.value = null
        vmSelectedPoint = null
        vmConfirmedPoint = null
    }

    /**
     * Clears the menu data first, so each confirmation starts with no action, ground uses or
     * comment; confirm and undo are both disabled afterwards.
     */
    fun onConfirmClicked() {
        clearGeometryCreationMenuData()
        if (selectPointMode.value == true) {
            confirmPoint()
        }
        if (drawPolygonMode.value == true) {
            confirmPolygon()
        }
        _isConfirmActive.value = false
        _isUndoActive.value = false
    }

    /**
     * A blank title raises only the title error and nothing is posted; otherwise the branch for
     * the active mode builds its DTO and a local copy, then posts.
     */
    fun onSaveClicked(
        title: String,
        surface: Long?,
        percentage: Double?
    ) {
        val action = _geometryCreationAction.value

        _showTitleError.value = title.isBlank()

        if (title.isNotBlank()) {
            if (_selectPointMode.value == true) {
                // The point path needs a confirmed point, and an action where the ambit lets the
                // user choose one. A missing action only raises the action error flag, and nothing
                // is posted.
                val actionRequired = _isAllowPointSellRentHold.value == true
                _showActionError.value = actionRequired && action == null

                // Kept in a local val so the null check below also holds when it is used later,
                // even if the field changes.
                val confirmedPoint = vmConfirmedPoint

                if (confirmedPoint == null) {
                    _showToastError.value = Event(NO_POINT_ERROR_CODE)
                } else {
                    if (action != null || !actionRequired) {
                        // Only the first parcel is sent; if it has no reference, none is sent,
                        // even when later parcels have one.
                        val cadastreReference =
                            _geometryCreationCadastreParcels.value?.let { parcels ->
                                if (parcels.isNotEmpty() && parcels[0].cadastreReference != null)
                                    GeometryParcelDTO(
                                        parcels[0].cadastreReference!!,
                                        parcels[0].charges,
                                        parcels[0].delegation,
                                        parcels[0].municipality,
                                        parcels[0].namespace,
                                        parcels[0].origin,
                                        parcels[0].surface?.toDouble(),
                                        parcels[0].type
                                    )
                                else null
                            }

                        val pointDTO = PointDTO(
                            title,
                            surface,
                            _geometryCreationComment.value,
                            action?.id,
                            createPointGeometryFromCoordinates(confirmedPoint),
                            null,
                            geometryCreationParciuGroundUses.value?.map { GroundTypeDTO(it.type) },
                            cadastreReference
                        )

                        // Local copy appended to _points on success, with id 0. Its Parcel, if there
                        // is a cadastre reference, holds only that reference.
                        val point = Point(
                            0,
                            title,
                            surface,
                            null,
                            _geometryCreationComment.value,
                            confirmedPoint,
                            geometryCreationParciuGroundUses.value?.map { GroundType(it.id, it.type) },
                            cadastreReference?.let { Parcel(0, it.cadastreReference, null, null, null, null, null, null, null) },
                            action
                        )

                        postPoint(
                            pointDTO,
                            point
                        )
                    }
                }
            }

            // confirmPolygon is null after deletePolygon or cancelDraw, which leads to the
            // no-polygon toast instead of a post.
            if (_drawPolygonMode.value == true) {
                val confirmedPolygon = confirmPolygon.value

                if (confirmedPolygon == null) {
                    _showToastError.value = Event(NO_POLYGON_ERROR_CODE)
                } else {
                    val polygonString = createPolygonGeometryFromCoordinates(confirmedPolygon)
                    val polygonDTO = PolygonDTO(
                        title,
                        surface,
                        percentage,
                        polygonString,
                        sioseGroundUses.value?.map { GroundTypeDTO(it.type) },
                        geometryCreationParciuGroundUses.value?.map { GroundTypeDTO(it.type) },
                        geometryCreationCadastreParcels.value?.map { parcel ->
                            parcel.cadastreReference?.let { cadastreReference ->
                                GeometryParcelDTO(
                                    cadastreReference,
                                    parcel.charges,
                                    parcel.delegation,
                                    parcel.municipality,
                                    parcel.namespace,
                                    parcel.origin,
                                    parcel.surface?.toDouble(),
                                    parcel.type
                                )
                            }
                        }
                    )

                    val polygon = Polygon(
                        0,
                        title,
                        surface,
                        percentage,
                        confirmedPolygon,
                        geometryCreationParciuGroundUses.value?.map { GroundType(it.id, it.type) },
                        sioseGroundUses.value,
                        geometryCreationCadastreParcels.value?.size?.toLong() ?: 0L
                    )

                    postPolygon(polygonDTO, polygon)
                }
            }
        }
    }

    /**
     * Only asks for confirmation; leaving the mode happens in cancelSelection or cancelDraw.
     */
    fun onCancelClicked() {
        if (_selectPointMode.value == true) {
            _showCancelSelectionDialog.value = Event(Unit)
        }
        if (_drawPolygonMode.value == true) {
            _showCancelDrawDialog.value = Event(Unit)
        }
    }

    private fun deactivateAllButtons() {
        _isConfirmActive.value = false
        _isUndoActive.value = false
    }

    /**
     * The cadastre lookup runs only if a point was tapped, but the creation menu opens either way;
     * saving without a point then shows the no-point toast.
     */
    private fun confirmPoint() {
        vmConfirmedPoint = vmSelectedPoint
        vmSelectedPoint?.let { getCadastreReferenceFromPoint(it) }
        _showCreatePointMenu.value = true
    }

    /**
     * Both lookups get the current vertex list. That same list is then published as the confirmed
     * polygon, and clearPoints swaps in a fresh one, so the outline being drawn empties while the
     * confirmed one keeps its vertices.
     */
    private fun confirmPolygon() {
        getCadastreReferenceFromPolygon(selectedPolygonPoints)
        getSioseGroundTypeFromPolygon(selectedPolygonPoints)
        _confirmPolygon.value = selectedPolygonPoints
        clearPoints()
        _showCreatePolygonMenu.value = true
    }

    /**
     * Calling this on an empty list throws, because removeLast needs at least one element; the
     * undo flag turns false at empty to prevent that. Example: with four vertices, one undo leaves
     * three and confirm stays on; a second undo leaves two and confirm turns off.
     */
    fun undoLastPolygonPoint() {
        selectedPolygonPoints.removeLast()
        _temporalPolygon.value = selectedPolygonPoints
        if (selectedPolygonPoints.size <= 2) {
            _isConfirmActive.value = false
        }
        if (selectedPolygonPoints.isEmpty()) {
            _isUndoActive.value = false
        }
    }

    /**
     * Drops the drawn and confirmed outlines and closes the menu, but draw mode stays on so the
     * user can draw again.
     */
    fun deletePolygon() {
        clearPoints()
        _confirmPolygon.value = null
        _showCreatePolygonMenu.value = false
        deactivateAllButtons()
    }

    /**
     * Resets everything deletePolygon does, then leaves creation and draw mode and clears the menu
     * data.
     */
    fun cancelDraw() {
        deletePolygon()
        _isCreationMode.value = false
        _drawPolygonMode.value = false
        clearGeometryCreationMenuData()
    }

    /**
     * Clears only the shown marker, not vmSelectedPoint or vmConfirmedPoint; clearPoints resets
     * those the next time a creation mode is entered.
     */
    fun cancelSelection() {
        deactivateAllButtons()
        _selectedPoint.value = null
        _isCreationMode.value = false
        _selectPointMode.value = false
        clearGeometryCreationMenuData()
    }

    /**
     * The ground use flags keep their length but all become false; if the ambit never loaded they
     * stay null.
     */
    private fun clearGeometryCreationMenuData() {
        _geometryCreationCadastreParcels.value = null
        _sioseGroundUses.value = listOf()
        _geometryCreationParciuGroundUses.value = listOf()
        _geometryCreationComment.value = null
        _showCreatePolygonMenu.value = false
        _showCreatePointMenu.value = false
        _selectedGroundUses.value = _selectedGroundUses.value?.map { false }?.toMutableList()
        _showGroundUseSelectionMenu.value = false
        _geometryCreationAction.value = null
        _showActionError.value = false
        _showTitleError.value = false
    }

    fun onActionChangeListener() {
        _showActionError.value = false
        // Without actions in the loaded ambit, the generic error toast is shown instead of the
        // dialog.
        ambit?.actions?.let {
            _showActionChangeDialog.value = Event(it)
        }
            ?: run {
                _showToastError.value = Event(GENERIC_ERROR_CODE)
            }
    }

    fun onGroundUseChangeListener() {
        _showGroundUseSelectionMenu.value = true
    }

    fun closeGroundUseMenu() {
        _showGroundUseSelectionMenu.value = false
    }

    fun onAddCommentListener() {
        _showCommentCreationDialog.value = Event(Unit)
    }

    fun selectPolygon(polygon: Polygon) {
        _selectedMenuPolygon.value = polygon
    }

    fun selectPoint(point: Point) {
        _selectedMenuPoint.value = point
    }

    /**
     * Kept until the menu data is cleared; onSaveClicked reads it as the point action and checks
     * it against the sell, rent or hold permission.
     */
    fun setAction(action: Action) {
        _geometryCreationAction.value = action
    }

    /**
     * position indexes the flags built from the ambit's ground types. The ambit must have
     * loaded and one creation mode must be on, otherwise the index hits an empty list and throws.
     */
    fun selectGroundUse(position: Int) {
        // A new list is built on each call, so observers always receive a new instance rather than
        // a mutated one.
        val selectedGroundUses = mutableListOf<Boolean>()

        // Polygons allow several ground uses: toggle the chosen one
        if (_drawPolygonMode.value == true) {
            _selectedGroundUses.value?.let { selectedGroundUses.addAll(it) }
            selectedGroundUses[position] = !selectedGroundUses[position]
        }

        // Points allow a single ground use
        if (_selectPointMode.value == true){
            // Starts from all false and sets one flag, e.g. [true, false, true] with position 1
            // becomes [false, true, false]; the menu then closes.
            _selectedGroundUses.value?.let { groundUses ->
                groundUses.forEach { _ ->
                    selectedGroundUses.add(false)
                }
            }
            selectedGroundUses[position] = true
            closeGroundUseMenu()
        }

        // Maps the true flags back to ground types by index, e.g. flags [false, true, true] over
        // types A, B, C give [B, C].
        val list: MutableList<GroundType> = arrayListOf()
        selectedGroundUses.forEachIndexed { index, selected ->
            if (selected){
                _parciuGroundUses.value?.let {
                    list.add(it[index])
                }
            }
        }
        // onSaveClicked reads this list for both the DTO and the local copy, and the SIOSE reply
        // sends it out again unchanged.
        _geometryCreationParciuGroundUses.value = list

        _selectedGroundUses.value = selectedGroundUses
    }

    /**
     * Stored until the menu data is cleared; both the DTO and the local point copy take it from
     * here, so an empty string is sent as given.
     */
    fun setComment(comment: String) {
        _geometryCreationComment.value = comment
    }

}
