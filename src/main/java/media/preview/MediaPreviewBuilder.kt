/*
 * Builds a MediaDisplayFragment from a per-builder MediaPreviewConfig. create() makes a builder
 * holding a fresh config, each chained setter writes into that config and returns the builder
 * through apply, and createFragment hands the same config object to the new fragment. Options that
 * apply to every preview live separately in the MediaPreviewSettings singleton, reached through
 * getSettings().
 */
package media.preview

import androidx.annotation.ColorInt
import com.daltato.mediapreview.MediaDisplayFragment
import com.daltato.mediapreview.YPMedia

/**
 * 媒体预览构建器，负责创建和配置MediaDisplayFragment实例
 * 采用建造者模式，提供链式调用API
 */
class MediaPreviewBuilder private constructor(private val config: MediaPreviewConfig) {

    /**
     * 创建MediaPreviewBuilder实例
     */
    companion object {
        fun create(): MediaPreviewBuilder {
            return MediaPreviewBuilder(MediaPreviewConfig())
        }
        /**
         * Returns the process-wide MediaPreviewSettings object, not this builder's config, so
         * changes there are not tied to one fragment.
         */
        fun  getSettings() = MediaPreviewSettings
    }

    /**
     * Copies mediaList into an ArrayList for newInstance, and a null list becomes an empty one;
     * initialPosition is passed on unchanged with no range check against the list size.
     */
    fun createFragment(initialPosition: Int, mediaList: List<YPMedia>?): MediaDisplayFragment {
        return MediaDisplayFragment.newInstance(
            initialPosition,
            mediaList?.toMutableList() as? ArrayList<YPMedia> ?: arrayListOf()
        ).apply {
            config = this@MediaPreviewBuilder.config
        }
    }


    /**
     * 设置是否自动播放视频
     */
    fun setAutoPlay(auto: Boolean) = apply {
        config.setAutoPlay(auto)
    }

    /**
     * 设置是否循环播放视频
     */
    fun setLoop(loop: Boolean) = apply {
        config.setLoop(loop)
    }

    /**
     * 设置背景颜色
     */
    fun setBackgroundColor(@ColorInt color: Int) = apply {
        config.setBackgroundColor(color)
    }

    /**
     * Passing null removes any lifecycle callback set earlier on this builder's config.
     */
    fun setLifecycleCallback(callback: PreviewLifecycleCallback?) = apply {
        config.setLifecycleCallback(callback)
    }


    /**
     * 设置视频播放超时时间（毫秒）
     * @param timeOutMs -1表示不设置超时
     */
    fun setTimeOutMs(timeOutMs: Int) = apply {
        config.setTimeOutMs(timeOutMs)
    }


    /**
     * 设置视频点击事件监听器
     */
    fun setPlaybackListener(listener: DefaultPlaybackListener?) = apply {
        config.setPlaybackListener(listener)
    }

    /**
     * 设置视频状态监听器
     */
    fun setPlayerStateListener(listener: DefaultPlayerStateListener?) = apply {
        config.setPlayerStateListener(listener)
    }

    /**
     * 设置是否显示页码指示（当前/总数）
     */
    fun showIndicator(show: Boolean) = apply {
        config.setShowIndicator(show)
    }

    /**
     * 设置是否显示下载按钮
     */
    fun showDownload(show: Boolean) = apply {
        config.setShowDownload(show)
    }

    /**
     * 设置图片解码的期望宽度（像素），<= 0 表示按原图
     */
    fun preferredWidth(width: Int) = apply {
        config.setPreferredWidth(width)
    }

    /**
     * 设置图片解码的期望高度（像素），<= 0 表示按原图
     */
    fun preferredHeight(height: Int) = apply {
        config.setPreferredHeight(height)
    }

}
