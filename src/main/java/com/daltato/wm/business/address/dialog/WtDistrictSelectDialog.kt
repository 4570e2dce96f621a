/*
 * Bottom-anchored dialog that lists district names and reports the one tapped. show() creates the
 * dialog, stores the current district, the list and the callback in plain fields, then shows it.
 * setupDialog builds the list from those fields, closes itself when no callback is present, and on
 * a tap dismisses before passing the chosen name on. The fields are not saved in arguments, so a
 * recreated instance has none of them.
 */
package com.daltato.wm.business.address.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.address.adapter.DistrictSelectAdapter
import dialog.DialogAnimator

class WtDistrictSelectDialog : BaseDialogFragment() {
    /**
     * Set only by show(); null after the system recreates the fragment.
     */
    private var districts: ArrayList<String>? = null
    private var onSelect: ((String) -> Unit)? = null
    private var district: String? = null
    private var rvDistrictList: RecyclerView? = null
    private var ivClose: ImageView? = null

    override fun getLayoutResId() = R.layout.wm_layout_dialog_district_select

    /**
     * The window's own current attributes are edited and written back, not lp; the trailing let {}
     * makes the function return Unit.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) = window?.attributes.also { layoutParams ->
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.dimAmount = 0.55f
        window?.attributes = layoutParams
        window?.let { DialogAnimator.applyWindowStyle(2, it) } //设置显示域动画
    }.let {}

    @SuppressLint("NotifyDataSetChanged")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no districts or callback, so it is closed.
        if (onSelect == null) {
            dismissAllowingStateLoss()
            return
        }
        // With a null list nothing is wired, not even the close button.
        dialog?.let { dlg ->
            districts?.let {
                rvDistrictList = dlg.findViewById(R.id.rlDistrictList)
                ivClose = dlg.findViewById(R.id.ivDistrictClose)
                ivClose.onClick {
                    dismissAllowingStateLoss()
                }
                rvDistrictList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                val adapter = DistrictSelectAdapter()
                // A null district becomes "" so the adapter's equality check has a non-null value
                // to compare.
                adapter.selectedDistrict = district ?: ""
                // The dialog is dismissed first and then the callback gets the name at the tapped
                // position from the list passed to setList. dismissAllowingStateLoss avoids an
                // exception if state has already been saved.
                adapter.setOnItemClickListener { _, _, position ->
                    dismissAllowingStateLoss()
                    onSelect?.invoke(adapter.data[position])
                }
                rvDistrictList?.adapter = adapter
                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * With a null FragmentManager nothing is created or shown; either way the call returns
         * Unit.
         */
        fun show(fm: FragmentManager?, district: String, list: ArrayList<String>, onSelect: (String) -> Unit) = fm?.let {
            val dialog = WtDistrictSelectDialog()
            dialog.district = district
            dialog.districts = list
            dialog.onSelect = onSelect
            // An empty tag is used, so this dialog cannot be told apart from others by tag.
            dialog.show(fm, "")
        }.let {}
    }
}
