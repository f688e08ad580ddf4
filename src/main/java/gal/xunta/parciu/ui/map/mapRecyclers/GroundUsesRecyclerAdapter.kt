/*
 * Shows two lists of ground types in one RecyclerView, with the parciu rows first and the siose
 * rows after them, each list held in its own observable property. Assigning either list runs
 * DiffUtil between its old and new values and sends the resulting insert, remove, move and change
 * events to the adapter, so only affected rows are rebound. Binding and the item count read both
 * lists together, with siose positions shifted by the parciu size. For example, with 3 parciu and
 * 2 siose items, adapter position 4 shows siose item 1.
 */
package gal.xunta.parciu.ui.map.mapRecyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.databinding.RowGroundUseBinding
import gal.xunta.parciu.domain.GroundType
import kotlin.properties.Delegates

class GroundUsesRecyclerAdapter() :
    RecyclerView.Adapter<GroundUsesRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowGroundUseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each assignment diffs old against new on the calling thread. Rows match by id and count as
     * unchanged only when the two items are equal, so an item with the same id but different
     * fields is reported as changed and rebound. Events go straight to this adapter because parciu
     * rows begin at position 0.
     */
    var parciuGroundUses: List<GroundType> by
        Delegates.observable(emptyList()) { property, oldValue, newValue ->
            val diffUtil =
                object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return oldValue[oldItemPosition].id == newValue[newItemPosition].id
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return oldValue[oldItemPosition] == newValue[newItemPosition]
                    }

                    override fun getOldListSize(): Int {
                        return oldValue.size
                    }

                    override fun getNewListSize(): Int {
                        return newValue.size
                    }
                }
            val diffResult = DiffUtil.calculateDiff(diffUtil)
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * Same diff as parciuGroundUses, computed against the siose list on its own; its rows follow
     * the parciu rows.
     */
    var sioseGroundUses: List<GroundType> by
        Delegates.observable(emptyList()) { property, oldValue, newValue ->
            val diffUtil =
                object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return oldValue[oldItemPosition].id == newValue[newItemPosition].id
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return oldValue[oldItemPosition] == newValue[newItemPosition]
                    }

                    override fun getOldListSize(): Int {
                        return oldValue.size
                    }

                    override fun getNewListSize(): Int {
                        return newValue.size
                    }
                }
            val diffResult = DiffUtil.calculateDiff(diffUtil)
            // The offset is the parciu size read at the moment of this assignment, so siose index
            // 0 maps to adapter position parciuGroundUses.size.
            diffResult.dispatchUpdatesTo(OffsetListUpdateCallback(this, parciuGroundUses.size))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGroundUseBinding.inflate(LayoutInflater.from(AgaderApplication.appContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions below the parciu count show parciu types; the rest subtract that count to
        // index the siose list, e.g. position 3 with 3 parciu items reads siose index 0.
        if (position < parciuGroundUses.size) {
            holder.binding.groundTypeText.text = parciuGroundUses[position].type
        } else {
            holder.binding.groundTypeText.text = sioseGroundUses[position - parciuGroundUses.size].type
        }
    }

    override fun getItemCount(): Int {
        return parciuGroundUses.size + sioseGroundUses.size
    }
}
