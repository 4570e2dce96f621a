/*
 * A bottom-anchored dialog lets the user pick one function category from a list, type extra text
 * when the "其他" entry is chosen, and submit it. onCreateView binds the view model, the adapter and
 * a ClickProxy into the layout. onViewCreated wires the error handler, starts observing the view
 * model's result and triggers the list load. Taps on items update the adapter's select flags and
 * push the selection into the view model. The ClickProxy buttons read those same flags to decide
 * whether to dismiss, warn or submit, and a result emission shows a toast and closes the dialog.
 */
package com.daltato.water_camera.watermark.ui.dialog.pizzle_function

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.DialogWtPuzzleMoreFunctionBinding
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.adapter.PuzzleMoreFunctionAdapter
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel
import common.dialog.showCommonDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest as DataBindingConfigV2
import dialog.DialogAnimator
import callback.PuzzleFunctionCallback
import app.qrcode.ResourceUtils
import util.KeyboardUtils
import javax.inject.Inject

@AndroidEntryPoint
class WtPuzzleMoreFunctionDialog constructor() : Hilt_WtPuzzleMoreFunctionDialog() {
    /**
     * Set only by show() before the dialog is displayed, and read only by ClickProxy.onCancel.
     */
    private var onConfirm: (() -> Unit)? = null

    private val viewModel: WtPuzzleMoreFunctionViewModel by viewModels()
    @Inject
    lateinit var pageErrorHandle: PuzzleFunctionCallback
    private lateinit var binding: DialogWtPuzzleMoreFunctionBinding
    /**
     * Taps toggle a single selection. With A selected and B not, tapping A leaves nothing
     * selected, while tapping B clears A and then selects B.
     */
    private val adapter by lazy {
        PuzzleMoreFunctionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val preBean: ClassifyEntity = getItem(position)
                if (preBean.select) {
                    preBean.select = !preBean.select
                } else {
                    data.forEach { it.select = false }
                    preBean.select = !preBean.select
                }
                notifyDataSetChanged()
                // binding is lateinit, but item clicks can only arrive after onCreateView has
                // assigned it.
                KeyboardUtils.hideSoftInput(requireActivity(), binding.searchInput)
                // the "其他" entry needs an extra text input
                var select = false
                // The loop scans every item, so select ends up true only while a selected item
                // carries the "其他" label; onSubmit then requires a keyword.
                for (item in data) {
                    if (item.select) {
                        if (item.label == "其他") {
                            select = true
                            break
                        }
                    }
                }
                viewModel.setSelectState(select)
                // The tapped item is stored even when the tap has just deselected it.
                viewModel.selectedClassify.value = preBean
            }

        }
    }

    /**
     * result is not read, so any emission from viewModel.result is treated as a successful
     * submission.
     */
    private fun onSubmitSuccess(result: Any?) {
        ToastUtils(requireContext())
            .showLong("提交成功")
        dismissSafely()
    }

    private fun observeData() {
        viewModel.result.observe(this) {
            onSubmitSuccess(it)
        }
    }

    companion object {
        /**
         * With a null manager nothing is shown, and the dialog is added with an empty tag.
         */
        fun show(manager: FragmentManager?, onConfirm: (() -> Unit)?) {
            manager ?: return;
            val dialog = WtPuzzleMoreFunctionDialog()
            dialog.onConfirm = onConfirm
            dialog.show(manager, "")
        }
    }


    override fun getLayoutResId(): Int = R.layout.dialog_wt_puzzle_more_function
    /**
     * lp is ignored: the window's own attributes are copied, set to bottom gravity, full width and
     * wrap height, then written back.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.let {
            DialogAnimator.applyWindowStyle(2, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout receives the view model, the adapter and a new ClickProxy as its binding
        // variables.
        val request = DataBindingConfigV2(R.layout.dialog_wt_puzzle_more_function, BR.vm, viewModel)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.clickProxy, ClickProxy())
        binding = BindViewMangerV2
            .inflateForLifecycle(
                viewLifecycleOwner,
                inflater,
                container,
                request
            ) as DialogWtPuzzleMoreFunctionBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.let {
            disableCanceledOnTouchOutside(it)
        }

        // The common UI and the error handler are set up before the load is triggered, so failures
        // during that load reach pageErrorHandle.
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder
            .setErrorHandler(pageErrorHandle)
        observeData()
        viewModel.triggerLoadPuzzleMoreFunction()
    }


    /**
     * Left empty on purpose; window setup is done in applyWindowLayout instead.
     */
    override fun setupDialog(dialog: Dialog?) {

    }

    inner class ClickProxy {
        fun onBackPressed() {
            // Leaving with nothing selected closes at once; with a selection, the user must
            // confirm that the choice will be discarded.
            val hasSelection = adapter.data.any { it.select }
            if (!hasSelection) {
                dismissSafely()
            } else {
                this@WtPuzzleMoreFunctionDialog.showCommonDialog {
                    setContent("退出将不保存已选内容，确定退出？")
                    setPositiveText("确定")
                    setPositiveListener {
                        // Confirming calls both dismissAllowingStateLoss and dismissSafely.
                        dismissAllowingStateLoss()
                        dismissSafely()
                    }
                    setNegativeText("取消")
                    setNegativeListener {

                    }
                }
            }
        }

        fun onSubmit() {
            val hasSelection = adapter.data.any { it.select }
            if (!hasSelection) {
                ToastUtils(requireContext())
                    .showLong("未选择内容，无法提交")
                return
            }
            // The keyword is checked only when the "其他" entry is selected; null or blank text
            // blocks the submit.
            if (viewModel.selectState.value == true) {
                if (viewModel.keyword.value.isNullOrBlank()) {
                    ToastUtils(requireContext())
                        .showLong("请输入需要的其他功能")
                    return
                }
            }
            viewModel.triggerSubmitFeedback()

        }

        /**
         * Unlike onBackPressed, this path skips any confirmation; it runs the caller's callback
         * and then dismisses.
         */
        fun onCancel() {
            onConfirm?.invoke()
            dismissSafely()
        }

    }
}
