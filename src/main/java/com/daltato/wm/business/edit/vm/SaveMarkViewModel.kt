/*
 * Writes watermark settings through WaterMarkRepository: the alpha, size and unit config, and the
 * list of fields shown for one mark id. Each save starts a coroutine on the IO dispatcher in
 * viewModelScope, and callers get no result or completion signal.
 */
package com.daltato.wm.business.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.wm.entity.NewWaterItemBean

import app.watermark4.WaterMarkRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveMarkViewModel(private val waterMarkRepository: WaterMarkRepository, private val commonUi: ICombinationUIBinder) : ViewModel() {

    /**
     * 保存水印透明度和水印大小
     */
    fun saveMarkAlphaAndSize(alpha: Int,size: Int,unit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            waterMarkRepository.saveWmConfig(alpha,size,unit)
        }
    }

    /**
     * 保存水印字段展示的列表
     */
    fun saveMarkFieldList(markId: Int, fieldList: List<NewWaterItemBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            waterMarkRepository.saveFieldConfigs(markId,fieldList)
        }
    }

}
