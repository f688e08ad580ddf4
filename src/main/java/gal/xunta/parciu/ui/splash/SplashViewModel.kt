/*
 * Decides at startup whether the user must log in or can go to the main screen, based on the
 * stored session and, when needed, a token refresh. The check runs once from init, so it starts
 * when the view model is created and is not repeated for the same instance. Each outcome arrives
 * after 1500 ms as an Event on one of two LiveData fields.
 */
package gal.xunta.parciu.ui.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.domain.usescases.RefreshAuthToken
import gal.xunta.parciu.ui.commons.Event
import kotlinx.coroutines.launch

class SplashViewModel(private val refreshAuthToken: RefreshAuthToken) : ViewModel() {

    //region Fields
    private val _navigationToAuth: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigationToAuth: LiveData<Event<Unit>> = _navigationToAuth
    private val _navigationToMain: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigationToMain: LiveData<Event<Unit>> = _navigationToMain
    //endregion

    //region Init
    init {
        checkIfLogged()
    }
    //endregion

    //region Private fun
    private fun checkIfLogged() {
        val session = PreferenceUtils.session
        // With no stored session the user goes to auth; a session whose token is still fresh goes
        // to main with no network call.
        if (session != null) {
            if (session.tokenNeedsRefresh()) {
                viewModelScope.launch {
                    val result = refreshAuthToken.invoke(session.refreshToken)
                    // Only an InvalidToken result forces a new login. Any other result, including
                    // other failures, still proceeds to main.
                    if (result is ResultWrapper.InvalidToken)
                        goToAuthActivity()
                    else
                        goToMainActivity()
                }
            } else goToMainActivity()
        } else goToAuthActivity()
    }

    private fun goToAuthActivity() {
        // Posting to the main looper lets the callback set value, which must run on the main
        // thread. The 1500 ms delay counts from when the decision is made, so a refresh adds its
        // own time before it.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            _navigationToAuth.value = Event(Unit)
        }, 1500)
    }

    private fun goToMainActivity() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            _navigationToMain.value = Event(Unit)
        }, 1500)
    }
    //endregion
}
