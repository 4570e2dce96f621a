/*
 * A dropdown panel that wraps a MultiplesPickView, inflated into a white FrameLayout and set to
 * single-tap mode with one allowed selection. A tap calls hideAnim and then onClick.onConfirm with
 * the tapped item. originPicked holds the selection given by submitData or updatePickedData. Each
 * showAnim or showOnly applies it to the picker again, so any selection changed in between is
 * reset every time the panel opens.
 */
package com.daltato.widget.pick.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData

class TopSinglePickAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PullDownListAnimViewV2(context, attrs, defStyleAttr) {
    private val pickView: FrameLayout = FrameLayout(context)

    private var multiplesPickView: MultiplesPickView

    var onClick: OnPickViewClickListener? = null

    interface OnPickViewClickListener {
        fun onConfirm(item: ListPickData)
    }

    // 直辖市 code 列表
    var municipalities: List<String>? = null
        set(value) {
            field = value
            // Every assignment, including null, is passed on, so the picker always matches this
            // property.
            multiplesPickView.firstColumnCanSingleTapId = value
        }


    // 从外面带进来的缓存原始数据
    var originPicked: List<ListPickData> = emptyList()

    init {
        initView()
        pickView.background = context.resources.getDrawable(R.color.white)
        pickView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        LayoutInflater.from(context).inflate(R.layout.widget_single_tap_pick_view, pickView, true)
        multiplesPickView = findViewById(R.id.workPickView)
        multiplesPickView.apply {
            setWeight(0.65f, 0.35f)
            setMaxSelect(1)
            setSingleTapModel(true)
            setFirstColumnId("1")
            setOnSingleTapSelectListener {
                // hideAnim runs before the listener is told, the same order as in
                // SingleColumnPickView.
                hideAnim()
                onClick?.onConfirm(it)
            }
            setFirstColumnStyle(2)
            setSecondColumnStyle(3)
        }
    }


    override fun showAnim() {
        super.showAnim()
        // The selection is applied again after the base show, so the panel opens with the last
        // submitted selection.
        multiplesPickView.updatePickedWork(originPicked)
    }

    override fun showOnly() {
        super.showOnly()
        multiplesPickView.updatePickedWork(originPicked)

    }

    fun clearPickedData() {
        // Only the picker is cleared. originPicked is kept, so the next show restores it unless
        // updatePickedData or submitData change it first.
        multiplesPickView.clearPickedWork()
        multiplesPickView.notifyDataSetChanged()
    }

    override fun getPickView(): FrameLayout {
        return pickView
    }

    override fun getShowOrientation(): Int {
        return 1
    }

    /**
     * Leaving out pickedWorkIds resets both the picker and originPicked to an empty selection.
     */
    fun submitData(resources: List<ListPickData>?, pickedWorkIds: List<ListPickData> = emptyList()) {
        originPicked = pickedWorkIds
        multiplesPickView.submitData(resources, pickedWorkIds)
    }

    fun updatePickedData(pickedWorkIds: List<ListPickData>) {
        originPicked = pickedWorkIds
        multiplesPickView.updatePickedWork(pickedWorkIds)
    }

}
