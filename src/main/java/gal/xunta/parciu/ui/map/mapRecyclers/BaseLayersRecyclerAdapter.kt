/*
 * Shows a fixed three-row list of base map layers with one highlighted as selected. Each row's
 * label and icon come from its position, while the value it compares and reports is taken from
 * mapLayers at that position. Tapping a row stores that value in selectedLayer, rebinds every row
 * so the old highlight clears, then passes the value to the listener.
 */
package gal.xunta.parciu.ui.map.mapRecyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.RowMapLayersBinding

class BaseLayersRecyclerAdapter(private val listener: (Int) -> Unit):RecyclerView.Adapter<BaseLayersRecyclerAdapter.ViewHolder>(){

    class ViewHolder(val binding:RowMapLayersBinding):RecyclerView.ViewHolder(binding.root){}

    /**
     * Maps row position to layer value: row 0 reports 1, row 1 reports 2, row 2 reports 0.
     */
    private var mapLayers = listOf(
        1,
        2,
        0)

    /**
     * Starts at 1, so the bl_normal row is highlighted until a tap or a caller changes it; a
     * caller's change shows on the next bind.
     */
    var selectedLayer = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(AgaderApplication.appContext)
        val binding = RowMapLayersBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layer = mapLayers[position]

        // The mapped value, not the position, decides the highlight; for example, selectedLayer 2
        // highlights row 1 (bl_satellite).
        holder.binding.isSelected = selectedLayer == layer

        when(position){
            0->{
                holder.binding.tvMapLayer.setText(R.string.bl_normal)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_road)
            }
            1->{
                holder.binding.tvMapLayer.setText(R.string.bl_satellite)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_satelite)
            }
            2->{
                holder.binding.tvMapLayer.setText(R.string.bl_pnoa)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_pnoa)
            }
            else->{
                holder.binding.tvMapLayer.setText(R.string.undetermined_layer)
                holder.binding.ivMapLayer.setImageResource(R.drawable.ic_road)
            }
        }

        holder.binding.llLayer.setOnClickListener {
            selectedLayer = layer
            // A full refresh is used because two rows change at once: the newly selected row and
            // the previously selected one.
            notifyDataSetChanged()
            listener.invoke(layer)
        }


    }

    override fun getItemCount(): Int {
        return mapLayers.size
    }

}
