/*
 * Holds the paging state of a horizontal quick-link strip as LiveData, with read-only getters and
 * setters for visibility, current page and page count.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Only the selected page starts with a value, 0; observers of visibility and page count get
 * nothing until a setter runs.
 */
class QuickLinkHorizontalViewModel: ViewModel() {
    // 可见性
    private val visible = MutableLiveData<Boolean>()

    // 当前页
    private val selectedIndex = MutableLiveData<Int>(0)

    // 总页数
    private val pageCount = MutableLiveData<Int>()

    fun getPageCount(): LiveData<Int> = pageCount

    fun getSelectedIndex(): LiveData<Int> = selectedIndex

    fun getVisible(): LiveData<Boolean> = visible

    fun setSelectedIndex(selectedIndex: Int) {
        // Assigning value uses LiveData.setValue, so each setter must be called on the main
        // thread.
        this.selectedIndex.value = selectedIndex
    }

    fun setPageCount(pageCount: Int) {
        this.pageCount.value = pageCount
    }

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }
}
