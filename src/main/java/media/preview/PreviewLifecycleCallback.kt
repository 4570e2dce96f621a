/*
 * Callbacks a preview reports for clicks, page switches with index and total, long presses,
 * deletions and saves.
 */
package media.preview

import com.daltato.mediapreview.YPMedia

/**
 * 媒体预览生命周期回调接口
 * 用于监听媒体预览过程中的各种事件
 */
interface PreviewLifecycleCallback {
    fun onMediaClicked(media: YPMedia)
    fun onMediaSwitched(currentMedia: YPMedia, index: Int, total: Int)
    fun onMediaLongPress(media: YPMedia)
    fun onMediaDeleted(media: YPMedia)
    fun onMediaSaved(media: YPMedia)

}
