/*
 * Loads the projects for langCode once at creation and exposes the outcome as LiveData: a loading
 * flag, an error flag, an auth event, the header and the list. Navigation and auth signals are
 * wrapped in Event so each is acted on once. onRetryClicked clears the error and reruns the same
 * load.
 */
package gal.xunta.parciu.ui.projects.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.Project
import gal.xunta.parciu.domain.usescases.GetProjects
import gal.xunta.parciu.ui.commons.Event
import kotlinx.coroutines.launch

/**
 * Loads the projects in the given language. The first one is shown as the header, the rest in
 * the list.
 */
class ProjectsViewModel(
    private val getProjects: GetProjects,
    private val langCode: String
) : ViewModel() {

    private val _projects = MutableLiveData<List<Project>>()
    val projects: LiveData<List<Project>>
        get() = _projects

    private val _headerProject = MutableLiveData<Project>()
    val headerProject: LiveData<Project>
        get() = _headerProject

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    private val _goToAuth = MutableLiveData<Event<Unit>>()
    val goToAuth: LiveData<Event<Unit>>
        get() = _goToAuth

    private val _navigateToDetails = MutableLiveData<Event<Project>>()
    val navigateToDetails: LiveData<Event<Project>>
        get() = _navigateToDetails

    init {
        loadProjects()
    }

    private fun loadProjects() {
        _isLoading.value = true
        viewModelScope.launch {
            // Every branch falls through to clearing isLoading below; an invalid token or an error
            // leaves header and list as they were.
            when (val result = getProjects(langCode)) {
                is ResultWrapper.InvalidToken -> _goToAuth.value = Event(Unit)
                is ResultWrapper.GenericError -> _showError.value = true
                is ResultWrapper.NetworkError -> _showError.value = true
                is ResultWrapper.Success -> {
                    // For [A, B, C] the header becomes A and the list [B, C]; an empty result
                    // keeps the old header and posts an empty list.
                    result.value.firstOrNull()?.let { _headerProject.value = it }
                    _projects.value = result.value.drop(1)
                }
            }
            _isLoading.value = false
        }
    }

    fun selectProject(project: Project) {
        _navigateToDetails.value = Event(project)
    }

    fun onRetryClicked() {
        _showError.value = false
        loadProjects()
    }
}
