/*
 * Describes an upload: headers, body and URL parameters, extra Bundle data, a progress callback
 * and an optional file.
 */
package net.ellazo

import android.os.Bundle

import java.io.File

/**
 * 文件上传请求的参数的封装,做空安全处理使接口使用更方便
 */
interface UploadParams {

    val headers: Map<String, String>

    val params: Map<String, String>

    val urlParams: Map<String, String>

    val data: Bundle

    val progress: (sign: Long, current: String) -> Unit

    /**
     * 上传的文件
     */
    val file: File?
}
