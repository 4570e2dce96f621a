/*
 * A WebView whose height grows to fit its page, so an outer container scrolls instead of the web
 * view. After a page finishes, onPageFinished waits, measures the content and passes the height to
 * setupHeight, which only ever enlarges the layout height.
 */
package com.daltato.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.log.Logger
import app.screen.DensityUtils

class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var heightJob: Job? = null


    fun onPageFinished(scope: LifecycleCoroutineScope?, callback: ((Int) -> Unit)? = null) {
        // Cancelling the previous job lets only the latest page load set the height; with a null
        // scope nothing is launched.
        heightJob?.cancel()
        heightJob = scope?.launchWhenResumed {
            delay(500)
            // The content height is converted from dp to pixels and compared with an unbounded
            // measure(0, 0), and the larger value is kept.
            val contentHeight = DensityUtils.dipToPx(context, this@NoScrollWebView.contentHeight.toFloat())
            measure(0,0)
            var height = 0
            measuredHeight.also {
                height = contentHeight.coerceAtLeast(it)
                Logger.log(
                    "NoScrollWebView",
                    "onPageFinished: contentHeight = $contentHeight, measuredHeight = $it"
                )

            }
            if (height > 0) {
                this@NoScrollWebView.setupHeight(height)
                callback?.invoke(height)
            }
        }
    }

    fun setupHeight(height: Int?) {
        val oldHeight = this.layoutParams.height
        // A null height or one smaller than the current height is ignored. WRAP_CONTENT and
        // MATCH_PARENT are negative, so any positive height replaces them.
        if (height == null || oldHeight > height) return

        this.layoutParams.also {
            it.height = height
            this.requestLayout()
            this.invalidate()
        }
    }

    /**
     * The empty body skips WebView's own over-scroll handling.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {

    }
}
