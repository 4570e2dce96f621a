/*
 * Exposes two integer server flags as booleans that are true only when the value is 1, so null
 * reads false.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class UserIntegralShareOrPayNetModel(
   var register_or_pay: Int? = null, //是否分享 1分享
    var is_show: Int? = null //是否展示 1展示
): BaseData() {
   val shareOrPay: Boolean get() = register_or_pay == 1
    val isShow: Boolean get() = is_show == 1
}
