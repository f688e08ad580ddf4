/*
 * Navigation directions from the map screen. Its single action leads to preferences and carries no
 * arguments. The private constructor leaves only the companion factory in use.
 */
package gal.xunta.parciu.ui.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gal.xunta.parciu.R

class MapFragmentDirections private constructor() {
    companion object {
        fun actionMapFragmentToPreferencesFragment() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_mapFragment_to_preferencesFragment)
        }
    }
}
