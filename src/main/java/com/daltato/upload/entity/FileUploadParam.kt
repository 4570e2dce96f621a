package com.daltato.upload.entity

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * @description 云端上传
 * @param type 文件类型
 * @param processType 处理类型
 * @param path 文件上传路径
 * @param fileId 文件id，传本资源类型的id
 * @param uid 上传uid，传某个账号uid
 * @param takeTime 照/摄时间
 * @param city 照/摄地点市
 * @param address 照/摄地点详细地址
 * @param wmId 水印id
 * @param wmcInfo 水印文本内容infos
 * @param extraInfo 附加业务字段
 */
@Keep
data class FileUploadParam(
    val entryId: Int,
    val type: Int,
    val processType: Int = 4,
    val path: String,
    val fileId: String,
    val uid: String,
    val takeTime: String? = null,
    val videoTime: Int? = null,
    val city: String? = null,
    val address: String? = null,
    val wmId: Int? = null,
    val wmcInfo: JsonObject? = null,
    var albumType: Int? = null,
    var busId: String? = null,
    val httpMethod: String? = null,
    var extraInfo: JsonObject? = null,
    val needLogin: Boolean? = true
)
