/*
 * Registers a preview handler for JavaScript that turns the message's file list into YPMedia items
 * and opens the media preview screen at the given position.
 */
package app.hybrid

import androidx.activity.ComponentActivity
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.BrariLioEntity
import com.daltato.mediapreview.SimpleMediaPreviewActivity
import com.daltato.mediapreview.YPMedia
import media.preview.MediaType

/**
 * 媒体预览处理：根据 JS 的 preview 指令构建 YPMedia 列表并打开预览页
 */
class MediaPreviewHandler(
    private val controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) {

    private fun getController(): WebViewController? = controllerProvider?.controller

    fun registerMediaPreview() {
        getController()?.registerHandler(
            messageId = "preview",
            clazz = BrariLioEntity::class.java
        ) { data ->
            val media = data as? BrariLioEntity ?: return@registerHandler
            // Each file uses its filePath when that is non-empty and its url otherwise; a file
            // with neither is dropped, and isVideo chooses between the video and image types.
            val list = media.files?.mapNotNull { file ->
                val resolvedPath = file.filePath?.takeIf { it.isNotEmpty() } ?: file.url
                resolvedPath?.takeIf { it.isNotEmpty() }?.let { path ->
                    YPMedia(path, if (file.isVideo()) MediaType.VIDEO else MediaType.IMAGE)
                }
            }?.let { ArrayList(it) }
            // A missing or fully filtered list opens nothing, and so does a null activity.
            if (list.isNullOrEmpty()) return@registerHandler
            activity?.let {
                SimpleMediaPreviewActivity.start(it, media.position, list, false)
            }
        }
    }
}
