/*
 * Bundles a page type, an id and a popup flag, with companion constants for their string keys and
 * page-type values.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class ToppingRouteQueryModel(
    /**
     * 类型 [TYPE_PUBLISH] 刚刚发布完跳转至这里 [TYPE_RECOMMEND_POPUP] 点击推广去决策推荐弹窗进行推广
     */
    val pageType: String? = null,
    val id: String?,
    /** 是否需要展示弹窗 */
    val showPopup: Boolean = false
) {
    /**
     * Key names differ from the field names: id uses "jobId" and showPopup uses
     * "defaultShowPopup".
     */
    companion object {
        const val KEY_TYPE = "pageType"

        /** key_show_popup的key */
        const val KEY_SHOW_POPUP = "defaultShowPopup"

        /** 刚刚发布完跳转至这里 */
        const val TYPE_PUBLISH = "publish"

        /** 由决策推荐弹窗-推广按钮跳转至此 */
        const val TYPE_RECOMMEND_POPUP = "recommendPopup"

        const val KEY_ID = "jobId"
    }
}
