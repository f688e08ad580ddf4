/*
 * Shows the settings screen: a language choice, a link to About, and logout. The layout is bound
 * to SettingsViewModel, which turns clicks into one-shot Event values that the fragment observes
 * to open a dialog, apply a locale, navigate or open a browser. A language change follows one
 * path: the dialog calls saveLanguage, the changeLang observer updates the locale, and updateViews
 * refreshes the labels and languageText. The host activity must implement
 * GlobalCommunicateListener, which onResume uses to set up the toolbar.
 */
package gal.xunta.parciu.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import gal.xunta.parciu.R
import gal.xunta.parciu.data.utils.Language
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.FragmentSettingsBinding
import gal.xunta.parciu.domain.utils.ContextUtils
import gal.xunta.parciu.domain.utils.setConfiguredLanguage
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener
import java.util.Locale

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var viewModel: SettingsViewModel
    private var listener: GlobalCommunicateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every later method that touches binding or viewModel assumes
        // onCreateView and onViewCreated have already run.
        binding = FragmentSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and always builds a SettingsViewModel, so the unchecked
        // cast holds only for that class; the instance is scoped to this fragment and survives
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SettingsViewModel() as T
            },
        ).get(SettingsViewModel::class.java)

        binding.vm = viewModel
        // Using the view's lifecycle lets bound LiveData such as languageText update the layout,
        // and it stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        context?.let { context ->
            setLanguageText(PreferenceUtils.getLanguage(context).code)
        }

        viewModel.showLanguageDialog.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                showDialogChangeLang()
            }
        }

        viewModel.changeLang.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                context?.let { context ->
                    setConfiguredLanguage(context)
                    // Only the short code is used, so "es" gives Locale("es"); the "es_ES" field
                    // of Language is not read here.
                    val locale = Locale(it.code)
                    ContextUtils.updateLocale(context, locale)
                }

                // Runs even when context is null, so the labels are reset from whatever resources
                // are current.
                updateViews()
            }
        }

        viewModel.navigateToAbout.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                val action =
                    SettingsFragmentDirections.actionOptionConfigToAboutTabsFragment()

                findNavController().navigate(action)
            }
        }

        // Logout happens through the SSO logout page in the browser
        viewModel.logout.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://sso.example/auth/realms/sample-realm/protocol/openid-connect/logout?redirect_uri=sampleapp://sampleapp.example")
                startActivity(browserIntent)
            }
        }
    }

    private fun showDialogChangeLang() {
        activity?.let { activity ->
            val currentLang = PreferenceUtils.getLanguage(activity).code

            // Any stored code other than "gl" or "es" preselects Galician at index 0.
            val checkedItem = when (currentLang) {
                "gl" -> 0
                "es" -> 1
                else -> 0
            }

            val langs = arrayOf(
                getString(R.string.settings_language_galician),
                getString(R.string.settings_language_spanish)
            )

            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.select_language)
                .setSingleChoiceItems(langs, checkedItem)
                { dialog, item ->

                    val language = when (item) {
                        // Indices follow the order of langs, so picking item 1 yields
                        // Language("es", Spanish label, "es_ES"); an unexpected index falls back
                        // to Galician.
                        0 -> Language(
                            "gl",
                            langs[item],
                            "gl_ES"
                        )
                        1 -> Language(
                            "es",
                            langs[item],
                            "es_ES"
                        )
                        else -> Language(
                            "gl",
                            langs[0],
                            "gl_ES"
                        )
                    }

                    // Saving emits changeLang, whose observer in onViewCreated applies the locale
                    // and calls updateViews; the dialog closes on the first tap and has no confirm
                    // button.
                    viewModel.saveLanguage(language)
                    dialog.dismiss()
                }
                .create()

            dialog.show()
        }
    }

    private fun updateViews() {
        // Labels are set again from resources because text already on screen does not follow the
        // new locale by itself.
        binding.tvLangTitle.setText(R.string.language)
        binding.tvChooseLangTitle.setText(R.string.select_language)
        binding.tvAbout.setText(R.string.about)
        binding.tvLogout.setText(R.string.logout)
        context?.let { context ->
            val languageCode = PreferenceUtils.getLanguage(context).code
            setLanguageText(languageCode)
        }
    }

    private fun setLanguageText(languageCode: String) {
        // Any code but "es" shows the Galician label.
        val text = if (languageCode == "es") getString(R.string.settings_language_spanish)
        else getString(R.string.settings_language_galician)

        viewModel.setLanguageText(text)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement the listener makes attach fail with a
        // RuntimeException.
        if (context is GlobalCommunicateListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement GlobalCommunicateListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from About restores this screen's toolbar: no title,
        // no menu, and the back icon shown.
        listener?.onSetToolbarTitle(null)
        listener?.onShowMenu(false)
        listener?.onShowBackIcon(true)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching; the ?. calls
        // in onResume rely on this being nullable.
        listener = null
    }
}
