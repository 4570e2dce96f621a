/*
 * isCollect is true only for the exact, case-sensitive string "yes", so null gives false.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

@Keep
data class RecruitmentCollectNetModel(
    val collect: String?,
) : BaseData() {
    fun isCollect() = "yes" == collect
}
