/*
 * Small stateless helpers for the UI: turning GeoJSON coordinate lists into map LatLng values,
 * starting dial and mail intents from a fragment, making a link span run extra code after it
 * opens, and loading images with Glide.
 */
package gal.xunta.parciu.ui.commons

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.gms.maps.model.LatLng
import gal.xunta.parciu.R

/**
 * GeoJSON positions are [longitude, latitude].
 */
fun List<Double>.convertToLatLng(): LatLng = LatLng(this[1], this[0])

/**
 * Each inner list needs at least two numbers, or the index read throws; for example [-8.5, 42.9]
 * becomes LatLng(42.9, -8.5).
 */
fun List<List<Double>>.convertToLatLngList(): List<LatLng> = map { it.convertToLatLng() }

fun Fragment.callPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

fun Fragment.sendEmail(email: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

/**
 * Replaces the link span by one that opens its URL and then runs the given action.
 */
fun SpannableStringBuilder.makeLinkClickable(span: URLSpan, onClick: () -> Unit) {
    // Range and flags are read before removeSpan, since a removed span reports -1; the new span
    // reuses both.
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    val flags = getSpanFlags(span)
    removeSpan(span)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            span.onClick(widget)
            onClick()
        }
    }, start, end, flags)
}

fun ImageView.loadUrl(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadUrlWithPlaceholder(url: GlideUrl) {
    Glide.with(this).load(url).placeholder(R.color.grey_300).into(this)
}
