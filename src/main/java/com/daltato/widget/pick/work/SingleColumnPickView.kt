/*
 * A dropdown single-choice list built on PullDownListAnimViewV2: a RecyclerView of ListPickData
 * rows in which the row whose entityId matches the current pick is highlighted. Data comes in
 * through submitData and the highlighted entry through updatePick, and both are kept in
 * currentPickedEntity and the adapter. A tap on a row calls hideAnim and then reports both the old
 * and the tapped entry through onPicked. The stored pick is not changed by the tap itself. A tap
 * on the list outside any row also calls hideAnim, through RVClickHandler.
 */
package com.daltato.widget.pick.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.R
import com.daltato.widget.pick.levelpick.base.ListPickData

class SingleColumnPickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PullDownListAnimViewV2(context, attrs, defStyleAttr) {

    companion object {
        const val ITEM_HEIGHT = 52f
    }

    private val pickView: RecyclerView = RecyclerView(context)

    /**
     * Receives the pick held before the tap (null if none) and the tapped entry; this view does
     * not store the new one, so the caller must pass it back through updatePick for the highlight
     * to move.
     */
    var onPicked: ((origin: ListPickData?, newPicked: ListPickData) -> Unit)? = null

    private var pickAdapter = SingleColumnPickAdapter()

    private var currentPickedEntity: ListPickData? = null

    init {
        initView()
        pickView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        pickView.layoutManager = LinearLayoutManager(context)
        pickView.adapter = pickAdapter
        // With no item animator, the full rebinds from notifyDataSetChanged repaint at once.
        pickView.itemAnimator = null
        // Fires only when RVClickHandler calls performClick, that is, for a tap that lands outside
        // every row.
        pickView.setOnClickListener {
            hideAnim()
        }

        pickView.setOnTouchListener(RVClickHandler(pickView))
    }

    override fun hideOnly() {
        super.hideOnly()
        // After the base class hides, the stored pick is applied again, so a refresh skipped while
        // hiding is made up here.
        updatePick(this.currentPickedEntity)
    }

    fun notifyDataSetChanged() {
        pickAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the list and the highlighted entry in one call. The one-argument overload keeps the
     * current pick.
     */
    fun submitData(multiplesResources: List<ListPickData>?, localPickedIds: ListPickData?) {
        pickAdapter.submitList(multiplesResources)
        updatePick(localPickedIds)
    }

    fun submitData(multiplesResources: List<ListPickData>?) {
        pickAdapter.submitList(multiplesResources)
    }

    fun updatePick(pickedIds: ListPickData?) {
        this.currentPickedEntity = pickedIds

        // The pick is always stored, but rows are redrawn only when isHiding() is false; otherwise
        // the new highlight appears at the next rebind.
        if (!super.isHiding()) {
            pickAdapter.notifyDataSetChanged()
        }
    }

    override fun getPickView(): RecyclerView {
        return pickView
    }

    override fun getShowOrientation(): Int {
        return 1
    }

    class ItemCompare : DiffUtil.ItemCallback<ListPickData>() {
        override fun areItemsTheSame(oldItem: ListPickData, newItem: ListPickData): Boolean {
            return oldItem.entityId() == newItem.entityId()
        }

        override fun areContentsTheSame(oldItem: ListPickData, newItem: ListPickData): Boolean {
            // Contents count as equal whenever ids match, so diffing alone never rebinds a row
            // with the same id. Highlight changes reach the rows through notifyDataSetChanged
            // instead.
            return oldItem.entityId() == newItem.entityId()
        }

    }

    inner class SingleColumnPickAdapter : ListAdapter<ListPickData, SingleColumnViewHolder>(ItemCompare()) {
        override fun onBindViewHolder(holder: SingleColumnViewHolder, position: Int) {
            val pick = getItem(position)
            holder.tvPick.text = pick.entityName()
            // With no pick, every row gets the plain colours, the same as the non-matching branch.
            currentPickedEntity?.let {
                if (it.entityId() == pick.entityId()) {
                    holder.tvPick.setTextColor(holder.tvPick.context.resources.getColor(R.color.colorPrimary))
                    holder.clContent.background = holder.clContent.context.resources.getDrawable(R.color.color_default_bg)
                } else {
                    holder.tvPick.setTextColor(holder.tvPick.context.resources.getColor(R.color.color_black_65))
                    holder.clContent.background = holder.clContent.context.resources.getDrawable(R.color.white)
                }
            } ?: run {
                holder.tvPick.setTextColor(holder.tvPick.context.resources.getColor(R.color.color_black_65))
                holder.clContent.background = holder.clContent.context.resources.getDrawable(R.color.white)
                null
            }
            holder.clContent.setOnClickListener {
                // The position is read at click time, not taken from the bound position, so it
                // stays correct after list changes. NO_POSITION means the row is being removed,
                // and the tap is ignored.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentPick = getItem(clickedPosition)
                hideAnim()
                onPicked?.invoke(currentPickedEntity, currentPick)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleColumnViewHolder {
            return SingleColumnViewHolder.instance(parent)
        }
    }

    class SingleColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun instance(parent: ViewGroup): SingleColumnViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself. The lateinit
                // fields are filled right after construction, so holders must come from
                // instance().
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.widget_single_column_pick_view_item, parent, false)
                return SingleColumnViewHolder(itemView).apply {
                    tvPick = itemView.findViewById(R.id.tvPick)
                    clContent = itemView.findViewById(R.id.clContent)
                }
            }
        }

        lateinit var tvPick: TextView
        lateinit var clContent: ConstraintLayout
    }

    class RVClickHandler(val rv: RecyclerView) : View.OnTouchListener {

        private var mStartX: Float = 0f
        private var mStartY: Float = 0f

        private fun detectClick(x: Float, y: Float, xx: Float, yy: Float): Boolean {
            // A press counts as a tap only if it moved less than 3 px on both axes. For example,
            // down at (10,10) and up at (12,11) is a tap, while up at (10,14) is not.
            return Math.abs(x - xx) < 3 && Math.abs(y - yy) < 3
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartX = event.x
                    mStartY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val endY = event.y
                    if (detectClick(mStartX, mStartY, endX, endY)) {
                        // The click is taken over and consumed only when the tap hits empty list
                        // space. Over a row it returns false, so the row's own click listener
                        // runs.
                        rv.findChildViewUnder(endX, endY) ?: run {
                            rv.performClick()
                            return true
                        }
                    }
                }

            }
            return false
        }


    }


}
