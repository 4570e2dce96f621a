/*
 * Holds one preview's options as properties that anyone can read but only the setter methods can
 * write, since every property has a private setter. The defaults are no autoplay or looping, no
 * timeout (-1), a black background, the indicator and download button hidden, and a decode size of
 * -1, meaning the original size. clearListeners drops the callback references together and leaves
 * the plain options as they are.
 */
package media.preview

import android.graphics.Color

/**
 * 媒体预览配置类，负责存储和管理视频预览相关的配置参数
 * 采用建造者模式，提供链式调用方式配置参数
 */
class MediaPreviewConfig {
    // 视频相关配置
    var autoPlay: Boolean = false
        private set
    var loop: Boolean = false
        private set

    /**
     * Typed as the interfaces, so the builder's Default listener subclasses fit here as well as
     * any other implementation.
     */
    var playerStateListener: PlayerStateListener? = null
        private set
    var playbackListener: PlaybackListener? = null
        private set
    var controlsVisibilityListener: ((Boolean) -> Unit)? = null
        private set

    var lifecycleCallback: PreviewLifecycleCallback? = null
        private set
    // 超时时间（毫秒），-1表示不设置超时
    var timeOutMs: Int = -1
        private set

    // 背景颜色配置
    var backgroundColor: Int = Color.BLACK
        private set

    // 页码指示（"当前/总数"）与下载按钮
    var showIndicator: Boolean = false
        private set
    var showDownload: Boolean = false
        private set

    // 图片解码的期望宽高（像素），<= 0 表示按原图
    var preferredWidth: Int = -1
        private set
    var preferredHeight: Int = -1
        private set

    fun clearListeners() {
        playerStateListener = null
        playbackListener = null
        controlsVisibilityListener = null
        lifecycleCallback = null
    }

    /**
     * Plain Unit setters; chaining comes from MediaPreviewBuilder, which wraps each call in apply.
     */
    fun setAutoPlay(auto: Boolean) {
        this.autoPlay = auto
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
    }

    fun setLifecycleCallback(callback: PreviewLifecycleCallback?) {
          this.lifecycleCallback = callback
    }

    fun setTimeOutMs(timeOut: Int) {
        timeOutMs = timeOut
    }

    fun setPlaybackListener(listener: PlaybackListener?) {
        this.playbackListener = listener
    }

    fun setLoop(isLoop: Boolean) {
        this.loop = isLoop
    }

    fun setPlayerStateListener(listener: PlayerStateListener?) {
        this.playerStateListener = listener
    }

    fun setShowIndicator(show: Boolean) {
        this.showIndicator = show
    }

    fun setShowDownload(show: Boolean) {
        this.showDownload = show
    }

    fun setPreferredWidth(width: Int) {
        this.preferredWidth = width
    }

    fun setPreferredHeight(height: Int) {
        this.preferredHeight = height
    }
}
