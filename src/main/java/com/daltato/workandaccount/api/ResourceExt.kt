package com.daltato.workandaccount.api

import androidx.annotation.Keep

@Keep
data class ResourceExt(
	val url: String?, // 图片路径
	val resourceId: String?, // 资源id
	val resourceType: Int?, // 资源类型
	val takeTime: String? = null, // 拍摄时间
	val wmId: Int? = null, // 图片水印模板
	val wmcInfo: String? = null, // 图片水印信息 JsonText
	val city: String? = null, // 拍摄地点具体城市
	val address: String? = null, // 详细拍摄地点 地址
	val videoTime: Int? = null, // 视频时长（秒）
)
