/*
 * Data-binding adapters that turn nullable bound values into view state: visibility, a floating
 * button's tint and enabled state, HTML shown in a WebView or in a TextView with tappable links,
 * images loaded from a URL, and a fallback text for a missing comment. A null value leaves the
 * WebView, the HTML TextView and the image untouched. A null visibility, activity or subtext
 * instead falls back to hidden, disabled or the not-added string. bindUrlFromName carries no
 * binding annotation and is called from code. It builds an image request that carries the stored
 * session token and language as headers.
 */
package gal.xunta.parciu.ui.commons

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.floatingactionbutton.FloatingActionButton
import gal.xunta.parciu.R
import gal.xunta.parciu.data.api.serverUrl
import gal.xunta.parciu.data.utils.PreferenceUtils

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean?) {
    // A null value counts as false. The view becomes GONE and frees its layout space, rather than
    // INVISIBLE.
    visibility =
        visible?.let { if (it) View.VISIBLE else View.GONE } ?: View.GONE
}

@BindingAdapter("active")
fun FloatingActionButton.isActive(isActive: Boolean?) {
    // Only an explicit true enables the button. Null and false both grey the icon and block
    // clicks.
    if (isActive == true) {
        drawable.setTint(ContextCompat.getColor(context, R.color.black))
        setEnabled(true)
    } else {
        drawable.setTint(ContextCompat.getColor(context, R.color.grey_300))
        setEnabled(false)
    }
}

@BindingAdapter("data_web")
fun WebView.loadData(data: String?) {
    data?.let {
        // The fragment is wrapped in a full page whose style loads a font bundled in the app
        // assets and colours links. The null base and history URLs mean no origin or back entry is
        // supplied.
        loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">@font-face {font-family:MyFont;src: url(\"file:///android_asset/fonts/raleway_regular.ttf\")}" +
                "body {font-family: MyFont;}a {color:#487F75;}</style></head><body>" + data + "</body></html>",
            "text/html; charset=UTF-8", "UTF-8", null)
    }
}

@BindingAdapter("data_web_text")
fun TextView.loadData(data: String?) {
    data?.let {
        val htmlText = "<html><body>" + data + "</body></html>"
        val htmlSpannedString = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableStringBuilder(htmlSpannedString)
        // Every URLSpan produced by the HTML parse goes to makeLinkClickable with an empty
        // handler.
        spannableString.getSpans(0, htmlSpannedString.length, URLSpan::class.java).forEach { urlSpan: URLSpan ->
            spannableString.makeLinkClickable(urlSpan) {}
        }
        text = spannableString
        // Without LinkMovementMethod, the spans would render as links but taps would not reach
        // them.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("url")
fun ImageView.bindUrl(url: String?) {
    url?.let {
        loadUrl(it)
    }
}

/**
 * A null imageName skips loading entirely.
 */
fun ImageView.bindUrlFromName(projectId: Long, imageName: String?, context: Context?) {
    imageName?.let {
        val imageUrl = serverUrl("https://api.example/parciuapi/1.0/api/v1/generic/document/proxecto/$projectId/image/$it")
        // With no session, the token becomes empty and the header is just "Bearer ". A null
        // context sends "es" as the language.
        val glideUrl = GlideUrl(
            imageUrl, LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer ${PreferenceUtils.session?.accessToken.orEmpty()}")
                .addHeader("Accept-Language", context?.let { PreferenceUtils.getLanguage(it).code } ?: "es")
                .build()
        )
        loadUrlWithPlaceholder(glideUrl)
    }
}

@BindingAdapter("selection_subtext")
fun TextView.setComment(subtext: String?) {
    subtext?.let {
        if (it.isEmpty())
            // An empty string and a null value both end up showing the not-added text.
            setText(R.string.not_added)
        else
            text = it
    } ?: run {
        setText(R.string.not_added)
    }
}
