/*
 * Shows a confirm/cancel dialog for closing an account, with an optional title part styled through
 * sizeColor. Each companion show function fills the fields on a new instance and then shows it.
 * initDialog reads those fields later, so they must be set before showing. The dialog closes
 * itself when content is missing. On the gongdi channel, a fixed title and text replace the passed
 * ones. Confirm dismisses and then calls the listener; cancel only dismisses.
 */
package com.daltato.loginnew.accountmanagement.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import appcore.ChannelChecker
import com.daltato.loginnew.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import com.daltato.widget.text.extend.sizeColor

/**
 * 自定义弹窗
 */
class LogoutAccountIntegralDialog : BaseDialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var highlightSize: String? = null
    private var listener: OnConfirmListener? = null

    companion object {
        fun show(activity: FragmentActivity, highlightSize: Int, title: String, content: String, listener: OnConfirmListener?) {
            val dialog = LogoutAccountIntegralDialog()
            // The Int is kept as text because the title styling call takes it as a String.
            dialog.highlightSize = highlightSize.toString()
            dialog.title = title
            dialog.content = content
            dialog.listener = listener
            dialog.showDialog(activity.supportFragmentManager)
        }

        /**
         * Content-only variant: title stays null, so outside the gongdi channel the title view is
         * hidden.
         */
        fun show(activity: FragmentActivity, content: String, listener: OnConfirmListener?) {
            val dialog = LogoutAccountIntegralDialog()
            dialog.content = content
            dialog.listener = listener
            dialog.showDialog(activity.supportFragmentManager)
        }
    }


    interface OnConfirmListener {
        fun onClick()
    }

    /**提供XML文件*/
    override fun getLayoutRes(): Int = R.layout.loginnew_dialog_logout_account_integral

    /**设置windows窗口信息*/
    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        // With a null window nothing is set up, not even the base window setup.
        if (window != null) {
            setTransparentBackground(window)
            super.setupWindow(window, lp)
        }
    }

    /**初始化视图*/
    override fun initDialog(dialog: Dialog?) {
        if (dialog == null) return
        // A dialog rebuilt by the system has no content or listener, so it is closed.
        if (content == null) {
            dismissAllowingStateLoss()
            return
        }
        disableOutsideTouch(dialog)
        //控件实例
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)!!
        val tvContent: TextView = dialog.findViewById(R.id.tvContent)!!
        val flPositive: ViewGroup = dialog.findViewById(R.id.flPositive)!!
        val flNegative: ViewGroup = dialog.findViewById(R.id.flNegative)!!

        // On this channel the title and content passed to show are ignored, and only the listener
        // is still used.
        if (ChannelChecker.isGongdiChannel()) {
            tvTitle.visible()
            tvTitle.text = "系统提示"
            tvTitle.gravity = Gravity.CENTER_HORIZONTAL
            tvContent.text = "注销成功后将删除您当前账号的所有数据，确认要注销么？"
        } else {
            if (title == null) {
                tvTitle.gone()
            } else {
                tvTitle.visible()
                tvTitle.text = title?.sizeColor(requireContext(), highlightSize.toString(), color = "#FFFF5559")
            }
            tvContent.text = content
        }

        //按钮点击事件
        flPositive.setOnClickListener {
            // Dismissing comes first, so the listener runs while the dialog is already closing.
            dismiss()
            listener?.onClick()
        }
        flNegative.setOnClickListener {
            dismiss()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
