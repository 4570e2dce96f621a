/*
 * Shows a bottom sheet with a seek bar for watermark size that allows only the steps 0, 25, 50, 75
 * and 100. Each raw bar position is snapped to the nearest step, the bar is moved to that step,
 * and the step is reported to the caller. A second callback runs when the sheet closes. Unlike the
 * transparency dialog, show requires a non-null FragmentManager.
 */
package com.daltato.wm.business.edit.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import dialog.DialogAnimator
import app.track.ClickTracker

class MarkSizeDialog: BaseDialogFragment() {

    // 进度变化监听器
    private var progressChangedListener: ((Int) -> Unit)? = null
    // 进度保存回调
    private var onSaveCallback: (() -> Unit)? = null
    // 当前进度
    private var progress = 50
    // 预定义尺寸档位
    private val sizes = intArrayOf(0, 25, 50, 75, 100)
    // 进度条控件
    private var seekBar: SeekBar? = null

    companion object {
        /**
         * 显示尺寸调整对话框
         * @param manager FragmentManager
         * @param progress 初始进度
         * @param progressChanged 进度变化回调
         * @param progressSave 保存回调
         */
        fun show(
            manager: FragmentManager,
            progress: Int,
            progressChanged: (Int) -> Unit,
            progressSave: () -> Unit
        ) {
            MarkSizeDialog().apply {
                this.progress = progress
                this.progressChangedListener = progressChanged
                this.onSaveCallback = progressSave
            }.show(manager, "")
        }
    }

    /**
     * 查找最接近的预定义尺寸
     * @param arr 预定义尺寸数组
     * @param number 目标数值
     * @return 最接近的尺寸
     */
    private fun findClosestSize(arr: IntArray, number: Int): Int {
        // Starts from the first element, so arr must not be empty. Because the comparison is <=, a
        // later element wins a tie, but with steps 25 apart an integer input never lands exactly
        // between two of them.
        var closestSize: Int = arr[0]
        var minDifference = Math.abs(number - arr[0])
        for (size in arr) {
            val difference = Math.abs(number - size)

            if (difference <= minDifference) {
                minDifference = difference
                closestSize = size
            }
        }
        // Example: 88 gives differences 88, 63, 38, 13 and 12, so 100 is returned; 12 gives 12
        // against 0 and 13 against 25, so 0 is returned.
        return closestSize
    }

    override fun getLayoutResId(): Int {
        return R.layout.wm_layout_dialog_mark_size
    }

     /**
     * 设置对话框布局参数
     * 底部对齐，宽度撑满，高度自适应，半透明背景
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        // The lp argument is ignored; the window's attributes are changed in place and set back so
        // the window picks them up.
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dimAmount = 0.55f
        }?.let { params ->
            window?.attributes = params
        }

        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }

    /**
     * 初始化对话框内容
     */
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (progressChangedListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let {
            seekBar = it.findViewById(R.id.progressSize)
            // This is set before the listener is attached, so a start value between steps, such as
            // 60, stays unsnapped and unreported until the bar moves.
            seekBar?.progress = progress

            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // 进度变化时，使用findClosestSize对齐到预定义尺寸
                override fun onProgressChanged(bar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                    // Snapping applies to user drags and programmatic changes alike, since
                    // fromUser is not checked.
                    val closestSize = findClosestSize(sizes, newProgress)
                    // Setting the progress re-enters onProgressChanged with closestSize, which snaps
                    // to itself. The listener can therefore receive the same closestSize twice.
                    seekBar?.progress = closestSize
                    // 通知进度变化
                    progressChangedListener?.invoke(closestSize)
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {}

                // Tracking runs once per drag, when the finger lifts, not on each snapped step.
                override fun onStopTrackingTouch(bar: SeekBar?) {
                    // 点击事件跟踪
                    ClickTracker.track(bar)
                }
            })
        }
    }

    /**
     * 对话框关闭时触发保存回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, before the base class teardown.
        onSaveCallback?.invoke()

        super.onDismiss(dialog)
    }
}
