package com.daltato.model.resume

import androidx.annotation.Keep

/**
 * 编码与描述
 * */
@Keep
data class CodeDescTypeNetModel(
    val code: String?,
    val desc: String?,
)
