package com.daltato.widget.view.grid

/**
 * 九宫格的一格：图片 / 视频 / 添加按钮
 * @param localFileUrl 本地文件路径
 * @param httpUrl 上传后的网络地址
 * @param uploadToken 上传任务标识，上传状态按它对应到格子
 * @param uploadStats 最近一次上传状态
 * @param data 附带数据（上传成功时合并 OnSuccess.data）
 */
class NineGridEntity(
    var type: NineGridType = NineGridType.Image,
    var localFileUrl: String? = null,
    var httpUrl: String? = null,
    var uploadToken: String? = null,
    var uploadStats: UploadStatus? = null,
    var data: MutableMap<String, Any>? = null
)

sealed class NineGridType {
    object Image : NineGridType()

    object Video : NineGridType()

    /** 添加按钮 */
    object Add : NineGridType()
}
