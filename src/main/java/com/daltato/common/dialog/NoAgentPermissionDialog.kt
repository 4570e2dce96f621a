/*
 * Shows a fixed-width, non-cancelable notice with one confirm button, using tips or a default
 * text.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.feature.page.DensityUtil
import com.daltato.common.R
import com.daltato.page.BaseDialogFragment
import app.track.ClickTracker
import java.util.Stack

/**
 * 无带班权限提示弹窗
 */
class NoAgentPermissionDialog : BaseDialogFragment() {
    
    // 提示文本
    var tips: String? = null
    
    // 确认按钮点击回调
    var onConfirm: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.common_dialog_no_agent_permission
    }

    override fun setupDialog(dialog: Dialog?) {
        // 设置提示文本
        dialog?.findViewById<TextView>(R.id.tvTips)?.text = 
            tips ?: "你已被取消带班权限，无权操作"
        
        // 确认按钮点击事件
        dialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { v ->
            ClickTracker.onViewClick(v)
            // Runs onConfirm first, then pops the shared dialogStack, then dismisses; pop throws
            // on an empty stack, so a push must come before this click.
            onConfirm?.invoke()
            dialogStack.pop()
            dismiss()
        }
        
        // 不可取消
        isCancelable = false
    }
    
    /**
     * 重写 onResume 设置弹窗宽度
     */
    override fun onResume() {
        // The dialog window exists by onResume, so the 327dp width is applied here each time the
        // dialog resumes.
        super.onResume()
        dialog?.window?.setLayout(
            DensityUtil.dpToPx(requireContext(), 327f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    companion object {
        /**
         * A single stack held by the companion and shared by every instance.
         */
        val dialogStack: Stack<DialogFragment> = Stack()
    }
    
}
