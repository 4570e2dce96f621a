package loading

import android.view.View
import android.view.ViewGroup
import com.daltato.widget.image.LoadingView

/**
 * Loading overlay over a window's decor view: the LoadingView is added on first show, covers the
 * whole root (swallowing touches while visible) and is hidden, not removed, afterwards.
 */
class LoadingHelper(private val root: ViewGroup) {
    private var loadingView: LoadingView? = null

    fun setLoading(loading: Boolean) = setLoadingVisible(loading)

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            val view = loadingView ?: LoadingView(root.context).also {
                root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                loadingView = it
            }
            view.bringToFront()
            view.visibility = View.VISIBLE
            view.startLoading()
        } else {
            loadingView?.let {
                it.stopLoading()
                it.visibility = View.GONE
            }
        }
    }
}
