/*
 * Response flags for unclaimed vouchers and the showKaoBao entry, both nullable strings on
 * BaseData.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class HasNewVoucherNetModel(
    //优惠劵是否有未领取的
    val hasNewVoucher: String?,

    //是否显示"去考保"入口
    val showKaoBao: String?,
): BaseData()
