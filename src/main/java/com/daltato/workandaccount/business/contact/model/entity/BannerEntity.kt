/*
 * Holds one banner's image, article, mini-program and alert fields, and adds boolean checks that
 * compare code and type with fixed values so that callers can choose how to handle a tap.
 */
package com.daltato.workandaccount.business.contact.model.entity

import androidx.annotation.Keep

@Keep
data class BannerEntity(
    /**
     * 图片地址
     */
    val img: String? = "",
    /**
     * 文章标题
     */
    val content_title: String? = "",
    /**
     * 文章链接
     */
    val content_href: String? = "",
    /**
     * 文章封面
     */
    val content_cover: String? = "",
    /**
     * 文章描述
     */
    val content_desc: String? = "",
    /**
     * 封闭内容
     */
    val content: String? = "",
    /**
     * 处理的类型1自己跳转，2外部，3文章分享 5小程序
     */
    val type: Int?,
    /**
     * 跳转的相关code
     */
    val code: String? = "",
    /**
     * 小程序Id
     */
    val original_id: String? = "",
    /**
     * 小程序的跳转页面
     */
    val mini_path: String? = "",
    /**
     * 弹窗内容
     */
    val alert: String? = ""
) {
    /**
     * The comparison is exact and case-sensitive, so a null or empty code gives false.
     */
    fun bannerCodeBX() =
        code == "BAOXIAN"//保险
    fun bannerCodeInvite() =
        code == "INVITED-CODE-BANNER"//邀请码填写页面
    fun bannerCodeCamera() =
        code == "CAMERA"//相机

    /**
     * Type 4 has no label in the type comment, and a null type makes all five checks false.
     */
    fun bannerTypeHandleOther() = type == 4
    fun bannerTypeHandleMini() = type == 5
    fun bannerTypeHandleWeb() = type == 2
    fun bannerTypeHandleShare() = type == 3
    fun bannerTypeHandleSelf() = type == 1
}
