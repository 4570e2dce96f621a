/*
 * Builds a bottom-anchored pull-down panel that hosts a two-column MultiplesPickView limited to
 * one selection, and reports the confirmed pick through onClick. The constructor creates a white
 * 456dp panel, inflates the layout into it, configures the picker, and wires Cancel to clear the
 * picks and Confirm to check the selection before closing. originPicked holds the last selection
 * passed to submitData or updatePickedData. showAnim and showOnly reapply it after the parent's
 * show logic, so picks changed and left unconfirmed are replaced by it on the next show.
 */
package com.daltato.widget.pick.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.screen.DensityUtils
import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData
import app.track.ClickTracker

class BottomPickAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PullDownListAnimViewV2(context, attrs, defStyleAttr) {

    /**
     * Returned by getPickView, and the layout is inflated into it as its children.
     */
    private val pickView = FrameLayout(context) // 点击展示的布局
    private lateinit var multiplesPickView: MultiplesPickView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    /**
     * Confirm compares these against entityId() of the current first-column entity, to accept that
     * entity when no second-column item is picked.
     */
    var municipalities: List<String>? = null // 直接城市的id
    /**
     * The panel height in dp, converted to px with DensityUtils during init.
     */
    private val heightDefault = 456f

    override fun getPickView(): FrameLayout {
        return pickView
    }

    override fun getShowOrientation(): Int {
        return 2
    }

    var onClick: OnPickViewClickListener? = null
    var originPicked: List<ListPickData> = emptyList()

    init {
        // The parent's initView runs before pickView gets its layout params and content.
        initView()
        pickView.apply {
            background = context.resources.getDrawable(R.color.white)
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(context, heightDefault))
            // The rule takes effect only when pickView's parent is a RelativeLayout, and it pins
            // the panel to the parent's bottom edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            setLayoutParams(layoutParams)
        }
        // attachToRoot is true, so the inflated views become children of pickView, where the
        // findViewById calls below find them.
        LayoutInflater.from(context)
            .inflate(R.layout.widget_bottom_pick_area_view, getPickView(), true)
        multiplesPickView = findViewById(R.id.workPickView)
        //设置宽度
        multiplesPickView.setWeight(0.55f, 0.45f)
        multiplesPickView.setMaxSelect(1)
        multiplesPickView.setFirstColumnHaveAll(false)
        tvCancel = findViewById(R.id.tvCancel)
        // Cancel clears the picks in the picker but leaves originPicked and the panel open, so the
        // next show restores the earlier selection.
        tvCancel.setOnClickListener {
            ClickTracker.track(it)
            multiplesPickView.clearPickedWork()
            multiplesPickView.notifyDataSetChanged()
        }
        tvConfirm = findViewById(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            ClickTracker.track(it)
            // If the second column has a pick, it is forwarded. Otherwise the current first-column
            // entity is accepted only if its id is in municipalities. For example, with
            // municipalities ["a"] and entity "a" current, onConfirm receives that one entity;
            // with null or empty municipalities a toast is shown and the panel stays open.
            val workList = multiplesPickView.getSecondColumnPickedWork()
            if (workList.isEmpty()) {
                val municipalitiesList = municipalities
                if (municipalitiesList.isNullOrEmpty()) {
                    toast("请选择1个城市")
                } else {
                    //如果出现直辖市
                    val listPickData = multiplesPickView.getFirstColumnCurrentPositionEntity()
                    if (municipalitiesList.contains(listPickData.entityId())) {
                        hideAnim()
                        onClick?.onConfirm(listOf(listPickData))
                    } else {
                        toast("请选择1个城市")
                    }
                }
            } else {
                //如果多选有值就返回并且关闭弹框
                hideAnim()
                onClick?.onConfirm(workList)
            }
        }
    }

    /**
     * Leaves originPicked untouched, so a later show reapplies it over the cleared state.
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
     * pickedWorkIds holds ListPickData items, not ids; it becomes originPicked and is also passed
     * to the picker with the data.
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
     * The callback receives a list: either the second-column picks or one first-column entity.
     */
    interface OnPickViewClickListener {
        fun onConfirm(pickedList: List<ListPickData>)
    }
}
