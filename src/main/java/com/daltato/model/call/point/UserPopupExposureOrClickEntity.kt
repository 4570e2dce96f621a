package com.daltato.model.call.point

import androidx.annotation.Keep

/**
 *我的-用户中心页-顶部浮层
 */
@Keep
data class UserPopupExposureOrClickEntity(
    val name:String? = null,
    //展示页面
    val pageName:String? = null,
    //是否点击关闭
    val click:String? = null,
)
