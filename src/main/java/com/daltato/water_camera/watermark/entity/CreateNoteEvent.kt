package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * 创建一个新的记录
 */
@Keep
data class CreateNoteEvent(
    //要进的项目的id
    val noteId: String,
    //要不要弹新建项目的弹框
    val isShowProjectDialog: Boolean = false
)
