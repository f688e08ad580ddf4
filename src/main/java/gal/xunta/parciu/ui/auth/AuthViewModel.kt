/*
 * Holds the sign-in screen's state as LiveData streams of Event wrappers. Clicks emit login or
 * register events, and the activity turns these into browser intents. requestToken runs the
 * GetAuthToken use case in a coroutine and maps its ResultWrapper to a main-screen event or an
 * error code.
 */
package gal.xunta.parciu.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.usescases.GetAuthToken
import gal.xunta.parciu.ui.commons.Event
import gal.xunta.parciu.ui.commons.GENERIC_ERROR_CODE
import gal.xunta.parciu.ui.commons.NETWORK_ERROR_CODE
import kotlinx.coroutines.launch

class AuthViewModel(private val getAuthToken: GetAuthToken) : ViewModel() {

    private val _navigationToMain = MutableLiveData<Event<Unit>>()
    val navigationToMain: LiveData<Event<Unit>> = _navigationToMain

    private val _navigationToLogin = MutableLiveData<Event<Unit>>()
    val navigationToLogin: LiveData<Event<Unit>> = _navigationToLogin

    private val _navigationToRegister = MutableLiveData<Event<Unit>>()
    val navigationToRegister: LiveData<Event<Unit>> = _navigationToRegister

    // Holds NETWORK_ERROR_CODE or GENERIC_ERROR_CODE
    private val _showError = MutableLiveData<Event<Int>>()
    val showError: LiveData<Event<Int>> = _showError

    private fun goToMainActivity() {
        // A new Event is created on every call, so each emission is a separate object even though
        // the payload is always Unit.
        _navigationToMain.value = Event(Unit)
    }

    fun onLoginClicked() {
        _navigationToLogin.value = Event(Unit)
    }

    fun onRegisterClicked() {
        _navigationToRegister.value = Event(Unit)
    }

    fun requestToken(authorizationCode: String, verifier: String) {
        // viewModelScope is cancelled when the ViewModel is cleared and runs on the main
        // dispatcher, so assigning value here is allowed.
        viewModelScope.launch {
            // Success leads to the main screen, NetworkError maps to NETWORK_ERROR_CODE, and any
            // other result maps to GENERIC_ERROR_CODE.
            when (getAuthToken(authorizationCode, verifier)) {
                is ResultWrapper.Success -> {
                    goToMainActivity()
                }
                is ResultWrapper.NetworkError -> {
                    _showError.value = Event(NETWORK_ERROR_CODE)
                }
                else -> {
                    _showError.value = Event(GENERIC_ERROR_CODE)
                }
            }
        }
    }
}
