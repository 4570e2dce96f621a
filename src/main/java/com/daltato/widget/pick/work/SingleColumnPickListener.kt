package com.daltato.widget.pick.work

import androidx.lifecycle.LiveData
import com.daltato.widget.pick.PullDownFilterUIState
import com.daltato.widget.pick.levelpick.base.ListPickData

/**
 * 单列选择框的数据与回调
 */
interface SingleColumnPickListener {

    /**
     * 监听数据
     */
    fun singleColumnPickDataSource(): LiveData<List<ListPickData>>

    /**
     * 监听结果回调
     */
    fun singleColumnPickData(): LiveData<ListPickData>

    /**
     * 选择框显示的回调
     */
    val showStatusChange: Function1<Boolean, Unit?>

    /**
     * 选择框的显示状态
     */
    val showStatus: LiveData<PullDownFilterUIState>

    /**
     * 选择后的回调
     */
    val onSinglePicked: Function2<ListPickData, ListPickData?, Unit?>?
}
