package com.daltato.cms.dialog.net

import androidx.annotation.Keep

/**
 * Description:活动弹窗按钮网络模型
 */
@Keep
data class ActivityDialogButtonNetModel(
    val buttonName: String?,                   //按钮名称
    val buttonCode: String?,                     //按钮 code
    val routePath: String?,                   //跳转路径
    val routePageCode: String?,            //跳转页面code
    val buttonType: Int?,                       //按钮类型
    val appId: String?,                         //小程序appId
    val originalId: String?,                     //小程序原始ID
    val backgroundColor: String?,         //背景色
    val pageJumpType: Int?,                       //页面跳转方式
    val borderColor: String?,              //边框颜色
    val fontColor: String?,              //字体颜色
    val sort: Int?,                    //排序
)
