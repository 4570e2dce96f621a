/*
 * Holds optional detail, status and title texts, and reports whether the status code equals "1",
 * with a null status giving false.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class CallStatusTipEntity(
    val detail: String? = null,
    val status: String? = null, //是否展示，1：展示
    val title: String? = null
) : BaseData() {

    /**
     * 检查是否展示
     *
     * @return 状态为"1"时返回true，否则返回false
     */
    fun isShow(): Boolean {
        return status == "1"
    }

}
