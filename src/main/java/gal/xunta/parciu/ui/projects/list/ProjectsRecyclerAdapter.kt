/*
 * Shows projects as row_projects rows, loading each row's image by id and cover photo and passing
 * the tapped row's project to listener. setProjects swaps the whole list and redraws every row;
 * getItemCount and onBindViewHolder read that same list.
 */
package gal.xunta.parciu.ui.projects.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.databinding.RowProjectsBinding
import gal.xunta.parciu.domain.Project
import gal.xunta.parciu.ui.commons.bindUrlFromName

class ProjectsRecyclerAdapter(
    private val context: Context?,
    private val listener: (Project) -> Unit
) : RecyclerView.Adapter<ProjectsRecyclerAdapter.ViewHolder>() {

    private var projects: List<Project> = emptyList()

    fun setProjects(projects: List<Project>) {
        this.projects = projects
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent gives the row its layout params; attach stays false because RecyclerView
        // adds rows itself.
        val binding = RowProjectsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = projects[position]
        holder.binding.project = project
        holder.binding.ivProject.bindUrlFromName(project.id, project.coverPhoto, context)
        holder.binding.llProject.setOnClickListener {
            listener(project)
        }
    }

    override fun getItemCount(): Int = projects.size

    class ViewHolder(val binding: RowProjectsBinding) : RecyclerView.ViewHolder(binding.root)
}
