/*
 * Binds the ambits attribute to the RecyclerView's AmbitsRecyclerAdapter, treating null as empty;
 * other adapter types are ignored.
 */
package gal.xunta.parciu.ui.projects.detail

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import gal.xunta.parciu.domain.Ambit

@BindingAdapter("ambits")
fun RecyclerView.setAmbits(ambits: List<Ambit>?) {
    (this.adapter as? AmbitsRecyclerAdapter)?.ambits = ambits ?: emptyList()
}
