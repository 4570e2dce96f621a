/*
 * Keeps preview options and callbacks that apply to the whole process in a singleton whose
 * properties change only through its setters, which use apply and return the object so calls
 * chain. launchPreview starts SimpleMediaPreviewActivity with the start index, the list and the
 * private fullScreen flag, and state set here persists across previews until reset restores the
 * defaults.
 */
package media.preview

import android.content.Context
import android.graphics.Color
import com.daltato.mediapreview.SimpleMediaPreviewActivity
import com.daltato.mediapreview.YPMedia

/**
 * 媒体预览设置管理器
 * 统一管理媒体预览的配置参数和生命周期状态
 */
object MediaPreviewSettings {


    var autoPlay = false
        private set

    var loop = false
        private set

    var timeOutMs = -1
        private set

    private var fullScreen = false

    var controlsVisible = true
        private set

    var backgroundColor = Color.BLACK
        private set

    var pageChangeListener: ((Int, YPMedia) -> Unit)? = null
        private set

    var lifecycleCallback:PreviewLifecycleCallback? = null
        private set

    var playbackListener: DefaultPlaybackListener? = null
            private set
    var playerStateListener: DefaultPlayerStateListener? = null
        private set

    // 构建器模式
    fun setAutoPlay(auto: Boolean) = apply {
        autoPlay = auto
    }



    fun setLoop(isLoop: Boolean) = apply {
        loop = isLoop
    }

    fun setLifecycleCallback(callback: PreviewLifecycleCallback?) = apply {
        this.lifecycleCallback = callback
    }

    fun setPageChangeListener(listener: ((Int, YPMedia) -> Unit)?) = apply {
        pageChangeListener = listener
    }

    /**
     * 启动媒体预览Activity
     */
    fun launchPreview(context: Context, startIndex: Int, mediaList: List<YPMedia>?) {
        // A null mediaList is forwarded as is to the activity's start method.
        SimpleMediaPreviewActivity.start(context, startIndex, mediaList,fullScreen)
    }

    /**
     * Restores the default options and clears lifecycleCallback and pageChangeListener;
     * playbackListener and playerStateListener are left as they are.
     */
    fun reset() {
        autoPlay = false
        loop = false
        fullScreen = false
        controlsVisible = true
        timeOutMs = -1
        backgroundColor = Color.BLACK
        lifecycleCallback = null
        pageChangeListener = null
    }
}
