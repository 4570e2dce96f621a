/*
 * Base for view-model dialogs that start non-cancelable and use a fixed 300dp width. A shared view
 * cache map is emptied whenever the dialog's view is destroyed.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.view.View
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.baseui.BaseDialogVMDialog
import app.screen.DensityUtils

/**
 * 统一处理 DialogFragment 的宽度设置和 View 缓存管理
 */
abstract class BaseAppDialogFragment<VM : BaseViewModel> : BaseDialogVMDialog<VM>() {

    /**
     * This is the default only, and subclasses may call setCancelable(true) later.
     */
    init {
        // 默认不可取消
        setCancelable(false)
    }

    override fun getDialogWidth(): Int {
        return DensityUtils.dipToPx(requireContext(), 300f)
    }

    /**
     * View 缓存 Map
     */
    val cachedViews = mutableMapOf<Int, View>()

    /**
     * 清除缓存的视图
     */
    protected fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
