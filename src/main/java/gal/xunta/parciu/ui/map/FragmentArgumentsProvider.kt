/*
 * Supplies a fragment's argument bundle through a function call, resolved on each invoke. If the
 * arguments were never set, it throws IllegalStateException, so callers always receive a non-null
 * Bundle.
 */
package gal.xunta.parciu.ui.map

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
