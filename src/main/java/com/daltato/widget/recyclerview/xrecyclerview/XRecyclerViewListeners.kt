package com.daltato.widget.recyclerview.xrecyclerview

/** XRecyclerView 下拉刷新 */
interface OnRefreshListener {
    fun onRefresh(xRecyclerView: XRecyclerView)
}

/** XRecyclerView 上拉加载 */
interface OnLoadMoreListener {
    fun onLoadMore(xRecyclerView: XRecyclerView)
}

/** XRecyclerView 下拉刷新 + 上拉加载 */
interface OnRefreshAndLoadMoreListener : OnRefreshListener, OnLoadMoreListener
