package media.preview

/**
 * 视频状态监听器，用于监听视频播放状态变化
 */
interface PlayerStateListener {
    /**
     * 视频播放进度变化
     * @param currentMs 当前播放位置（毫秒）
     */
    fun onPositionChanged(currentMs: Int)

    /**
     * 视频加载状态变化
     * @param isLoading 是否正在加载
     */
    fun onLoadingChanged(isLoading: Boolean)
}
