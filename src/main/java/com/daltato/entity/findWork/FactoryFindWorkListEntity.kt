/*
 * One page of the factory find-work list with LogisticsFindWorkItemEntity items, adding time,
 * is_full and new_page strings to what BaseListData holds.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseListData

@Keep
data class FactoryFindWorkListEntity(
    val time: String?, val is_full: String?, val new_page: String?

) : BaseListData<LogisticsFindWorkItemEntity>()
