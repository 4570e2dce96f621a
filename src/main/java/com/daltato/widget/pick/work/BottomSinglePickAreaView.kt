/*
 * Builds a bottom pull-down city panel in which one tap in the picker confirms the choice at once;
 * no button listeners are wired here. Setup follows the same steps as BottomPickAreaView: a white
 * 456dp bottom-aligned FrameLayout, an inflated layout and a one-selection MultiplesPickView.
 * Here, though, the picker runs in single-tap mode, and its listener hides the panel and forwards
 * the tapped ListPickData. Assigning municipalities passes the ids into the picker, and
 * originPicked is reapplied on every show.
 */
package com.daltato.widget.pick.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.screen.DensityUtils
import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData

/**
 * 底部单击即选中的城市选择框
 */
class BottomSinglePickAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PullDownListAnimViewV2(context, attrs, defStyleAttr) {

    private val pickView = FrameLayout(context) // 点击展示的布局
    private lateinit var multiplesPickView: MultiplesPickView
    /**
     * The initializer writes the backing field directly, so the setter only runs on later
     * assignments. By then init has assigned the lateinit multiplesPickView.
     */
    var municipalities: List<String>? = null // 直接城市的id
        set(value) {
            field = value
            multiplesPickView.setFirstColumnCanSingleTapId(value)
        }

    override fun getPickView(): FrameLayout {
        return pickView
    }

    override fun getShowOrientation(): Int {
        return 2
    }

    var onClick: OnPickViewClickListener? = null
    var originPicked: List<ListPickData> = emptyList()

    init {
        initView()
        pickView.apply {
            background = context.resources.getDrawable(R.color.white)
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(context, 456f))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            setLayoutParams(layoutParams)
        }
        LayoutInflater.from(context)
            .inflate(R.layout.widget_single_tap_pick_view, getPickView(), true)
        multiplesPickView = findViewById(R.id.workPickView)
        //设置宽度
        multiplesPickView.setWeight(0.55f, 0.45f)
        multiplesPickView.setMaxSelect(1)
        multiplesPickView.setSingleTapModel(true)
        multiplesPickView.setFirstColumnId("1")
        // The panel closes before the listener is told, and onConfirm receives one item rather
        // than a list.
        multiplesPickView.setOnSingleTapSelectListener {
            hideAnim()
            onClick?.onConfirm(it)
        }
        multiplesPickView.setFirstColumnStyle(2)
        multiplesPickView.setSecondColumnStyle(3)
    }

    /**
     * Clears the picker only; originPicked stays and is reapplied on the next show.
     */
    fun clearPickedData() {
        multiplesPickView.clearPickedWork()
        multiplesPickView.notifyDataSetChanged()
    }

    override fun showAnim() {
        super.showAnim()
        multiplesPickView.updatePickedWork(originPicked)
    }

    override fun showOnly() {
        super.showOnly()
        multiplesPickView.updatePickedWork(originPicked)
    }

    /**
     * Stores the initial selection as originPicked before handing data and selection to the
     * picker.
     */
    fun submitData(dataList: List<ListPickData>?, pickedWorkIds: List<ListPickData> = emptyList()) {
        this.originPicked = pickedWorkIds
        multiplesPickView.submitData(dataList, pickedWorkIds)
    }

    fun updatePickedData(pickedWorkIds: List<ListPickData>) {
        this.originPicked = pickedWorkIds
        multiplesPickView.updatePickedWork(pickedWorkIds)
    }

    /**
     * The callback receives the single tapped item.
     */
    interface OnPickViewClickListener {
        fun onConfirm(pickedData: ListPickData)
    }
}
