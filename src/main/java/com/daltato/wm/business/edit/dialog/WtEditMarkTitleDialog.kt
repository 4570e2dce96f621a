/*
 * Shows a full-screen editor for one watermark item's title and content, prefilled from a
 * NewWaterItemBean and a mark name that show hands in before the dialog is displayed. setupDialog
 * looks up the views, sizes the window, copies the bean into the fields and attaches watchers that
 * keep the length counters current. On confirm the input is checked, written back into the same
 * bean, the dialog is dismissed and the listener receives that bean. Return and cancel only
 * dismiss, so the bean is left as it was.
 */
package com.daltato.wm.business.edit.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import app.watermark.SourceType
import ui.toast.ToastUtils2
import util.KeyboardUtils

/**
 * 编辑标题
 */
class WtEditMarkTitleDialog : BaseDialogFragment() {

    /**
     * The item being edited. Confirm writes the title and content straight into this instance, so
     * the caller also sees the change through its own reference.
     */
    private var bean:NewWaterItemBean? = null
    private var markName: String = ""
    private var titleLayout:LinearLayout? = null
    private var contentEdit: EditText? = null
    private var titleEdit: EditText? = null
    private var editMarkTitleView: TextView? = null
    private var contentTipsView:TextView? = null
    private var titleTipsView:TextView? = null
    private var returnIcon: ImageView? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    /**
     * Also marks that the dialog was opened through show: setupDialog closes the dialog when this
     * is null.
     */
    private var confirmListener:((NewWaterItemBean) -> Unit)? = null

    private val views = mutableMapOf<Int, View>()

    fun getBean():NewWaterItemBean? = bean

    fun getConfirmListener():((NewWaterItemBean) -> Unit)? = confirmListener


    companion object {

        /**
         * Does nothing when manager is null. The setters run before show so the values are in
         * place when setupDialog reads them, and the dialog is added with an empty tag.
         */
        fun show(manager: FragmentManager?,bean:NewWaterItemBean,markName:String, confirm:(NewWaterItemBean) -> Unit){
            if (manager != null){
                val dialog = WtEditMarkTitleDialog()
                dialog.setBean(bean)
                dialog.setMarkName(markName)
                dialog.setConfirmListener(confirm)
                dialog.show(manager,"")
            }
        }

    }

    override fun getLayoutResId(): Int = R.layout.wm_layout_dialog_edit_mark_title

    /**
     * Views must be found before setupWindow, bindData and setupListeners use them. bindData runs
     * before the watchers are attached, so its prefill updates the counters directly through
     * setContentText and setTitleText.
     */
    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no item or callback, so it is closed.
        if (confirmListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let { dlg ->
            titleLayout = dlg.findViewById(R.id.llTitle)
            contentEdit = dlg.findViewById(R.id.etContentText)
            titleEdit = dlg.findViewById(R.id.etTitleText)
            editMarkTitleView = dlg.findViewById(R.id.tvEditMarkTitle)
            contentTipsView = dlg.findViewById(R.id.tvContentTips)
            titleTipsView = dlg.findViewById(R.id.tvTitleTips)
            returnIcon = dlg.findViewById(R.id.ivEditMarkReturn)
            cancelView = dlg.findViewById(R.id.tvCancel)
            confirmView = dlg.findViewById(R.id.tvConfirm)

            setupWindow()
            bindData()
            setupListeners()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the full-screen size again once the window is shown, keeps the keyboard visible
        // and puts focus on the content field.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        KeyboardUtils.showSoftInputWithFocus(context, contentEdit)

    }

    private fun setupWindow() {
        // 设置 全屏
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // 无标题栏
        setStyle(
            STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )

        // 背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The title row is shown and prefilled only when the item allows title editing, and confirm
     * uses this visibility to decide whether an empty title is an error. Record-type items get a
     * work-hours hint in the content field.
     */
    private fun bindData() {
        if(bean?.isEditTitle == true){
            titleLayout?.visibility = View.VISIBLE
            setTitleText(bean?.title ?: "")
        }
        editMarkTitleView?.text = markName
        setContentText(bean?.content ?: "")
        if(bean?.type == SourceType.SOURCE_RECORD.value){
            contentEdit?.hint = "请输入工时，例：1个工"
        }
    }

    private fun setupListeners() {
        contentEdit?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Passes the current length as the format argument of the counter string, so
                // typing "abc" shows 3.
                contentTipsView?.text = getString(R.string.mark_edit_content_size_20, s?.length)
            }

        })

        titleEdit?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                titleTipsView?.text = getString(R.string.mark_edit_title_size_8, s?.length)
            }

        })

        // Both close without touching the bean, so any edits are discarded.
        returnIcon.onClick { dismissAllowingStateLoss() }
        cancelView.onClick { dismissAllowingStateLoss() }

        confirmView.onClick {

            val title = titleEdit?.text.toString().trim()
            // An empty title blocks confirm only while the title row is visible. When the row is
            // hidden, the empty title is accepted and later ignored.
            if(titleLayout?.visibility == View.VISIBLE && title.isEmpty()){
                ToastUtils2.showToast(context,"标题不能为空")
                return@onClick
            }
            // Trims the content and removes every line break, so " a\nb " becomes "ab". Only
            // title-type items reject the resulting empty string.
            val content = contentEdit?.text.toString().trim().replace("\n","")
            if(content.isEmpty() && bean?.type == SourceType.SOURCE_TITLE.value){
                ToastUtils2.showToast(context,"标题内容不能为空")
                return@onClick
            }

            // A blank title keeps the bean's existing title, while content is always overwritten,
            // even with an empty string.
            if(title.isNotEmpty()) {
                bean?.title = title
            }

            bean?.content = content

            // The dialog is dismissed before the listener is called with the bean that has already
            // been updated.
            dismissAllowingStateLoss()

            bean?.let { editedBean -> confirmListener?.invoke(editedBean) }
        }
    }

    fun setBean(bean:NewWaterItemBean?){
        this.bean = bean
    }

    fun setMarkName(markName:String){
        this.markName = markName
    }

    fun setConfirmListener(ls:((NewWaterItemBean) -> Unit)?){
        this.confirmListener = ls
    }

    /**
     * Wraps the text in a new Editable and sets the counter from the field's resulting length.
     * Before setupDialog has found the views, both assignments are skipped.
     */
    fun setContentText(cs:String) {
        contentEdit?.text = Editable.Factory.getInstance().newEditable("$cs")
        contentTipsView?.text = getString(R.string.mark_edit_content_size_20,contentEdit?.text?.length)
    }

    fun setTitleText(cs:String){
        titleEdit?.text = Editable.Factory.getInstance().newEditable("$cs")
        titleTipsView?.text = getString(R.string.mark_edit_title_size_8,titleEdit?.text?.length)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews(){
        views.clear()
    }


}
