/*
 * Holds one dialog button's data as nullable values: label, code, route target, button and jump
 * types, sort position and tag text.
 */
package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class BusinessDialogButtonEntity(
    val buttonName: String?,// 按钮名称
    val buttonCode: String?, // 按钮编码
    val routePath: String?, // 按钮跳转路由地址
    val routePageCode: String?,// 按钮页面编码
    val buttonType: Int?,// 按钮类型
    val jumpEventType: Int?, // 跳转类型
    val sort: Int?,
    val tagText: String?,
)
