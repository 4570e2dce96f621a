/*
 * Shows a dialog that offers two call options, a privacy number and a real number, taken from
 * popContent. The caller builds it through the companion show, which runs a configuration block on
 * a new instance, invokes onShow, then shows it. Clicks from the layout go through ClickHandler to
 * the listeners the caller set, so these fields must be set before show. Because that state lives
 * only in plain fields, an instance recreated from saved state dismisses itself.
 */
package com.daltato.common.virtualcall.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.daltato.common.R
import com.daltato.common.databinding.CommonVirtualCallManagerBinding
import com.daltato.common.entity.LookTelEntity
import com.daltato.page.BaseDialogFragment
import app.screen.ScreenTool
import app.util3.DisplayUtils

class VirtualCallManagerDialog : BaseDialogFragment() {

    // region 字段和属性
    private var binding: CommonVirtualCallManagerBinding? = null

    /**
     * Read only once in onCreateView to fill the binding variables, so a later assignment does not
     * change a view that is already inflated.
     */
    var popContent: LookTelEntity.PopContentEntity? = null

    var position: Int? = null

    var rlSafePhoneOnClickListener: View.OnClickListener? = null

    var tvRealOkOnClickListener: View.OnClickListener? = null

    /**
     * Called by the companion show before the fragment is added, so the view does not exist yet
     * when it runs.
     */
    var onShow: (() -> Unit)? = null


    // endregion

    // region 核心的生命周期回调方法
    override fun getLayoutId(): Int {
        return R.layout.common_virtual_call_manager
    }

    override fun adjustWindowParams(window: Window?, lp: WindowManager.LayoutParams) {
        super.adjustWindowParams(window, lp)
        window ?: return

        // 宽度适配
        val margin = DisplayUtils.dp2px(requireContext(), 18f)
        // Leaves an 18dp margin on each side; for example, a 1080px-wide screen at density 3 gives
        // 54px per side and a width of 1080 - 108 = 972px.
        lp.width = ScreenTool.getScreenWidth(context) - margin * 2
    }

    override fun setupDialog(dialog: Dialog?) {
        // Without a dialog there is nothing to style, so the fragment removes itself.
        if (dialog == null) {
            dismiss()
            return
        }
        applyDialogStyle(dialog)
        applyDialogBehavior(dialog)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners, the onShow callback and popContent are not put into the bundle, so a
        // recreated instance would have them all null and is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 初始化或创建Binding
        binding = DataBindingUtil.inflate<CommonVirtualCallManagerBinding>(
            inflater, R.layout.common_virtual_call_manager, container, false
        ).apply {
            // 确保生命周期绑定
            lifecycleOwner = viewLifecycleOwner
            // The layout's click bindings reach the host's listeners through this handler.
            listener = ClickHandler()
            // UI数据绑定
            otherCallConfig = popContent?.call_privacy_tel
            callConfig = popContent?.call_real_tel
        }
        return binding?.root
    }


    // endregion

    inner class ClickHandler {
        //关闭对话框
        fun dismissDialog() {
            dismiss()
        }

        fun onTvRealOkClick(view: View) {
            // When no listener was set, the click does nothing and the dialog stays open, because
            // the handler never calls dismiss itself.
            tvRealOkOnClickListener?.onClick(view)
        }

        fun onRlSafePhoneClick(view: View) {
            rlSafePhoneOnClickListener?.onClick(view)
        }
    }

    companion object {

        fun show(
            manager: FragmentManager,
            configuration: VirtualCallManagerDialog.() -> Unit
        ): Unit = with(VirtualCallManagerDialog()) {
            // The block runs with the new dialog as its receiver, so it can assign the public
            // fields directly before onShow and show use them.
            configuration()
            onShow?.invoke()
            show(manager)
        }
    }

}
