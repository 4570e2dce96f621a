/*
 * Holds two nullable flags, showWechatGroup and showClose, kept by @Keep.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class CloseNoticeEntity(
        val showWechatGroup: Boolean?,
        val showClose: Boolean?
)
