/*
 * Holds the loading, toolbar and navigation state for MainActivity as LiveData, exposing read-only
 * views of private mutable fields. Navigation requests are emitted as new Event(Unit) values,
 * which the activity unwraps with contentIfNotHandled.
 */
package gal.xunta.parciu.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gal.xunta.parciu.ui.commons.Event

class MainViewModel() : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _showBackIcon = MutableLiveData<Boolean>()
    val showBackIcon: LiveData<Boolean> = _showBackIcon

    private val _showMenu = MutableLiveData<Boolean>()
    val showMenu: LiveData<Boolean> = _showMenu

    private val _navigateToPreferences = MutableLiveData<Event<Unit>>()
    val navigateToPreferences: LiveData<Event<Unit>> = _navigateToPreferences

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack

    fun setLoading(visible: Boolean) {
        _loading.value = visible
    }

    fun setToolbarTitle(title: String?) {
        // A null title is stored as an empty string, so the toolbar is blanked rather than keeping
        // the previous title.
        if(title == null) {
            _toolbarTitle.value = ""
        } else {
            _toolbarTitle.value = title
        }
    }

    fun setShowBackIcon(show: Boolean) {
        _showBackIcon.value = show
    }

    fun setShowMenu(show: Boolean) {
        _showMenu.value = show
    }

    fun goToPreferences() {
        // Loading is switched off before the navigation event is posted, so the overlay does not
        // stay over the preferences screen.
        _loading.value = false
        _navigateToPreferences.value = Event(Unit)
    }

    fun goBack() {
        _navigateBack.value = Event(Unit)
    }
}
