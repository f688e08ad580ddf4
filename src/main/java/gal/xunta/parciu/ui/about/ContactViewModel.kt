/*
 * Signals phone and email clicks to the UI as one-off Event values. These are exposed as read-only
 * LiveData, and the mutable sources stay private.
 */
package gal.xunta.parciu.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gal.xunta.parciu.ui.commons.Event

class ContactViewModel : ViewModel() {

    private val _callPhone = MutableLiveData<Event<Boolean>>()
    val callPhone: LiveData<Event<Boolean>>
        get() = _callPhone

    private val _sendEmail = MutableLiveData<Event<Boolean>>()
    val sendEmail: LiveData<Event<Boolean>>
        get() = _sendEmail

    fun onPhoneClicked() {
        // Each click posts a new Event, so repeated clicks still notify observers.
        _callPhone.value = Event(true)
    }

    fun onEmailClicked() {
        _sendEmail.value = Event(true)
    }

}
