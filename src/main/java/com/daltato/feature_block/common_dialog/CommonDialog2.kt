/*
 * Shows a two-button confirmation dialog whose texts, buttons and callbacks come through the
 * companion show call, not fragment arguments. show builds an instance, copies every option into
 * private fields and adds it with a state-loss-tolerant transaction. onViewCreated later reads
 * those fields into the binding. Each click handler tracks the view, runs its optional callback,
 * then dismisses. Because the options and callbacks live only in memory, an instance recreated
 * from saved state dismisses itself in onCreate.
 */
package com.daltato.feature_block.common_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.animation.DialogAnimator
import com.daltato.feature_block.common_dialog.databinding.CommonDialog2Binding
import app.log.Logger
import app.track.ClickTracker
import app.feature.page.DensityUtil

/**
 * 通用弹框（双按钮样式）
 */
class CommonDialog2 : DialogFragment() {

    companion object {
        /**
         * These defaults apply only through this entry point: the title falls back to a fixed
         * string and contentLines to 3, though the field itself defaults to 2. A null manager
         * means nothing is shown.
         */
        fun show(
            fragmentManager: FragmentManager?,
            tag: String = "",
            isShowTitle: Boolean = true,
            isCancel: Boolean = false,
            title: CharSequence? = "温馨提示",
            content: CharSequence? = "",
            negativeBtnText: String = "取消",
            positiveBtnText: String = "确定",
            negativeClick: (() -> Unit)? = null,
            positiveClick: (() -> Unit)? = null,
            closeClick: (() -> Unit)? = null,
            isShowNegativeBtn: Boolean = true,
            isShowPositiveBtn: Boolean = true,
            @DrawableRes titleImgResId: Int = 0,
            contentLines: Int = 3,
            showClose: Boolean? = false,
            negativeDesc: String? = null,
            positiveDesc: String? = null
        ) {
            // The fields are filled before showSafely queues the transaction, so they are set by
            // the time onViewCreated runs.
            CommonDialog2().apply {
                this.showTitle = isShowTitle
                this.title = title
                this.content = content
                this.negativeBtnText = negativeBtnText
                this.positiveBtnText = positiveBtnText
                this.negativeClick = negativeClick
                this.positiveClick = positiveClick
                this.closeClick = closeClick
                this.showNegativeBtn = isShowNegativeBtn
                this.showPositiveBtn = isShowPositiveBtn
                this.titleImgResId = titleImgResId
                this.positiveDesc = positiveDesc
                this.negativeDesc = negativeDesc
                this.showClose = showClose
                // This is the DialogFragment cancelable property; with the default false, neither
                // back press nor an outside touch closes the dialog.
                this.isCancelable = isCancel
                this.contentLines = contentLines
                showSafely(fragmentManager, tag)
            }
        }
    }

    /**
     * The nullable flags are tested with == true in onViewCreated, so null hides the close icon,
     * title or button just as false does.
     */
    private var showClose: Boolean? = false

    private var contentLines: Int = 2
    private var negativeDesc: String? = null
    private var positiveDesc: String? = null

    /** 负面按钮点击事件  */
    private var negativeClick: (() -> Unit)? = null

    /** 正面按钮点击事件 */
    private var positiveClick: (() -> Unit)? = null

    /** 关闭按钮点击事件 */
    private var closeClick: (() -> Unit)? = null
    private var showTitle: Boolean? = null
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var negativeBtnText: String? = null
    private var positiveBtnText: String? = null
    private var showNegativeBtn: Boolean? = null
    private var showPositiveBtn: Boolean? = null
    /**
     * Null or 0 means no drawable is placed left of the title.
     */
    @DrawableRes
    private var titleImgResId: Int? = null
    /**
     * It is non-null only between onCreateView and onDestroyView.
     */
    private var binding: CommonDialog2Binding? = null

    /**
     * All three handlers keep the same order: track the click, run the optional callback, then
     * dismiss. A callback that throws stops before the dismiss.
     */
    private fun onNegativeClicked(view: View) {
        ClickTracker.trackClick(view)
        negativeClick?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onPositiveClicked(view: View) {
        ClickTracker.trackClick(view)
        positiveClick?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        ClickTracker.trackClick(view)
        closeClick?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * A blank tag skips the lookup. A non-blank tag first dismisses any DialogFragment already
     * under that tag, so two dialogs with the same tag do not stack.
     */
    private fun showSafely(manager: FragmentManager?, tag: String) {
        if (manager == null) return
        if (tag.isNotBlank()) {
            runCatching { (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss() }
        }
        // 将 DialogFragment 内部的显示状态字段设为可访问
        try {
            DialogFragment::class.java.getDeclaredField("mDismissed").apply { isAccessible = true }
            DialogFragment::class.java.getDeclaredField("mShownByMe").apply { isAccessible = true }
        } catch (e: Exception) {}
        // add with commitAllowingStateLoss is used instead of show, so the call does not throw
        // once state is saved. Other failures are logged and the dialog is not shown.
        try {
            manager.beginTransaction().apply {
                add(this@CommonDialog2, tag)
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * This only hands the window and this fragment to DialogAnimator; with no dialog or window,
     * nothing happens.
     */
    override fun dismiss() {
        dialog?.window?.let { window ->
            DialogAnimator.applyDismissStyle(1, window, this)
        }
    }

    /**
     * Exceptions from the fragment manager are logged rather than rethrown, so callers need no
     * guard of their own.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lambdas and texts are not saved in the bundle, so a restored instance would be empty; it
        // closes itself instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The show style is applied once to the window when the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            DialogAnimator.applyShowStyle(1, window)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent; its width is fixed later in onResume.
        binding = CommonDialog2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // On every resume the width is set to 327dp converted to pixels, and the height wraps the
        // content.
        dialog?.window?.setLayout(DensityUtil.dpToPx(requireContext(), 327f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The drawable is applied only when the resource id is nonzero.
            if (titleImgResId != null && titleImgResId != 0) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleImgResId!!, 0, 0, 0)
            }
            tvTitle.text = title
            // Null or blank content hides the body view entirely.
            tvContent.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
            tvContent.text = content
            tvContent.maxLines = contentLines
            tvLeftBtn.text = negativeBtnText
            tvRightBtn.text = positiveBtnText
            // The method references bind to this instance, so clicks run its stored callbacks.
            tvLeftBtn.setOnClickListener(::onNegativeClicked)
            tvRightBtn.setOnClickListener(::onPositiveClicked)
            ivClose.setOnClickListener(::onCloseClicked)
            // The title is hidden unless showTitle is exactly true.
            tvTitle.visibility = if (showTitle == true) View.VISIBLE else View.GONE
            tvLeftBtn.visibility = if (showNegativeBtn == true) View.VISIBLE else View.GONE
            tvRightBtn.visibility = if (showPositiveBtn == true) View.VISIBLE else View.GONE
            ivClose.visibility = if (showClose == true) View.VISIBLE else View.GONE
        }
    }
}
