/*
 * Result of a private-number check; exception is nullable, so null differs from false.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class MobilePrivateDetectResultNetModel(
    /**
     * 隐私号异常
     */
    val exception:Boolean?,
): BaseData()
