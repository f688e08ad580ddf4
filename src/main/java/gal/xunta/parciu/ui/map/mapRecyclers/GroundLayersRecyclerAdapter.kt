/*
 * Shows three ground overlay layers as independent on/off toggles, backed by groundLayers with one
 * flag per row. Binding reads the row's flag to set the highlight and picks the text and icon by
 * position. A tap flips only that flag, rebinds that single row and hands the whole array to the
 * listener, so the callback sees every layer's current state, not just the one that changed.
 */
package gal.xunta.parciu.ui.map.mapRecyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.RowMapLayersBinding

class GroundLayersRecyclerAdapter(private val listener: (BooleanArray) -> Unit) : RecyclerView.Adapter<GroundLayersRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding:RowMapLayersBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Its size sets the row count, and all three layers start off.
     */
    var groundLayers = booleanArrayOf(
        false,
        false,
        false
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(AgaderApplication.appContext)
        val binding = RowMapLayersBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = groundLayers[position]

        holder.binding.isSelected = isSelected

        when(position){
            0->{
                holder.binding.tvMapLayer.setText(R.string.gl_administrative)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_administrative)
            }
            1->{
                holder.binding.tvMapLayer.setText(R.string.gl_cadastre)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_catastre)
            }
            2->{
                holder.binding.tvMapLayer.setText(R.string.gl_siose)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_siose)
            }
            else->{
                holder.binding.tvMapLayer.setText(R.string.undetermined_layer)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_road)
            }
        }

        holder.binding.llLayer.setOnClickListener {
            // Uses the isSelected value captured at bind time, so the rebind below is needed to
            // capture the new state. For example, a row bound as false becomes true, the rebind
            // captures true, and the next tap sets it back to false.
            groundLayers[position] = !isSelected
            notifyItemChanged(position)
            // Passes the same array instance rather than a copy, so a listener that keeps the
            // reference also sees later toggles.
            listener(groundLayers)
        }
    }

    override fun getItemCount(): Int {
        return groundLayers.size
    }

}
