/*
 * Describes one file with its path, an integer type and an upload status string. Type 1 counts as
 * video. Only the upload methods change the status, and url has no public setter.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
open class BrariLioFileEntity internal constructor(
    val filePath: String?,
    private val type: Int,
    val uid: String? = null,
    val dataUrl: String? = null,
    private var status: String? = null
) {
    var url: String? = null
        private set

    private fun uploadStatus(status: String) {
        this.status = status
    }

    fun isVideo(): Boolean {
        return this.type == 1
    }

    fun uploadFail() {
        uploadStatus("error")
    }

    fun uploadPending() {
        uploadStatus("pending")
    }

    /**
     * Status becomes "success" even for a null url; fail and pending leave any earlier url
     * unchanged.
     */
    fun uploadSuccess(url: String?) {
        uploadStatus("success")
        this.url = url
    }

}
