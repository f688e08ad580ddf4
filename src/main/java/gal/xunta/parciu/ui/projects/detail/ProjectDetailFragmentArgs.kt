/*
 * Holds the single required project argument of the detail screen and moves it to and from a
 * Bundle under the key "project". toBundle stores it as Parcelable when Project implements that,
 * else as Serializable, else throws. fromBundle reads it back and throws when the key is missing
 * or its value is null.
 */
package gal.xunta.parciu.ui.projects.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gal.xunta.parciu.domain.Project
import java.io.Serializable

data class ProjectDetailFragmentArgs(
        val project: Project
) : NavArgs {
    /**
     * The casts are guarded at runtime by the isAssignableFrom checks.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Project implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(Project::class.java)) {
            result.putParcelable("project", this.project as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Project::class.java)) {
            result.putSerializable("project", this.project as Serializable)
        } else {
            throw UnsupportedOperationException(Project::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectDetailFragmentArgs {
            // Sets the app's class loader so the bundle can rebuild the Project class when
            // unparcelling.
            bundle.setClassLoader(ProjectDetailFragmentArgs::class.java.classLoader)
            val __project : Project?
            if (bundle.containsKey("project")) {
                if (Parcelable::class.java.isAssignableFrom(
                        Project::class.java) || Serializable::class.java.isAssignableFrom(
                        Project::class.java)) {
                    // bundle.get returns the value in whichever form it was stored; it is cast as
                    // nullable so a null can be reported below.
                    __project = bundle.get("project") as Project?
                } else {
                    throw UnsupportedOperationException(Project::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__project == null) {
                    throw IllegalArgumentException("""Argument "project" is marked as non-null """ +
                            """but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ProjectDetailFragmentArgs(__project)
        }
    }
}
