/*
 * Shows a vertical pull-down panel that holds an optional GPS header row and, once maxLv is set,
 * one multi-column area picker used for single selection. The helpers and the default item held
 * here are pushed into the picker both when they change and when the picker is built, so they can
 * be set before or after maxLv. A single tap reports the item through onSelect and
 * areaViewSelectListener, then hides the panel. While the panel is hiding, default-item changes
 * are not pushed; hideOnly pushes the current one afterwards.
 */
package com.daltato.widget.pick.levelpick.area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.multiple.AreaViewSelectListener

class TopLevelSinglePickAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PullDownListAnimViewV2(context, attrs) {
    private val gpsHeaderView: View

    var areaBuriedPointSelectListener: AreaViewSelectListener? = null
    var areaViewSelectListener: AreaViewSelectListener? = null
    /**
     * Forwarded to the current picker on every set, and a picker built later by maxLv receives it
     * as well.
     */
    var clickExposeHelper: AreaClickExposeHelper? = null
        set(value) {
            field = value
            levelPickAreaView?.setClickExposeHelper(value)
        }

    override fun hideOnly() {
        super.hideOnly()
        // Re-syncs the picked item after hiding, because the defaultSelectItem setter skips its
        // update while the panel is hiding.
        updatePickedArea()
    }

    private fun updatePickedArea() {
        levelPickAreaView?.updatePickedData(if (defaultSelectItem == null) mutableListOf() else mutableListOf(defaultSelectItem!!))
    }

    override fun getPickView(): LinearLayout {
        return _pickView
    }

    override val showOrientation: Int
        get() = LinearLayout.VERTICAL

    var defaultSelectItem: ListPickData? = null
        set(value) {
            field = value
            // Changes made during hiding are applied later, when hideOnly calls updatePickedArea.
            if (super.isHiding()) {
                return
            }
            levelPickAreaView?.updatePickedData(if (value == null) mutableListOf() else mutableListOf(value))
        }

    var repHelper: WidgetAreaRepHelper? = null
        set(value) {
            field = value
            levelPickAreaView?.setRepHelper(value)
        }

    var onSelect: ((ListPickData) -> Unit)? = null
    /**
     * Rebuilds the picker on each set: the old one is removed first, and null leaves the panel
     * with only the GPS header.
     */
    var maxLv: Int? = null
        set(value) {
            field = value
            levelPickAreaView?.let {
                getPickView().removeView(it)
            }
            if (value == null) {
                return
            }
            // Seeded with the current repHelper, clickExposeHelper and default item, so no setting
            // made before maxLv is lost.
            levelPickAreaView = AreaLevelMultiplePickView(value, context = context).apply {
                this@apply.setRepHelper(this@TopLevelSinglePickAreaView.repHelper)
                this@apply.setClickExposeHelper(this@TopLevelSinglePickAreaView.clickExposeHelper)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Weight 1 lets the picker take the height left below the header in the
                    // vertical pick view.
                    weight = 1f
                }
                setSingleTapListener { t: ItemClickEntity ->
                    onSelect?.invoke(t.data)
                    // Reports one less than the tapped level, plus whether the tapped item has
                    // children.
                    areaViewSelectListener?.afterSelect(t.position, t.level - 1, t.data.childList().isNotEmpty())
                    hideAnim()
                }
                setGenWeightHelper(object : GenSubViewWeightHelper {
                    override fun getWeight(level: Int, maxLevel: Int): Float {
                        // Weights sum to 1: with two levels the columns get 0.34 and 0.66; with
                        // three they get 0.34, 0.33 and 0.33.
                        return when {
                            level == 1 -> 0.34f
                            maxLevel == 2 -> 0.66f
                            else -> 0.33f
                        }
                    }
                })
                updatePickedData(if (defaultSelectItem == null) mutableListOf() else mutableListOf(defaultSelectItem!!))
                // Makes the view clickable so taps are consumed here
                setOnClickListener { }
            }
            // Added after the GPS header, so it appears below it.
            getPickView().addView(levelPickAreaView)
        }
    private var levelPickAreaView: AreaLevelMultiplePickView? = null

    var onReGps: (() -> Unit)? = null

    var gpsHeaderShow: Boolean = false
        set(value) {
            field = value
            if (value) {
                gpsHeaderView.visibility = View.VISIBLE
            } else {
                gpsHeaderView.visibility = View.GONE
            }
        }

    var gpsText: CharSequence? = null
        set(value) {
            field = value
            // SPANNABLE keeps any styling spans carried by the given text.
            findViewById<TextView>(R.id.tvLocation)!!.setText(value, TextView.BufferType.SPANNABLE)
        }

    private val _pickView = LinearLayout(context)


    init {
        // Not attached by the inflater; it is added to the pick view in the apply block below.
        gpsHeaderView =
            LayoutInflater.from(context).inflate(R.layout.widget_top_level_single_pick_gps_view, getPickView(), false)
                .apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
        // Applies the initial false value, because a property's setter does not run for its
        // initializer.
        if (gpsHeaderShow) {
            gpsHeaderView.visibility = View.VISIBLE
        } else {
            gpsHeaderView.visibility = View.GONE
        }
        // Makes the view clickable so taps are consumed here
        setOnClickListener { }
        initView()
        getPickView().apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            background = context.resources.getDrawable(R.color.white)
            addView(gpsHeaderView)
        }
        // Searches the pick view, which now holds the header, so a tvReGps inside it triggers
        // onReGps.
        getPickView().findViewById<View>(R.id.tvReGps)?.setOnClickListener {
            onReGps?.invoke()
        }
    }


}
