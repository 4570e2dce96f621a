/*
 * Result of a list load, returning the refresh flag and query event alongside the Resource result.
 */
package com.daltato.feature_block.status_ui.list.entity

import androidx.annotation.Keep
import com.daltato.data.protocol.Resource

@Keep
data class ListResultEntity<T, I>(
    // 表示是加载更多，还是刷新
    val isRefresh: Boolean?,
    // 表示是回调对应的查询条件
    val query: ListQueryEventEntity<T>?,
    // 表示列表的请求结果
    val result: Resource<I>?
)
