package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class ActivityDialogConfigEntity(
    val resourceUrl: String?,
    val playStyle: Int?, // 播放方式
    val uploadType: Int?, // 上传类型
    val videoUrl: String?, // 视频地址
    val resourceId: Int?,
    val taskId: Int?,
    val locationCode: String?, // 位置编码
    val locationId: Int?, // 位置id
    val routePageCode: String?, // 按钮页面编码
    val pageJumpType: Int?,// 页面类型
    val routePath: String?, // 内容跳转路由地址
    val isRule: Boolean?, // 是否启用规则
    val rule: DialogRuleEntity?, // 规则
    val appletId: String?, // AppID
    val originalId: String?,// 原始标识
    val direction: Int?, // 弹窗方向
    val isButton: Boolean?, // 是否配置按钮
    val buttons: List<ActivityDialogButtonEntity>? // 按钮列表
)
