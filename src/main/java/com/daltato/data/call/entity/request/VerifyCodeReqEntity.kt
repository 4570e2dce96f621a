/*
 * Holds nullable biz and tel strings, plus one shared string constant in the companion.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class VerifyCodeReqEntity(
    val biz: String?,
    val tel: String?
) {
    companion object {
        const val PRIVACY_TEL_USER_TEL = "privacyTelUserTel"
    }
}
