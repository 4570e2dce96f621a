/*
 * Shows a full-screen dialog, anchored at the bottom, that lists a watermark's fields so the user
 * can toggle them, edit their titles and contents, or open the remark editor. newInstance hands in
 * the watermark and a callback before showing. setupDialog then wraps each field bean in a list
 * cell, and clicks edit those beans in place while pushing each change to AiRebarViewModel. Every
 * close path goes through onDismiss, which writes fieldItems back onto the watermark and passes
 * the watermark to the callback. updateTime and updateRemark let outside code change cells while
 * the dialog is open.
 */
package com.daltato.water_camera.business.rebar.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.adapter.AiRebarFieldListAdapter
import com.daltato.water_camera.business.rebar.vm.AiRebarViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.LimitHeightRecyclerView
import com.daltato.wm.business.edit.ac.WtEditRemarkActivity
import com.daltato.wm.business.edit.dialog.WtEditMarkTitleDialog
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import multiitem.AiRebarMultiItem
import dialog.DialogAnimator
import app.util.isNotNullOrEmpty
import app.watermark.SourceType

@SuppressLint("NotifyDataSetChanged")
class AiRebarAppendDetailsDialog : Hilt_AiRebarAppendDetailsDialog() {

    /**
     * Built lazily, on first use in setupDialog. The open listener forwards a cell's bean to the
     * view model only when that bean is not null.
     */
    private val adapter by lazy {
        AiRebarFieldListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                handleItemClick(position)
            }
            setOnItemChildClickListener { t, view, position ->
                handleItemChildClick(this@apply, view, position)
            }
            setOpenListener { item ->
                item?.let {
                    viewModel.updateNewWaterItemBean(it)
                }
            }
        }
    }

    private val viewModel by viewModels<AiRebarViewModel>()

    /**
     * Set only by newInstance. When it is null, setupDialog closes the dialog at once.
     */
    private var missListener: ((NewWatermarkBean?) -> Unit)? = null

    private var fragmentManager: FragmentManager? = null
    private var watermarkBean: NewWatermarkBean? = null
    private val viewCache = mutableMapOf<Int, View>()

    //私有数据
    private var fieldItems = arrayListOf<NewWaterItemBean>()


    companion object {
        fun newInstance(
            manager: FragmentManager,
            bean: NewWatermarkBean?,
            missListener: (NewWatermarkBean?) -> Unit
        ): AiRebarAppendDetailsDialog {
            val dialog = AiRebarAppendDetailsDialog()
            dialog.missListener = missListener
            dialog.fragmentManager = manager
            dialog.watermarkBean = bean
            // The dialog is shown here, so the returned instance is already on screen and callers
            // must not call show again.
            dialog.show(manager, "")
            return dialog
        }
    }


    override fun getLayoutResId(): Int = R.layout.wm_layout_dialog_ai_rebar_append_details


    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        // Bottom gravity with MATCH_PARENT in both directions makes the layout cover the whole
        // screen, so its rlBg background can catch the taps that close it.
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }


    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no watermark or callback, so it is closed.
        if (missListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            val layoutBg = findViewById<RelativeLayout>(R.id.rlBg)
            val tvCancel = findViewById<TextView>(R.id.tvCancel)
            val tvSure = findViewById<TextView>(R.id.tvSure)
            val rlFieldList = findViewById<LimitHeightRecyclerView>(R.id.rlFieldList)
            rlFieldList?.layoutManager = LinearLayoutManager(this@AiRebarAppendDetailsDialog.context)
            rlFieldList?.adapter = adapter
            //数据准备
            fieldItems = (watermarkBean?.fields ?: arrayListOf<NewWaterItemBean>()) as ArrayList<NewWaterItemBean>
            // Each cell wraps the same bean objects held in fieldItems, so in-place edits to
            // cell.bean also change fieldItems, which onDismiss writes back.
            adapter.setNewInstance(fieldItems.map { AiRebarMultiItem(it) }.toMutableList())
            // Cancel, confirm and background taps all dismiss the same way, so each one reports
            // the current edits through onDismiss and none of them reverts them.
            tvCancel.onClick {
                dismissAllowingStateLoss()
            }
            tvSure.onClick {
                dismissAllowingStateLoss()
            }
            layoutBg.onClick {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Runs for every dismissal. If watermarkBean is null, the fields write is skipped and the
     * callback receives null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        watermarkBean?.fields = fieldItems
        missListener?.invoke(watermarkBean)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        viewCache.clear()
    }

    // 更新时间
    fun updateTime(time: String) {
        // Changes the beans in place without calling the view model, so only the shared beans and
        // the final onDismiss carry the new time.
        adapter.data.forEach { cell ->
            if (cell.bean.type == SourceType.SOURCE_TIME.value) {
                cell.bean.content = time
            }
        }
        adapter.notifyDataSetChanged()
    }

    //更新备注
    fun updateRemark(remark: String) {
        adapter.data.forEach {item->
            if (item.bean.type == SourceType.SOURCE_REMARK.value) {
                item.bean.content = remark
                // An empty remark clears the content but leaves isOpen as it was. A non-empty
                // remark also switches the field on.
                if (remark.isNotEmpty()) item.bean.isOpen = true
                viewModel.updateNewWaterItemBean(item.bean)
            }
        }
        adapter.notifyDataSetChanged()
    }


    //! 处理字段点击
    private fun handleItemClick(position: Int) {
        val bean = adapter.getItem(position).bean
        if (bean.type == SourceType.SOURCE_REMARK.value) {
            // The remark row opens a separate activity instead of the inline dialog, passing the
            // current text and the watermark id, or 0 when there is no watermark.
            WtEditRemarkActivity.start(
                requireActivity(), bean.content ?: "", watermarkBean?.wm_id ?: 0
            )
            return
        }
        // Fields that allow neither title nor content edits do nothing when tapped.
        if (!bean.isEditTitle && !bean.isEditContent) return
        WtEditMarkTitleDialog.show(
            fragmentManager,
            bean,
            "编辑" + bean.title
        ) { edited ->
            fieldItems.forEach {
                // Matches by field_id, so every bean sharing the tapped id takes the edited title
                // and content. For example, two beans with id 7 both change.
                if (it.field_id == bean.field_id) {
                    it.title = edited.title
                    it.content = edited.content
                    if (it.content.isNotNullOrEmpty()) {
                        it.isOpen = true
                    }
                    viewModel.updateNewWaterItemBean(it)
                }
            }
            // The cells are rebuilt from fieldItems so the list shows the updated beans.
            adapter.setNewInstance(fieldItems.map { AiRebarMultiItem(it) }.toMutableList())
        }
    }

    //字段开关
    private fun handleItemChildClick(fieldAdapter: AiRebarFieldListAdapter, v: View, p: Int) {
        if (v.id != R.id.llSwitch) return
        val bean = adapter.getItem(p).bean
        // Fields without isEditSwitch ignore the switch tap. Otherwise each cell whose field_id
        // matches flips, so two cells with the same id toggle together, for example both from on
        // to off.
        if (bean.isEditSwitch) {
            adapter.data.forEach {
                if (it.bean.field_id == bean.field_id) {
                    it.bean.isOpen = !it.bean.isOpen
                    viewModel.updateNewWaterItemBean(it.bean)
                }
            }
            // fieldAdapter is this same adapter, passed in from its own child-click listener.
            fieldAdapter.notifyDataSetChanged()
        }
    }

}
