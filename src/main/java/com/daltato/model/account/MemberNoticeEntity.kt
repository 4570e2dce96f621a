/*
 * Notice payload for a member; every field is a nullable string.
 */
package com.daltato.model.account

import androidx.annotation.Keep

@Keep
data class MemberNoticeEntity(
    val has_notice_msg: String?,
    val info_type: String?,
    val info_type_word: String?,
    val tips_msg: String?,
)
