/*
 * Holds three nullable display switches, where null is distinct from false, so callers must pick a
 * default.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentListConfigNetModel(

    /**
     * 是否展示打电话按钮
     */
    val isShowContactBtn: Boolean?,

    /**
     * 是否展示免费通话按钮
     */
    val isShowFreeContactBtn: Boolean?,

    /**
     * 外部联系方式点击时是否拨打电话
     */
    val outerContactBtnMakeCall: Boolean?
)
