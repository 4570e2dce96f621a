/*
 * Turns the two server string codes into the button label, red-dot and navigation decisions.
 */
package com.daltato.model.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RightTopButtonNetModel(
    /**
     * red_point_status	是	string	1 跳转到管理招工页面 显示小红点 默认不显示小红点
     */
    @SerializedName("red_point_status")
    val redPointStatus: String?,

    /**
     * type	是	string	“0”:跳转到发布入口 “1”：跳转到管理招工页面
     */
    @SerializedName("type")
    val type: String?
) {

    /**
     * 右上角的按钮文案
     */
    fun getReleaseBtnText(): String {
        // Only an exact "1" gives the manage label; null or any other code falls back.
        return if (type == "1") {
            "管理招工"
        } else {
            "发布招工"
        }
    }

    /**
     * 红点是否显示
     */
    fun isShowRed(): Boolean {
        return redPointStatus == "1"
    }

    /**
     * 点击发布招工按钮需要去到的页面是否是入口
     */
    fun goRelease(): Boolean {
        // Checks "0", not "1": a null or unknown type shows the post label yet returns false here.
        return type == "0"
    }
}
