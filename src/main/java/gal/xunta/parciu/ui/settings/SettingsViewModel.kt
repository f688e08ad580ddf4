/*
 * Holds state for the data-bound settings screen: languageText as plain LiveData, plus one-shot
 * Event LiveData for the dialog, language change, About and logout. Each click method wraps Unit
 * in a new Event, and only saveLanguage writes preferences before it emits.
 */
package gal.xunta.parciu.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.ui.commons.Event

class SettingsViewModel : ViewModel() {

    private val _showLanguageDialog = MutableLiveData<Event<Unit?>>()
    val showLanguageDialog: LiveData<Event<Unit?>> =
        _showLanguageDialog

    /**
     * The fragment sets this to a localized label, not a language code.
     */
    private val _languageText = MutableLiveData<String>()

    val languageText: LiveData<String> = _languageText

    private val _changeLang = MutableLiveData<Event<Language?>>()
    val changeLang: LiveData<Event<Language?>> = _changeLang

    private val _navigateToAbout = MutableLiveData<Event<Unit?>>()
    val navigateToAbout: LiveData<Event<Unit?>> = _navigateToAbout

    private val _logout = MutableLiveData<Event<Unit?>>()
    val logout: LiveData<Event<Unit?>> = _logout

    /**
     * The preference is written before the event, so the fragment's observer reads the new code
     * when it refreshes the labels.
     */
    fun saveLanguage(language: Language) {
        PreferenceUtils.saveLanguage(language)
        _changeLang.value = Event(language)
    }

    fun onLanguageChangeClicked() {
        _showLanguageDialog.value = Event(Unit)
    }

    fun setLanguageText(languageText: String) {
        _languageText.value = languageText
    }

    fun onAboutClicked() {
        _navigateToAbout.value = Event(Unit)
    }

    fun onLogoutClicked() {
        _logout.value = Event(Unit)
    }
}
