/*
 * Carries two non-null PhoneResultEntity results, phone and phone_hash, as BaseData.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class SensitiveResultEntity(
    val phone:PhoneResultEntity,
    val phone_hash:PhoneResultEntity
): BaseData()
