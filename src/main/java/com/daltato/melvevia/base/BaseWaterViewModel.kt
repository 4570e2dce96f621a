package com.daltato.melvevia.base

import androidx.lifecycle.ViewModel
import com.daltato.scafold.combination_ui.ICombinationUIBinder

/**
 * @des viewmodel的基类
 */
open class BaseWaterViewModel(val commonUi: ICombinationUIBinder): ViewModel() {
}
