package app.hybrid

import app.permission.PermissionRequester

/**
 * 图片下载：页面通过 downloadImage 让原生把图片存进相册；requester 为空时由实现自己申请存储权限
 */
interface ImageDownloadListener {
    fun downloadImage(requester: PermissionRequester?)
}
