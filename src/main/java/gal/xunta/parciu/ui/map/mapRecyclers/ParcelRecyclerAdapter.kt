/*
 * Lists parcels in a RecyclerView, one row each, showing the parcel's cadastre reference after the
 * prefix "REF: ". Setting parcels diffs the previous list against the new one and dispatches the
 * changes to this adapter. The adapter then creates or rebinds the new or changed rows through
 * onCreateViewHolder and onBindViewHolder.
 */
package gal.xunta.parciu.ui.map.mapRecyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.databinding.RowParcelBinding
import gal.xunta.parciu.domain.Parcel
import kotlin.properties.Delegates

class ParcelRecyclerAdapter() : RecyclerView.Adapter<ParcelRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowParcelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Parcels match across the two lists by id. A matched parcel that is not equal to its old
     * value is reported as a change, and its row is rebound. The diff runs synchronously on
     * whichever thread sets the property.
     */
    var parcels: List<Parcel> by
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowParcelBinding.inflate(LayoutInflater.from(AgaderApplication.appContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes parcels directly, since getItemCount reports exactly parcels.size
        // rows.
        holder.binding.parcelText.text = "REF: " + parcels[position].cadastreReference
    }

    override fun getItemCount(): Int {
        return parcels.size
    }
}
