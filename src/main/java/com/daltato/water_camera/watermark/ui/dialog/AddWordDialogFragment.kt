/*
 * A bottom-anchored dialog where the user types watermark text and picks one of four styles from a
 * horizontal menu. show() hands in the starting text, an outside counter TextView and a confirm
 * callback, and setupDialog then wires the menu, the confirm button, a text watcher and a keyboard
 * listener. When the keyboard appears or a style is tapped, a preview view for the selected style
 * is built and placed in the container. Each later edit is mirrored into that preview and into the
 * counter. Confirm passes back the text and the selected style, and any dismissal hides the
 * counter again.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setOnSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtDialogAddWordBinding
import com.daltato.water_camera.watermark.entity.AddWordMenuItem
import com.daltato.water_camera.watermark.ui.adapter.AddWordMenuAdapter
import com.daltato.water_camera.watermark.ui.view.BaseEditPhotoView
import com.daltato.water_camera.watermark.ui.view.LinearLayoutItemDecoration
import com.daltato.water_camera.watermark.vm.WtEditPhotoViewModel
import editview.EditPhotoViewFactory
import style.EditStyle
import app.screen.DensityUtils
import util.KeyboardUtils

class AddWordDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * These values are only set here before show(), not stored in fragment arguments. That is
         * why setupDialog checks onConfirm and closes a dialog that was recreated without them.
         */
        fun show(fragmentManager: FragmentManager, text: String, countTv: TextView, onConfirm: (String, EditStyle) -> Unit) {
            val dialog = AddWordDialogFragment()
            dialog.onConfirm = onConfirm
            dialog.text = text
            dialog.countView = countTv
            dialog.show(fragmentManager, "addWordDialogFragment")
        }
    }

    private var onConfirm: ((String, EditStyle) -> Unit)? = null

    /**
     * This stays null until the keyboard first shows or a style is tapped. Until then the text
     * watcher only updates the counter.
     */
    private var editPhotoView: BaseEditPhotoView? = null

    private var text: String = ""

    private var countView: TextView? = null

    private val cachedViews = mutableMapOf<Int, View>()

    private val menuAdapter by lazy { AddWordMenuAdapter() }

    private var binding: WtDialogAddWordBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.wt_dialog_add_word
    }

    /**
     * The view model is scoped to the activity, so editStyle carries the style already in use on
     * the hosting screen.
     */
    val viewModel: WtEditPhotoViewModel by activityViewModels()

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        dialog ?: return
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onConfirm == null) {
            dismissAllowingStateLoss()
            return
        }
        // The layout's root view must have the id root, or the non-null assertion throws.
        binding = DataBindingUtil.bind(dialog.findViewById<View>(R.id.root)!!)

        val menuItems = listOf(
            // 无底色文字
            AddWordMenuItem(R.mipmap.wt_ic_only_word_no_bg, EditStyle.ONLY_WORD_NO_BG),
            // 项目水印
            AddWordMenuItem(R.mipmap.wt_ic_project_mark, EditStyle.PROJECT_MARK),
            // 标签
            AddWordMenuItem(R.mipmap.wt_ic_add_word_lable, EditStyle.LABEL),
            // 有底色文字
            AddWordMenuItem(R.mipmap.wm_icon_only_word_with_bg, EditStyle.ONLY_WORD_WITH_BG),
        )

        binding?.e?.apply {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearLayoutItemDecoration(DensityUtils.dipToPx(context, 8f), false))
        }

        // The starting selection is the menu entry whose type equals the view model's editStyle.
        // It is set before setNewData, so the first draw already highlights it.
        menuAdapter.selectedPosition = menuItems.indexOfFirst { it.type == viewModel.editStyle }
        binding?.b?.setText(text)
        menuAdapter.setNewData(menuItems.toMutableList())
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }

        // The counter stays visible while the dialog is open and is hidden again in onDismiss.
        countView?.visibility = View.VISIBLE

        binding?.f.setOnSingleClickListener {
            val text = binding?.b?.text?.toString() ?: ""
            // The style comes from the adapter row at selectedPosition, and the text may be empty.
            onConfirm?.invoke(text, menuAdapter.data[menuAdapter.selectedPosition].type)
            dismiss()
        }

        // 监听文本变化，同步预览文字和字数提示
        binding?.b?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit pushes the full current text to the preview, if one exists, and then to
            // the counter.
            override fun afterTextChanged(s: Editable?) {
                editPhotoView?.setText(s.toString())
                updateCountText(s.toString())
            }
        })

        // 监听键盘可见性变化
        KeyboardUtils.addOnKeyboardVisibilityListener(requireActivity()) { isVisible, keyboardHeight ->
            onKeyboardVisibilityChanged(isVisible, keyboardHeight)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountText(text: String) {
        // For example, 42 characters shows "已输入42/100字", and 100 or more shows the limit message.
        // Nothing here stops typing past 100.
        if (text.length < 100) {
            countView?.text = "已输入${text.length}/100字"
        } else {
            countView?.text = "输入字数已达上限"
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether after confirm or otherwise.
        countView?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val params = dialog?.window?.attributes
            params?.gravity = Gravity.BOTTOM
            window.attributes = params
        }
        // Together with showKeyboard below, this asks the system to keep the soft keyboard up,
        // which in turn triggers the first preview build.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // 显示键盘
        KeyboardUtils.showKeyboard(binding?.b)
    }

    /**
     * 键盘可见性变化，键盘弹出后刷新预览视图
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
        // Only the keyboard appearing matters here. The context check skips the rebuild once the
        // fragment is detached.
        if (isVisible) context?.let { refreshEditPhotoView() }
    }

    /**
     * Each call creates a fresh preview for the current style and replaces whatever the container
     * held. The text is copied from the input field, so switching styles keeps the typed words.
     */
    private fun refreshEditPhotoView() {
        // 按选中的样式创建预览视图
        editPhotoView = EditPhotoViewFactory.create(requireContext(), menuAdapter.data[menuAdapter.selectedPosition].type)
        // 设置初始文本
        editPhotoView?.setText(binding?.b?.text?.toString() ?: "")
        // 禁止拖动
        editPhotoView?.enableDrag = false
        editPhotoView?.setTextSize(18f)
        // 添加到布局
        editPhotoView?.also {
            binding?.c?.removeAllViews()
            binding?.c?.addView(it)
            it.setState(0)
        }
    }

    private fun onMenuItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // A full refresh redraws both the old and the new selection before the preview is rebuilt
        // for the new style.
        menuAdapter.selectedPosition = position
        menuAdapter.notifyDataSetChanged()
        refreshEditPhotoView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is emptied whenever the dialog's view is torn down.
        clearCachedViews()
    }

    private fun clearCachedViews() {
        cachedViews?.clear()
    }
}
