package com.daltato.cms.dialog.net

import androidx.annotation.Keep

/**
 * Description: 活动弹窗配置form
 */
@Keep
data class ActivityDialogConfigNetModel(
    val resourceUrl: String?,  //资源链接地址
    val playStyle: Int?,   // 播放样式
    val uploadType: Int?,   //上传类型
    val videoUrl: String?,  //视频链接
    val resourceId: Int?,  //资源 ID
    val taskId: Int?,  //任务ID
    val locationCode: String?, //位置码
    val locationId: Int?,   //位置ID
    val routePageCode: String?,  //路由页面CODE
    val pageJumpType: Int?,  //页面跳转
    val routePath: String?,  //路由
    val isRule: Boolean?,  //是否存在规则
    val rule: DialogRuleNetModel?,  //规则
    val appletId: String?,   //小程序AppId
    val originalId: String?,   //小程序ID
    val direction: Int?,   //显示方向
    val isButton: Boolean?, //是否展示按钮
    val buttons: List<ActivityDialogButtonNetModel>?, //按钮列表
)
