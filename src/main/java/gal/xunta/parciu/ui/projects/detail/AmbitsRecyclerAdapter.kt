/*
 * Shows a list of Ambit rows and reports a tapped row through the constructor's listener.
 * Assigning ambits replaces the list and notifies the adapter of only the rows that changed, and
 * binding reads from the current list.
 */
package gal.xunta.parciu.ui.projects.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.databinding.RowAmbitsBinding
import gal.xunta.parciu.domain.Ambit
import kotlin.properties.Delegates

class AmbitsRecyclerAdapter(
    private val listener: (Ambit) -> Unit
) : RecyclerView.Adapter<AmbitsRecyclerAdapter.ViewHolder>() {

    // Each new list is diffed against the previous one and the changes are dispatched to the adapter
    var ambits by Delegates.observable<List<Ambit>>(emptyList()) { _, old, new ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Rows match by id. For example, old ids [1, 2] and new ids [2, 3] remove 1, insert 3
            // and keep 2, which is rebound only if its contents differ.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].id == new[newItemPosition].id
            }

            override fun getOldListSize(): Int {
                return old.size
            }

            override fun getNewListSize(): Int {
                return new.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }
        }).dispatchUpdatesTo(this@AmbitsRecyclerAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the application context and attachToParent false, since RecyclerView adds
        // the row itself.
        val binding = RowAmbitsBinding.inflate(
            LayoutInflater.from(AgaderApplication.appContext), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ambit = ambits[position]
        holder.binding.ambit = ambit
        // Captures the ambit bound at this moment and is replaced whenever the holder is rebound.
        holder.binding.llAmbit.setOnClickListener {
            listener(ambit)
        }
    }

    override fun getItemCount(): Int = ambits.size

    class ViewHolder(val binding: RowAmbitsBinding): RecyclerView.ViewHolder(binding.root)
}
