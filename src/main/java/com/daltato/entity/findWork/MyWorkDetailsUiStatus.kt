/*
 * Holds mutable UI state for a work-detail screen: texts, visibility flags and a welfare list,
 * plus the account's authentication data, from which isRealName() derives a yes or no answer.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

import com.daltato.model.account.AccountAuthEntity

import gd.a

/**
 * 我的找活ui额外状态
 */
@Keep
data class MyWorkDetailsUiStatus(
    /**
     * 顶部刷新文案
     */
    var refreshTitleText: String? = "",

    /**
     * 刷新按钮文案
     */
    var refreshBtnText: String? = "",

    /**
     * 视频来源
     */
    var videoSource: String? = "",

    /**
     * 是否显示地图定位按钮
     */
    var isShowMap: Boolean? = false,

    /**
     * 是否显示福利入口
     */
    var isShowWelfare: Boolean? = false,

    /**
     * 福利列表
     */
    var welfareList: List<String>? = null,

    /**
     * 实名认证信息
     */
    val accountAuthEntity: AccountAuthEntity? = null

) {
    /**
     * 是否进行了实名认证
     */
    fun isRealName(): Boolean {
        // The safe call passes null to a.b when accountAuthEntity is null.
        return a.b(accountAuthEntity?.realNameAudit)
    }
}
