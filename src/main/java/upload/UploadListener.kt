package upload

import com.daltato.wm.entity.NewWatermarkBean

/**
 * Results of one UploadManager upload, called on the main thread. localPath names the file (the
 * task's local path); markBean is the watermark the photo was taken with.
 */
interface UploadListener {

    /** The file is stored: key is its URL, resourceId the server's resource for it. */
    fun onSuccess(localPath: String?, key: String?, markBean: NewWatermarkBean?, resourceId: String?)

    fun onProgress(localPath: String?, percent: Int, markBean: NewWatermarkBean?)

    /** The upload failed; key carries the reason. */
    fun onFail(localPath: String?, key: String?, markBean: NewWatermarkBean?)

    /** The upload stopped without an answer (cancelled or broken off). */
    fun onInterrupt(localPath: String?, markBean: NewWatermarkBean?)
}
