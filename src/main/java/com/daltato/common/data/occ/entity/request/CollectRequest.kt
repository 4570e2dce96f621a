/*
 * Kept request payload that pairs a numeric collect type, with codes in the companion, and an item
 * id; both fields default to null.
 */
package com.daltato.common.data.occ.entity.request

import androidx.annotation.Keep

@Keep
data class CollectRequest(

    val collectType: Int? = null,
    val collectInfoId: String? = null,

    ) {
    companion object {
        /*
        招工
         */
        const val RECRUIT = 1/*

        求职
         */
        const val RESUME = 2
    }
}
