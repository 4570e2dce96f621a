/*
 * Both fields are private, have no accessors and default to null.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
class CallbackTelParamsModel(
    private val expenseId: String? = null,//消费id
    private val getPrivacyTel: Boolean? = null,//是否获取隐私电话
)
