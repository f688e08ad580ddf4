/*
 * Defines the navigation actions out of the project detail screen: one to preferences with no
 * arguments and one to the map carrying a project and an ambit. Callers only see NavDirections;
 * the map action is a private data class whose getArguments packs each value under its own key,
 * choosing Parcelable over Serializable.
 */
package gal.xunta.parciu.ui.projects.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gal.xunta.parciu.R
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.Project
import java.io.Serializable

class ProjectDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the preferences screen receives no arguments.
         */
        fun actionProjectDetailsFragmentToPreferencesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_projectDetailsFragment_to_preferencesFragment)

        fun actionProjectDetailsFragmentToMapFragment(project: Project, ambit: Ambit): NavDirections = ActionProjectDetailsFragmentToMapFragment(project, ambit)
    }

    /**
     * Being a data class, two actions are equal when their project and ambit are equal.
     */
    private data class ActionProjectDetailsFragmentToMapFragment(
            val project: Project,
            val ambit: Ambit
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_projectDetailsFragment_to_mapFragment

		@Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Project::class.java)) {
                result.putParcelable("project", this.project as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Project::class.java)) {
                result.putSerializable("project", this.project as Serializable)
            } else {
                throw UnsupportedOperationException(Project::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Ambit is checked independently of Project, so a parcelable project may travel with a
            // serializable ambit.
            if (Parcelable::class.java.isAssignableFrom(Ambit::class.java)) {
                result.putParcelable("ambit", this.ambit as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Ambit::class.java)) {
                result.putSerializable("ambit", this.ambit as Serializable)
            } else {
                throw UnsupportedOperationException(Ambit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
