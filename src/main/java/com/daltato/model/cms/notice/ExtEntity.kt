/*
 * Holds eight nullable values such as wxAccount, snsAppId, qrcode and sceneCode, with @Keep
 * preserving their names under shrinking.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class ExtEntity(

        val wxAccount: String?,
        val userCategory: Int?,
        val channel: Int?,
        val sectionId: Int?,
        val snsAppId: String?,
        val qrcode: String?,
        val sceneCode: String?,
        val linkType: String?
)
