/*
 * Empty PlayerStateListener implementation, so subclasses override just the position or loading
 * events.
 */
package media.preview

/**
 * 默认视频状态监听器，提供默认实现
 */
open class DefaultPlayerStateListener : PlayerStateListener {
    override fun onPositionChanged(currentMs: Int) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }
}
