/*
 * Server membership status plus label; isShowVip and isShowVipDialog both return true only when
 * status equals "1", so null yields false.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class VipStatusNetModel(
    val status: String?,
    val label: String?
) : BaseData() {
    /**
     * 是否显示会员标识
     */
    fun isShowVip(): Boolean = status == "1"

    /**
     * 是否弹框提示
     */
    fun isShowVipDialog(): Boolean = status == "1"
}
