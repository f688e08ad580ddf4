/*
 * Binds the projects attribute to a ProjectsRecyclerAdapter, passing an empty list for null and
 * ignoring any other adapter.
 */
package gal.xunta.parciu.ui.projects.list

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.domain.Project

@BindingAdapter("projects")
fun RecyclerView.setProjects(projects: List<Project>?) {
    (this.adapter as? ProjectsRecyclerAdapter)?.setProjects(projects ?: emptyList())
}
