/*
 * Gives the UI a classify list and a watermark list, each fetched from the repository again
 * whenever its trigger LiveData is set. Results arrive only while the exposed LiveData is
 * observed.
 */
package com.daltato.wm.business.list.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import app.watermark4.WaterMarkRepository

class WaterMarkListViewModel(private val repo: WaterMarkRepository) : ViewModel() {

    private val refreshTrigger = MutableLiveData<Unit>()
    val classifies: LiveData<List<NewWatermarkClassifyBean>?> = refreshTrigger.switchMap {
        repo.getClassifyList()
    }

    /**
     * Nothing loads until the first call. Each call makes switchMap call getClassifyList again and
     * drop the previous source, even though the value is always Unit.
     */
    fun refresh() {
        refreshTrigger.value = Unit
    }


    private val keyword = MutableLiveData<String?>()
    val watermarks: LiveData<List<NewWatermarkBean>?> = keyword.switchMap {
        repo.getWaterMarkListByClassifyId(it.toString())
    }

    /**
     * The keyword is passed to the repository as the classify id.
     */
    fun setKeyword(kw: String?) {
        this.keyword.value = kw
    }

}
