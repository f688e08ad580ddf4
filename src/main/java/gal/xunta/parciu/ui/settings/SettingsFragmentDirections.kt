/*
 * Builds the navigation action from settings to the About tabs screen; the private constructor
 * leaves only the companion factory usable.
 */
package gal.xunta.parciu.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gal.xunta.parciu.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionOptionConfigToAboutTabsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_option_config_to_aboutTabsFragment)
    }
}
