package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class ActivityDialogButtonEntity(
    val buttonName: String?,// 按钮名称
    val buttonCode: String?, // 按钮编码
    val routePath: String?, // 按钮跳转路由地址
    val routePageCode: String?,// 按钮页面编码
    val buttonType: Int?, //按钮类型
    val appId: String?, //AppID
    val originalId: String?, // 原始标识
    val backgroundColor: String?, // 背景色
    val pageJumpType: Int?, // 页面类型
    val borderColor: String?, // 按钮描边颜色
    val fontColor: String?, // 按钮字体颜色
    val sort: Int?
)
