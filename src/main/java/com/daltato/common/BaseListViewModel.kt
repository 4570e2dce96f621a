/*
 * Shared list-screen state: a page counter starting at 1, plus observable holders for a list, a
 * further list, an end flag and a status code.
 */
package com.daltato.common

import androidx.lifecycle.MutableLiveData
import com.daltato.scafold.BaseViewModel

abstract class BaseListViewModel<T> : BaseViewModel() {
    var pageIndex = 1
    val dataList = MutableLiveData<MutableList<T>>()
    val moreDataList = MutableLiveData<MutableList<T>>()
    val endFlag = MutableLiveData<Boolean>()
    val statusCode = MutableLiveData<Int>()
}
