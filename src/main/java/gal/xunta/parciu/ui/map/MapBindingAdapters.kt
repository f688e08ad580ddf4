/*
 * Binding adapters that push layer selections, ground-use lists, parcels and an action title into
 * views. Each RecyclerView setter casts the current adapter with as?, so a missing or different
 * adapter turns the call into a no-op. Null lists become empty lists. The menu setters call
 * notifyDataSetChanged themselves after assigning.
 */
package gal.xunta.parciu.ui.map

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.R
import gal.xunta.parciu.domain.Action
import gal.xunta.parciu.domain.GroundType
import gal.xunta.parciu.domain.Parcel
import gal.xunta.parciu.ui.map.mapRecyclers.BaseLayersRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundLayersRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUseSelectionRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.GroundUsesRecyclerAdapter
import gal.xunta.parciu.ui.map.mapRecyclers.ParcelRecyclerAdapter

@BindingAdapter("selected_base_layer")
fun RecyclerView.selectedBaseLayer(layer: Int) {
    (adapter as? BaseLayersRecyclerAdapter)?.selectedLayer = layer
}

@BindingAdapter("selected_ground_layer")
fun RecyclerView.selectedGroundLayer(layers: BooleanArray?) {
    (adapter as? GroundLayersRecyclerAdapter)?.takeIf { layers != null }?.groundLayers = layers!!
}

@BindingAdapter("parciu_ground_uses")
fun RecyclerView.setParciuGroundUses(groundUses: List<GroundType>?) {
    (adapter as? GroundUsesRecyclerAdapter)?.parciuGroundUses = groundUses.orEmpty()
}

@BindingAdapter("siose_ground_uses")
fun RecyclerView.setSioseGroundUses(groundUses: List<GroundType>?) {
    (adapter as? GroundUsesRecyclerAdapter)?.sioseGroundUses = groundUses.orEmpty()
}

@BindingAdapter("parcels")
fun RecyclerView.setParcels(parcels: List<Parcel>?) {
    (adapter as? ParcelRecyclerAdapter)?.parcels = parcels.orEmpty()
}

@BindingAdapter("menu_parciu_ground_uses")
fun RecyclerView.setMenuParciuGroundUses(groundUses: List<GroundType>?) {
    (adapter as? GroundUseSelectionRecyclerAdapter)?.let {
        it.parciuGroundUses = groundUses.orEmpty()
        // An explicit refresh follows each assignment so the menu list redraws with the new data.
        it.notifyDataSetChanged()
    }
}

@BindingAdapter("menu_siose_ground_uses")
fun RecyclerView.setMenuSioseGroundUses(groundUses: List<GroundType>?) {
    (adapter as? GroundUseSelectionRecyclerAdapter)?.let {
        it.sioseGroundUses = groundUses.orEmpty()
        it.notifyDataSetChanged()
    }
}

@BindingAdapter("selected_ground_uses")
fun RecyclerView.setSelectedGroundUses(selectedGroundUses: List<Boolean>?) {
    (adapter as? GroundUseSelectionRecyclerAdapter)?.takeIf { selectedGroundUses != null }?.let {
        // The adapter gets its own mutable copy, so changes made there do not write back into the
        // bound list. A null value leaves the current selection as it was.
        it.selectedGroundUses = selectedGroundUses!!.toMutableList()
        it.notifyDataSetChanged()
    }
}

@BindingAdapter("action_subtext")
fun TextView.setActionSubtext(action: Action?) {
    // With no action chosen, the not-added text is shown instead of a title.
    if (action == null) {
        setText(R.string.not_added)
    } else {
        text = action.title
    }
}
