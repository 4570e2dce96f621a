/*
 * A bottom-anchored, undimmed filter picker that lists six fixed filters, remembers the last
 * choice in CameraKVData and reports changes through onFilterSelected. show sets the callback
 * before showing the dialog, and setupDialog closes any instance without one. setupDialog then
 * wires the close button, a press-and-hold compare control and the list. Finally, restoreSelection
 * marks the stored filter and loads filterList into the adapter. Tapping an unselected item makes
 * it the only selected one, stores its type name and calls the callback with true. The compare
 * control sends false on press and resends the selected item on release, unless that item is the
 * default filter.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtItemFilterBinding
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.filter.FilterType
import app.filter.FilterItem

class WaterFilterDialog: BaseDialogFragment() {

    /**
     * Binds each FilterItem to the row's data binding and runs pending bindings at once, so the
     * row shows the item's current selection right away.
     */
    class FilterAdapter :
        BaseQuickAdapter<FilterItem, BaseDataBindingHolder<WtItemFilterBinding>>(R.layout.wt_item_filter, ArrayList()){
        override fun convert(holder: BaseDataBindingHolder<WtItemFilterBinding>, item: FilterItem) {
            holder.dataBinding?.item = item
            holder.dataBinding?.executePendingBindings()
        }

    }

    companion object{
        fun show(manager: FragmentManager?, listener: ((selected: Boolean, item: FilterItem?) -> Unit)?){
            manager?.let {
                val dialog = WaterFilterDialog()
                dialog.onFilterSelected = listener
                dialog.show(it,"")
            }
        }
    }

    /**
     * Receives true with an item when a filter applies. Receives false with null while the compare
     * control is held down.
     */
    var onFilterSelected: ((selected: Boolean, item: FilterItem?) -> Unit)? = null

    override fun getLayoutResId() = R.layout.wt_dialog_filter

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        with(lp){
            dimAmount = 0f
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Built once per dialog instance. Its items carry the isSelected flags that the click listener
     * and restoreSelection change.
     */
    val filterList: MutableList<FilterItem> by lazy {
        val list = mutableListOf<FilterItem>()
        list.add(FilterItem("原片", R.mipmap.wt_icon_filter_default, FilterType.DEFAULT))
        list.add(FilterItem("推荐1", R.mipmap.ic_gcdkxj_filter_default, FilterType.SUNNY))
        list.add(FilterItem("推荐2", R.mipmap.ic_gcdkxj_filter_default, FilterType.HIGH))
        list.add(FilterItem("推荐3", R.mipmap.ic_gcdkxj_filter_default, FilterType.XIYOU))
        list.add(FilterItem("推荐4", R.mipmap.ic_gcdkxj_filter_default, FilterType.XIYOU2))
        list.add(FilterItem("推荐5", R.mipmap.ic_gcdkxj_filter_default, FilterType.LUT))
        list
    }

    val filterAdapter: FilterAdapter by lazy {
        FilterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the item that is already selected does nothing, so the stored value and
                // the callback change only when the choice changes.
                if (item.isSelected) return@setOnItemClickListener
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
                // A null filterType stores an empty name. restoreSelection treats that as no
                // choice and selects the first item.
                CameraKVData.lastSelectFilter = item.filterType?.name.orEmpty()
                onFilterSelected?.invoke(true, item)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupDialog(dialog: Dialog?) {
        dialog ?: return
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onFilterSelected == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog.findViewById<View>(R.id.ivClose).onClick {
            dismissAllowingStateLoss()
        }

        dialog.findViewById<TextView?>(R.id.tvFilterSwitch)?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onFilterSelected?.invoke(false, null)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                // On release, the selected item is sent again. For example, with the item for
                // SUNNY selected the callback gets true and that item, while with DEFAULT selected
                // nothing is sent.
                val item = filterAdapter.data.firstOrNull { it.isSelected }
                if (item?.filterType != FilterType.DEFAULT) {
                    onFilterSelected?.invoke(true, item)
                }
                return@setOnTouchListener true
            }
            // Returning true consumes every touch event, so the view never reaches its normal
            // click handling.
            true
        }


        dialog.findViewById<RecyclerView>(R.id.rvFilter)!!.adapter = filterAdapter

        restoreSelection()
    }

    fun restoreSelection() {
        val filterName = CameraKVData.lastSelectFilter
        // A blank name means nothing was stored, and only the first item is marked. Otherwise each
        // flag becomes whether the item's type name matches, so an unknown name leaves no item
        // selected.
        if (filterName.isBlank()) {
            filterList.firstOrNull()?.isSelected = true
        } else {
            filterList.forEach {
                it.isSelected = it.filterType?.name == filterName
            }
        }

        // Hands filterList to the adapter, which redraws the rows with the flags set above.
        filterAdapter.setNewInstance(filterList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
