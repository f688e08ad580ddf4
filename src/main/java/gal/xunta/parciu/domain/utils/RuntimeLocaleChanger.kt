package gal.xunta.parciu.domain.utils

import android.content.Context
import android.content.res.Configuration
import gal.xunta.parciu.data.utils.PreferenceUtils
import java.util.Locale

/**
 * Applies the language stored in the preferences to contexts.
 *
 * This Util is used in two ways:
 * - to wrap a context in a configuration with the stored language
 * - to override the locale of the given and the application context
 */
object RuntimeLocaleChanger {

    /**
     * Returns a context whose configuration uses the stored language
     */
    fun wrapContext(context: Context): Context {
        val locale = Locale(PreferenceUtils.getLanguage(context).code)
        // Also changes the process-wide default, so Locale.getDefault() follows the stored
        // language.
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    /**
     * Updates the resources of the given and the application context to the stored language
     */
    fun overrideLocale(context: Context) {
        val locale = Locale(PreferenceUtils.getLanguage(context).code)
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)

        // Mutates the context's Resources in place instead of returning a new context.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        // The application context has its own Resources, so it is updated separately unless it is
        // this same context.
        if (context != context.applicationContext) {
            val applicationContext = context.applicationContext
            applicationContext.resources.updateConfiguration(configuration, applicationContext.resources.displayMetrics)
        }
    }
}
