/*
 * Typed navigation arguments for the map screen, carrying a required project and ambit. toBundle
 * stores each value under the key "project" or "ambit", as Parcelable or Serializable depending on
 * what its class implements. fromBundle reads the same keys back and fails when a key is absent or
 * holds null. Because both sides use the same keys and checks, fromBundle(args.toBundle())
 * rebuilds equal arguments whenever both classes implement one of the two interfaces.
 */
package gal.xunta.parciu.ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.Project
import java.io.Serializable

data class MapFragmentArgs(
    val project: Project,
    val ambit: Ambit) : NavArgs {

    /**
     * The suppression silences the cast warning, since the compiler sees no declared link between
     * these types and Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, and Parcelable is tried first. If a
        // class implements neither interface, UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Project::class.java)) {
            result.putParcelable("project", this.project as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Project::class.java)) {
            result.putSerializable("project", this.project as Serializable)
        } else {
            throw UnsupportedOperationException(Project::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Ambit::class.java)) {
            result.putParcelable("ambit", this.ambit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ambit::class.java)) {
            result.putSerializable("ambit", this.ambit as Serializable)
        } else {
            throw UnsupportedOperationException(Ambit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Setting the app's class loader lets the bundle unmarshal app-defined Parcelable
            // classes such as Project.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __project : Project?
            if (bundle.containsKey("project")) {
                if (Parcelable::class.java.isAssignableFrom(Project::class.java) || Serializable::class.java.isAssignableFrom(Project::class.java)) {
                    // bundle.get returns either storage form. A value of another type fails here
                    // with ClassCastException.
                    __project = bundle.get("project") as Project?
                } else {
                    throw UnsupportedOperationException(Project::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
                if (__project == null) {
                    throw IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so a bundle without "project" is rejected outright.
                throw IllegalArgumentException("Required argument \"project\" is missing and does not have an android:defaultValue")
            }

            val __ambit : Ambit?
            if (bundle.containsKey("ambit")) {
                if (Parcelable::class.java.isAssignableFrom(Ambit::class.java) || Serializable::class.java.isAssignableFrom(Ambit::class.java)) {
                    __ambit = bundle.get("ambit") as Ambit?
                } else {
                    throw UnsupportedOperationException(Ambit::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
                if (__ambit == null) {
                    throw IllegalArgumentException("Argument \"ambit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ambit\" is missing and does not have an android:defaultValue")
            }

            // Both values have passed their null checks here, so they are smart-cast to non-null.
            return MapFragmentArgs(__project, __ambit)
        }
    }
}
