/*
 * Replaces the ClassicsHeader captions for pulling, release, loading, finished and failed states
 * with the project's own Chinese texts.
 */
package com.daltato.widget.recyclerview.xrecyclerview

import android.content.Context

import com.scwang.smart.refresh.header.ClassicsHeader

class CustomClassicsHeader(context: Context) : ClassicsHeader(context) {
    init {
        mTextPulling = "下拉查看历史记录"
        mTextRefreshing = "加载中..."
        mTextRelease = "释放立即加载..."
        mTextFinish = "加载完成"
        mTextFailed = "加载失败"
    }
}
