package com.daltato.widget.view.grid

/**
 * 九宫格图片上传回调，uploadToken 标识是哪一张图片
 */
interface UploadImageCallback {
    fun onProgress(uploadToken: String, progress: Int)

    fun onFailure(uploadToken: String, msg: String)

    fun onCancel(uploadToken: String)

    /**
     * @param objKey 上传后的对象地址
     */
    fun onSuccess(uploadToken: String, objKey: String)
}
