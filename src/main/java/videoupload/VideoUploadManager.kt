package videoupload

import java.io.File
import java.util.UUID

/**
 * The video upload engine a page host hands to the web upload handler: queues one video upload (with its
 * cover screenshot entry) under a business tag and returns the task id its upload statuses carry.
 */
interface VideoUploadManager {

    fun enqueueUpload(
        businessTag: String,
        entryId: String,
        uploadFile: File,
        uid: String,
        entryShotId: String
    ): UUID

    fun cancelByTag(tag: String)
}
