/*
 * Event for one list load: refresh flag, pull direction and optional query, defaulting to false or
 * null.
 */
package com.daltato.feature_block.status_ui.list.entity

import androidx.annotation.Keep

@Keep
data class ListQueryEventEntity<T>(
    /**
     * 表示是加载更多，还是刷新
     */
    val isRefresh: Boolean = false,
    /**
     * 表示是下拉刷新或加载，还是上拉加载更多
     */
    val isPullDown: Boolean = false,
    /**
     * 表示请求查询时携带的查询条件
     */
    val query: T? = null
)
