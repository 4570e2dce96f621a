/*
 * Shows watermark entries in a two-column grid in a dialog that fills the screen from the bottom,
 * and reports the user's pick. launch puts the list and callback on a new instance before showing
 * it, and setupDialog later hands them to the recycler view. Tapping an entry updates every
 * entry's isSelect flag, passes the adapter's list to the callback, saves the chosen wm_id in
 * CameraKVData and closes the dialog. The close icon and the background close it without calling
 * the callback.
 */
package com.daltato.water_camera.business.rebar.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import dialog.DialogAnimator
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.adapter.AiRebarMarkListAdapter
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.LimitHeightRecyclerView
import com.daltato.wm.entity.NewWatermarkBean

@SuppressLint("NotifyDataSetChanged")
class AiRebarMarkListDialog : BaseDialogFragment() {

    companion object {
        /**
         * Both fields are set before show, so they are already in place when setupDialog runs.
         */
        fun launch(
            manager: FragmentManager,
            list: MutableList<NewWatermarkBean>,
            itemClickListener: (MutableList<NewWatermarkBean>) -> Unit
        ): AiRebarMarkListDialog {
            return AiRebarMarkListDialog().apply {
                this.itemClickListener = itemClickListener
                this.watermarkList = list
                show(manager, "")
            }
        }
    }

    /**
     * Set only by launch, so a dialog the system rebuilds has both fields null.
     */
    private var watermarkList: MutableList<NewWatermarkBean>? = null
    private var itemClickListener: ((MutableList<NewWatermarkBean>) -> Unit)? = null

    override fun getLayoutResId() = R.layout.wm_layout_dialog_ai_rebar_list

    /**
     * Works on the window's own attributes and leaves lp unused, so width and height both fill the
     * screen.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.apply { DialogAnimator.applyWindowStyle(2, this) }
    }

    /**
     * Created on first use in setupDialog; the click handler reaches the dialog's adapter through
     * the outer reference.
     */
    private val adapter: AiRebarMarkListAdapter by lazy {
        AiRebarMarkListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                this@AiRebarMarkListDialog.adapter.getItem(position).let { select ->
                    this@AiRebarMarkListDialog.adapter.data.forEach {
                        // Entries whose wm_id equals the tapped one become selected and all others
                        // are cleared; with ids A, B, C and B tapped, only B ends up true.
                        it.isSelect = it.wm_id == select.wm_id
                    }
                    // The callback gets the whole list with flags updated, not just the tapped
                    // entry, and it runs before the id is saved.
                    itemClickListener?.invoke(this@AiRebarMarkListDialog.adapter.data)
                    CameraKVData.lastSelectAiRebarWmId = select.wm_id
                    notifyDataSetChanged()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        if (dialog == null) return
        // A dialog rebuilt by the system has no list or callback, so it is closed.
        if (itemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        val rlBg: RelativeLayout? = dialog.findViewById(R.id.rlBg)
        val rlMyMarkClose: ImageView? = dialog.findViewById(R.id.rlMyMarkClose)
        val rlMarkList: LimitHeightRecyclerView? = dialog.findViewById(R.id.rlMarkList)
        // Two columns, so five entries fill three rows with the last row half empty.
        rlMarkList?.layoutManager = GridLayoutManager(context, 2)
        rlMarkList?.adapter = adapter
        adapter.setNewInstance(watermarkList)
        rlMyMarkClose.onClick {
            dismissAllowingStateLoss()
        }
        rlBg.onClick {
            dismissAllowingStateLoss()
        }
    }

}
