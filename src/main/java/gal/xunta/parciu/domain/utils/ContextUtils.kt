/*
 * Produces a context whose resources use a chosen locale, choosing between the older and newer
 * Android configuration APIs by SDK level and returning the result wrapped as a ContextWrapper.
 */
package gal.xunta.parciu.domain.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context: Context = c
            val resources = context.resources
            val configuration = resources.configuration
            // From API 24 the locale goes in as a LocaleList, which also becomes the default list;
            // older releases set the single locale field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(localeToSwitchTo)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = localeToSwitchTo
            }
            // From API 25 a separate configuration context is created; before that, c's own
            // resources are updated in place with the changed configuration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }

            return ContextUtils(context)
        }
    }
}
