/*
 * Response data extending BaseData, with two nullable integer codes read as Boolean flags.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class UserIntegralShareOrPayEntity(
    var register_or_pay: Int? = null,//1 分享   2付费
    var is_show: Int? = null,// 1展示  0不展示
) : BaseData() {
    /**
     * True only for code 1; code 2, null or any other value give false.
     */
    val shareOrPay get() = register_or_pay == 1
    val isShow get() = is_show == 1
}
