/*
 * Shows a bottom-anchored list chooser whose title, entries, selection limit and limit message
 * come from fragment arguments. onCreateView reads the arguments into fields and the binding. The
 * lazy adapter then toggles each ListBen's isChoose flag on clicks, either as a single choice or
 * for up to maxChooseCount items. ClickHandler, bound into the layout, ends the flow: confirm
 * passes the checked items to linsnter, cancel may clear them, and both dismiss.
 */
package com.daltato.feature_block.common_dialog.bottom_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.daltato.feature_block.common_dialog.R
import com.daltato.feature_block.common_dialog.databinding.CommonDialogChooseBottomBinding
import com.daltato.page.BaseDialogFragment
import com.daltato.utils.system.toast.ToastUtils

/**
 * 底部弹框
 */
internal class ChooseBottomDialogFragment : BaseDialogFragment() {
    private var binding: CommonDialogChooseBottomBinding? = null

    companion object {
        /**
         * Because it lives in the companion, the last value read by any instance is shared by all
         * instances.
         */
        private var chooseKey = ""
    }

    override fun getLayoutResId(): Int = R.layout.common_dialog_choose_bottom

    /**
     * Anchors the window to the bottom at full width with wrapping height, the bottomAnim
     * animation style and a transparent background.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        if (window != null) {
            //动画
            window.setWindowAnimations(R.style.bottomAnim)
            //位置
            lp.gravity = Gravity.BOTTOM
            //宽高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp

            setTransparentBackground(window)
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        dialog?.apply {
            configureNonCancelable(this)
            disableCanceledOnTouchOutside(this)
        }
    }

    /**
     * Assign this before confirm for the selection to be delivered; if it is left unset, confirm
     * only dismisses.
     */
    lateinit var linsnter: (chooseList: List<ListBen>) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.common_dialog_choose_bottom, container, false)
        arguments?.let {
            val chooseListEntity = it.getParcelable<ChooseListEntity>("KEY_DETAILS")
            // A missing KEY_CHOOSE leaves chooseKey blank, which makes cancel clear the
            // selections.
            chooseKey = it.getString("KEY_CHOOSE", "")
            binding?.tvTitle?.text = it.getString("key_title", "")
            // A missing key gives 0, not the field default of 1. With 0, every click on an
            // unchecked item in the multi-choice branch shows the toast, since any count is at
            // least 0.
            maxChooseCount = it.getInt("key_max_chooser", 0)
            toastText = it.getString("key_toast", "")
            binding?.details = chooseListEntity
        }
        binding?.adapter = adapter
        binding?.clickHandler = ClickHandler()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    /**
     * Replaced in onCreateView whenever arguments are present.
     */
    private var maxChooseCount = 1
    private var toastText = ""
    /**
     * Created on first access, when onCreateView binds it into the layout.
     */
    private val adapter: ChooseBottomDialogAdapter by lazy {
        ChooseBottomDialogAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, _, i ->
                (baseQuickAdapter.getItem(i) as ListBen).let {
                    // Single choice clears every item, sets the clicked one and redraws the whole
                    // list, since the previous choice may be anywhere.
                    if (maxChooseCount == 1) {
                        data.forEach { item ->
                            item.isChoose = false
                        }
                        it.isChoose = true
                        notifyDataSetChanged()
                    } else {
                        val checkedItems = data.filter { item -> item.isChoose == true }
                        // Example with a limit of 3: with three items checked, clicking a fourth
                        // unchecked one shows toastText and changes nothing, while clicking one of
                        // the checked three unchecks it.
                        if (checkedItems.size >= maxChooseCount && it.isChoose != true) {//已达到最大可选数量且当前点击未选中状态
                            ToastUtils(requireContext()).showLong(toastText)
                        } else {
                            // The flag becomes true only when it was false; true and null both
                            // become false.
                            it.isChoose = it.isChoose == false
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    internal inner class ClickHandler {

        /**
         * With a non-blank chooseKey the current checks are kept, so they stay on the list objects
         * after closing.
         */
        fun onCancel() {
            if (chooseKey.isBlank()) {
                adapter.data.forEach {
                    if (it.isChoose == true) {
                        it.isChoose = false
                    }
                }
            }
            dismissAllowingStateLoss()
        }

        fun onConfirm() {
            if (::linsnter.isInitialized) {
                val mData = adapter.data
                // Only items whose isChoose is true are passed, in adapter order; an empty list is
                // passed when none are checked.
                val choose = mData.filter { it.isChoose == true }
                linsnter(choose)
            }
            dismissAllowingStateLoss()
        }
    }
}
