/*
 * Carries one nullable session key as a BaseData subtype, kept from shrinking.
 */
package com.daltato.model.call.tips

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

@Keep
data class SessionKeyInfoEntity(val session_key: String?) : BaseData()
