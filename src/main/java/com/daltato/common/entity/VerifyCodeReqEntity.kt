/*
 * Request for a verification code by number, with one predefined biz value.
 */
package com.daltato.common.entity

import androidx.annotation.Keep

@Keep
data class VerifyCodeReqEntity(
    val biz: String?,// privacyTelUserTel
    val tel: String?,
) {
    companion object {
        const val PRIVACY_TEL_USER_TEL = "privacyTelUserTel"
    }
}
