/*
 * Shows a bottom sheet with a seek bar for watermark transparency. It reports every progress
 * change as it happens and runs a second callback when the sheet closes. show sets the start value
 * and both callbacks on the fragment before showing it, so setupDialog can read them. The label
 * beside the bar is kept in step as "N%".
 */
package com.daltato.wm.business.edit.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import dialog.DialogAnimator
import app.track.ClickTracker

class MarkAlphaDialog : BaseDialogFragment() {

    companion object {
        fun show(
            manager: FragmentManager?,
            progress: Int,
            progressChanged: (Int) -> Unit,
            progressSave: () -> Unit
        ) {
            // A null manager shows nothing, and neither callback is ever called.
            manager?.let {
                MarkAlphaDialog().apply {
                    progressChangedListener = progressChanged
                    this.progress = progress
                    onSaveCallback = progressSave
                }.show(it, "")
            }
        }
    }

    // 进度条监听器
    var progressChangedListener: ((Int) -> Unit)? = null
    // 对话框关闭时的回调
    var onSaveCallback: (() -> Unit)? = null
    // 当前进度
    var progress = 100
    // 进度条组件
    private var seekBar: SeekBar? = null
    // 进度值显示组件
    var progressText: TextView? = null

    override fun getLayoutResId(): Int {
        return R.layout.wm_layout_dialog_mark_alpha
    }

    override fun applyWindowLayout(
        window: Window?,
        lp: WindowManager.LayoutParams
    ) {
        // 设置对话框位置和大小
        window?.attributes?.apply {
            // Edits the window's own attributes object and then sets it back, which makes the
            // window apply the changes; lp is not used.
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dimAmount = 0.55f
        }?.let { params ->
            window?.attributes = params
        }

        // 应用底部弹出动画
        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (progressChangedListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let {
            // 初始化组件
            seekBar = it.findViewById(R.id.sbProgressView)
            progressText = it.findViewById(R.id.tvProgressText)

            // 设置初始进度
            seekBar?.progress = progress
            // The start value is applied before the listener is attached, so it is not reported
            // back to progressChangedListener.
            progressText?.text = "$progress%"

            // 设置进度条变化监听器
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                    // 更新进度文本和回调监听器
                    progressText?.text = "$newProgress%"
                    // Fires for programmatic and user changes alike, since fromUser is not
                    // checked; the progress field itself is never updated.
                    progressChangedListener?.invoke(newProgress)
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {
                }

                override fun onStopTrackingTouch(bar: SeekBar?) {
                    // 点击事件跟踪
                    ClickTracker.track(bar)
                }

            })
        }
    }

    /**
     * 对话框关闭时触发回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 调用保存回调
        onSaveCallback?.invoke()
        // The save callback runs on every dismissal, before the base class teardown.
        super.onDismiss(dialog)
    }
}
