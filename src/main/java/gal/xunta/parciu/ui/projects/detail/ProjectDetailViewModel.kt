/*
 * Loads one project's details in the given language as soon as the view model is created, and
 * publishes the outcome through LiveData: a loading flag, the project, its ambits, an error flag,
 * and one-shot events for re-authentication and for map navigation. The init block calls
 * getProjectDetails, which raises the loading flag and runs the use case in viewModelScope. It
 * then maps each ResultWrapper case to one of those outputs before clearing the loading flag.
 * onRetryClicked hides the error and sends the same request again.
 */
package gal.xunta.parciu.ui.projects.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.DetailedProject
import gal.xunta.parciu.domain.usescases.GetDetailedProject
import gal.xunta.parciu.ui.commons.Event
import kotlinx.coroutines.launch

/**
 * Goes to call api to retrieve the data
 */
class ProjectDetailViewModel(
    private val getDetailedProject: GetDetailedProject,
    private val projectId: Long,
    private val langCode : String
) : ViewModel() {

    private val _ambitList = MutableLiveData<List<Ambit>>()
    val ambitList: LiveData<List<Ambit>>
        get() = _ambitList

    private val _projectDetails = MutableLiveData<DetailedProject>()
    val projectDetails: LiveData<DetailedProject>
        get() = _projectDetails

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    private val _goToAuth = MutableLiveData<Event<Unit>>()
    val goToAuth: LiveData<Event<Unit>>
        get() = _goToAuth

    private val _navigateToMap = MutableLiveData<Event<Ambit>>()
    val navigateToMap: LiveData<Event<Ambit>>
        get() = _navigateToMap


    init {
        getProjectDetails()
    }

    private fun getProjectDetails() {
        _isLoading.value = true
        viewModelScope.launch {

            // Each handled result kind sets exactly one output: InvalidToken emits an Event for a
            // single auth redirect, and both error kinds only raise showError.
            when (val result = getDetailedProject(langCode, projectId)) {
                is ResultWrapper.InvalidToken -> {
                    _goToAuth.value = Event(Unit)
                }
                is ResultWrapper.GenericError -> {
                    _showError.value = true
                }
                is ResultWrapper.Success -> {
                    _projectDetails.value = result.value
                    // ambits is nullable; when it is null, ambitList keeps whatever value it had
                    // before instead of being cleared.
                    result.value.ambits?.let { _ambitList.value = it }
                }
                is ResultWrapper.NetworkError -> {
                    _showError.value = true
                }
            }
            // Runs after whichever branch matched, so the loading flag drops on success, error and
            // token expiry alike.
            _isLoading.value = false
        }
    }

    fun selectAmbit(ambit: Ambit) {
        _navigateToMap.value = Event(ambit)
    }

    fun onRetryClicked() {
        _showError.value = false
        getProjectDetails()
    }
}
