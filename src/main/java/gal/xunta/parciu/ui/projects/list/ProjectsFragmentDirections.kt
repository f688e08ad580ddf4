/*
 * Provides NavDirections for the two actions leaving the projects list screen, each pairing an
 * action id from R with its arguments. The details action packs the Project into a Bundle under
 * the key "project", choosing putParcelable or putSerializable according to which interface
 * Project implements. The preferences action carries no arguments.
 */
package gal.xunta.parciu.ui.projects.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gal.xunta.parciu.R
import gal.xunta.parciu.domain.Project
import java.io.Serializable

class ProjectsFragmentDirections private constructor() {
  private data class ActionProjectsFragmentToProjectDetailsFragment(
    val project: Project
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_projectsFragment_to_projectDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Project::class.java)) {
          result.putParcelable("project", this.project as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Project::class.java)) {
          result.putSerializable("project", this.project as Serializable)
        } else {
          // Reached only if Project is neither Parcelable nor Serializable, so the failure
          // surfaces when navigation asks for the arguments.
          throw UnsupportedOperationException(Project::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionProjectsFragmentToProjectDetailsFragment(project: Project): NavDirections =
        ActionProjectsFragmentToProjectDetailsFragment(project)

    fun actionProjectsFragmentToPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_projectsFragment_to_preferencesFragment)
  }
}
