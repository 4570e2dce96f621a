/*
 * Passes an upload status through unchanged when its upload token is a key in the given map, and
 * returns null otherwise.
 */
package app.upload2

import com.daltato.widget.view.grid.UploadStatus
import java.util.UUID

// 只传递作用域内的状态
fun UploadStatus.filterUploaded(map: MutableMap<String, UUID>, ): UploadStatus? {
    // Status kinds other than these four have no token here, so they are always dropped.
    val token = when (this) {
        is UploadStatus.OnSuccess -> this.uploadToken
        is UploadStatus.OnFailure -> this.uploadToken
        is UploadStatus.OnProgress -> this.uploadToken
        is UploadStatus.OnCancel -> this.uploadToken
        else -> null
    }
    token ?: return null
    if (!map.containsKey(token)) {
        return null
    }
    return this
}
