/*
 * No-op PlaybackListener base; subclasses override only the callbacks they need.
 */
package media.preview

/**
 * 默认视频点击事件监听器，提供默认实现
 */
open class DefaultPlaybackListener : PlaybackListener {
    override fun onPlay() {
    }

    override fun onPause() {
    }

}
