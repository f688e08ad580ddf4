/*
 * Lists two groups of ground uses in one RecyclerView: parciu rows first, then SIOSE rows after
 * them. Each group is a property whose setter diffs the old list against the new one and
 * dispatches the changes. SIOSE changes are dispatched along with the parciu count because their
 * rows sit after the parciu rows. Parciu rows keep a toggle flag in selectedGroundUses and report
 * taps to the listener by position. SIOSE rows are drawn as selected and made non-clickable.
 */
package gal.xunta.parciu.ui.map.mapRecyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.databinding.RowGroundUseSelectionBinding
import gal.xunta.parciu.domain.GroundType
import kotlin.properties.Delegates

class GroundUseSelectionRecyclerAdapter(
    private val listener: (Int) -> Unit,
) :
    RecyclerView.Adapter<GroundUseSelectionRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowGroundUseSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match when their ids are equal and count as unchanged when the items are equal. The
     * flag list is resized before dispatch so that, once rows rebind, every parciu position has a
     * flag.
     */
    var parciuGroundUses: List<GroundType> by Delegates.observable(emptyList()) { _, oldList, newList ->
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].id == newList[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        })
        // One flag per parciu row: a list of another length starts with none selected.
        if (selectedGroundUses.size != newList.size) selectedGroundUses = MutableList(newList.size) { false }
        diffResult.dispatchUpdatesTo(this)
    }

    var sioseGroundUses: List<GroundType> by Delegates.observable(emptyList()) { _, oldList, newList ->
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].id == newList[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                 oldList[oldItemPosition] == newList[newItemPosition]
        })
        // The parciu row count is passed because SIOSE item i is drawn at adapter position
        // parciuGroundUses.size + i; for example, with 4 parciu rows, SIOSE item 0 is row 4.
        diffResult.dispatchUpdatesTo(OffsetListUpdateCallback(this, parciuGroundUses.size))
    }

        /**
         * Built while parciuGroundUses is still empty, so it starts empty and is sized by the
         * parciu setter. It stays indexed by parciu position.
         */
        var selectedGroundUses = MutableList(parciuGroundUses.size){false}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(AgaderApplication.appContext)
        val binding = RowGroundUseSelectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions below the parciu count are parciu rows. Any later position indexes
        // sioseGroundUses after that count is subtracted.
        if(position<parciuGroundUses.size){

            holder.binding.itemName.setText(parciuGroundUses[position].type)
            holder.binding.isSelectedIcon.isGone = !selectedGroundUses[position]
            holder.binding.llItem.setOnClickListener{
                // Flips the flag without notifying the adapter, so the icon changes only when this
                // row is bound again. The position is the one captured at bind time.
                selectedGroundUses[position] = !(selectedGroundUses[position])
                listener.invoke(position)
            }
        } else {
            // SIOSE uses are always shown as selected and cannot be toggled
            holder.binding.itemName.setText(sioseGroundUses[position - parciuGroundUses.size].type)
            holder.binding.isSelectedIcon.isVisible = true
            holder.binding.llItem.isClickable = false

        }

    }

    override fun getItemCount(): Int {
        // The row total is the sum of both lists, which matches the split used in
        // onBindViewHolder.
        return parciuGroundUses.size + sioseGroundUses.size
    }

}
