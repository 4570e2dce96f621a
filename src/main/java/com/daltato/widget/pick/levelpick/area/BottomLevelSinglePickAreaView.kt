/*
 * A bottom sheet for single area picking, built on PullDownListAnimViewV2. Its pickView holds a
 * header and one AreaLevelMultiplePickView, which is rebuilt each time maxLv is set. Helpers and
 * the default item are stored here and forwarded to the current level view, or applied when a new
 * one is built. A single tap reports the selection through onSelect and areaViewSelectListener,
 * then hides the sheet. Before each show, the picked data is reset to defaultSelectItem.
 */
package com.daltato.widget.pick.levelpick.area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.multiple.AreaViewSelectListener
import app.screen.DensityUtils
import app.track.ClickTracker
import android.view.View

/**
 * 目前做单选处理
 **/
internal class BottomLevelSinglePickAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PullDownListAnimViewV2(context, attrs) {

    private val headerView: View

    override val pickView: LinearLayout = LinearLayout(context)

    init {
        // Inflating with pickView as the root adds the header into pickView before the level view
        // is added, so it sits on top.
        headerView = LayoutInflater.from(context).inflate(R.layout.widget_bottom_level_area_header_view, pickView).apply {
            layoutParams = RelativeLayout.LayoutParams(-1, -2)
        }
        //拦截点击事件
        setOnClickListener {
            ClickTracker.onViewClick(it)
        }
        initView()

        pickView.orientation = LinearLayout.VERTICAL

        // The panel has a fixed height of 456dp and is pinned to the bottom of the parent
        // RelativeLayout.
        pickView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 456F)
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        pickView.background = context.resources.getDrawable(R.color.white)

    }

    //设置展开的层级的数量
    var maxLv: Int? = null
        set(value) {
            // The old level view is removed first, so pickView never holds more than one; setting
            // null leaves no level view at all.
            field = value
            levelPickAreaView?.let {
                pickView.removeView(it)
            }
            if (value == null) return
            AreaLevelMultiplePickView(value, context).also {
                // The view is built with the helpers stored so far, so helpers set before maxLv
                // still take effect.
                it.setRepHelper(repHelper)
                it.setClickExposeHelper(clickExposeHelper)
                it.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                    weight = 1F
                }

                it.setSingleTapListener {

                    onSelect?.invoke(it.data)
                    // The listener gets the level reduced by one and whether the tapped item has
                    // children.
                    areaViewSelectListener?.afterSelect(it.position, it.level - 1, it.data.childList().isNotEmpty())

                    hideAnim()
                }
                it.setGenWeightHelper(object : GenSubViewWeightHelper {
                    // The weights add up to 1 for both cases. With 2 levels they are 0.34 + 0.66.
                    // With 3 levels they are 0.34 + 0.33 + 0.33.
                    override fun getWeight(level: Int, maxLevel: Int): Float {
                        if (level == 1) return 0.34F
                        //总级别数为2 且当前为二级
                        return if (maxLevel == 2) 0.66F else 0.33f
                    }
                })
                // The new view starts with only the default item picked, or with an empty list.
                it.updatePickedData(defaultSelectItem?.let { selectItem -> mutableListOf(selectItem) } ?: mutableListOf())
                it.setOnClickListener {
                    ClickTracker.onViewClick(it)
                }
                // Keeping this reference lets the property setters and the next maxLv change reach
                // the current view.
                levelPickAreaView = it
                pickView.addView(it)
            }
        }
    var onSelect: ((ListPickData) -> Unit)? = null
    var areaViewSelectListener: AreaViewSelectListener? = null
    /**
     * Before a level view exists, this value is only stored and is applied when maxLv builds one.
     */
    var repHelper: WidgetAreaRepHelper? = null
        set(value) {
            field = value
            levelPickAreaView?.setRepHelper(value)
        }
    var clickExposeHelper: AreaClickExposeHelper? = null
        set(value) {
            field = value
            levelPickAreaView?.setClickExposeHelper(value)
        }
    var defaultSelectItem: ListPickData? = null
        set(value) {
            field = value
            levelPickAreaView?.updatePickedData(if (value == null) mutableListOf() else mutableListOf(value))
        }
    private var levelPickAreaView: AreaLevelMultiplePickView? = null

    /**
     * Description: 需要在此更新值
     */
    private fun updatePickedArea() {

        // Copied to a local because a mutable property can't be smart-cast to non-null.
        val defaultSelect = defaultSelectItem
        levelPickAreaView?.run {
            updatePickedData(if (defaultSelect == null) mutableListOf() else mutableListOf(defaultSelect))
        }
    }

    /**
     * Restores the default pick on every show, so picked state from an earlier session is replaced
     * before the animation runs.
     */
    override fun showAnim() {
        updatePickedArea()
        super.showAnim()
    }

    override fun getShowOrientation(): Int {
        return 2
    }

}
