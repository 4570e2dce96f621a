package media.preview

/**
 * 视频点击事件监听器，用于监听视频播放相关操作
 */
interface PlaybackListener {
    /**
     * 播放视频时触发
     */
    fun onPlay()

    /**
     * 暂停视频时触发
     */
    fun onPause()
}
