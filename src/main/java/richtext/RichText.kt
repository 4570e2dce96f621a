package richtext

import androidx.core.text.HtmlCompat

/**
 * Text configured on the server may carry simple HTML markup (for example a coloured
 * <font color="#FF0000">part</font>); this renders it for a TextView. Plain text stays as it is.
 */
fun String.toRichText(): CharSequence {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
