package gal.xunta.parciu.ui.map.mapRecyclers

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands list updates on to the adapter with each position moved down by offset, for a list whose
 * rows follow offset rows of another list.
 */
class OffsetListUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val offset: Int
) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) =
        adapter.notifyItemRangeInserted(position + offset, count)

    override fun onRemoved(position: Int, count: Int) =
        adapter.notifyItemRangeRemoved(position + offset, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) =
        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)

    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position + offset, count, payload)
}
