/*
 * Shows three zoom presets (1x, 2x and 10x) as a vertical list and keeps one of them marked as
 * selected. Taps reach the adapter's click handler, which turns the row position into a distance,
 * updates the marks through setCurrent and reports the distance to itemClickListener. setDistance
 * goes the other way, from a distance to a row, and does not call the listener. selectedIndex and
 * previousIndex are shared by both paths.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screen.DensityUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.AlnoRelLayoutItemLensBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import kotlinx.coroutines.Job
import java.text.DecimalFormat

class LensView(context: Context, attr:AttributeSet?): ConstraintLayout(context, attr) {

    private var recyclerView: RecyclerView? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private var itemClickListener: ((Float) -> Unit)? = null

    private val adapter by lazy {
        LensAdapter().apply {
            // Tapping the row that is already selected returns early, so the listener is not
            // called again with the same distance.
            setOnItemClickListener { _, _, position ->
                if (selectedIndex == position) {
                    return@setOnItemClickListener
                }
                selectedIndex = position
                // The position maps by the order of initData, so position 2 gives 10f.
                val distance = when (position) {
                    0 -> 1f
                    1 -> 2f
                    else -> 10f
                }
                setCurrent(distance)
                itemClickListener?.invoke(distance)
                callback?.cancel()
            }
        }
    }

    //当前选中的镜头
    private var selectedIndex = 0

    //当前页面的镜头
    private var previousIndex = -1

    //取消Job
    private var callback: Job? = null

    /**
     * The layout must be inflated before setupRecyclerView, because that method looks up
     * R.id.recyclerView inside it.
     */
    init {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.wt_layout_lens, this, true)
        setupRecyclerView()
    }

    /**
     * If the index changed, every flag is cleared, the chosen row is flagged and the whole list is
     * redrawn; if not, only that row is redrawn. previousIndex starts at -1, so the first call
     * always takes the full path. An empty list changes nothing.
     */
    private fun setCurrent(distance: Float) {
        val list = adapter.data
        if (!list.isNullOrEmpty()) {
            if (selectedIndex != previousIndex) {
                adapter.data.forEach {
                    it.selected = false
                }
                adapter.data.get(selectedIndex).selected = true
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemChanged(previousIndex)
            }
            previousIndex = selectedIndex
        }
    }

    /**
     * Distances above 6 pick 10x, 1.5 to 6 inclusive pick 2x, and anything lower, zero and
     * negatives included, picks 1x. For example, 8 gives index 2, 6.0 gives 1 and 1.2 gives 0.
     */
    fun setDistance(distance: Float) {
        selectedIndex = when {
            distance > 6.0 -> 2
            distance in 1.5..6.0 -> 1
            else -> {
                0
            }
        }
        setCurrent(distance)
    }

    fun setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        // reverseLayout is true, so the first item (1x) sits at the bottom and 10x at the top.
        recyclerView?.layoutManager= LinearLayoutManager(context,RecyclerView.VERTICAL,true)
        recyclerView?.adapter=adapter
        recyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(0)
                .size(DensityUtils.dipToPx(context, 14f))
                .build()
        )

        // This order must match the position-to-distance mapping in the click handler and the
        // indices in setDistance.
        val initData = mutableListOf<LensModel>().apply {
            add(LensModel(1f).apply { selected = true })
            add(LensModel(2f))
            add(LensModel(10f))
        }
        adapter.setNewInstance(initData)
    }

    fun setLifecycle(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner=lifecycleOwner
    }

    fun setOnItemClickListener(listener: ((Float) -> Unit)?) {
        itemClickListener = listener
    }

    class LensAdapter: BaseQuickAdapter<LensModel, BaseDataBindingHolder<AlnoRelLayoutItemLensBinding>>(R.layout.water_camera_layout_item_lens,mutableListOf()) {

        /**
         * highlight applies to every row at once, not to one item.
         */
        var highlight = false

        override fun convert(holder: BaseDataBindingHolder<AlnoRelLayoutItemLensBinding>, item: LensModel) {
            holder.dataBinding?.highlight=highlight
            holder.dataBinding?.item=item

            // Applies the bound values right away, so the row is correct when it is drawn.
            holder.dataBinding?.executePendingBindings()
        }
    }

    /**
     * @property distance 拍摄距离
     * @property selected 选中状态
     */
    data class LensModel(
        var distance: Float
    ) {
        var selected: Boolean = false
        val label: String
            get() = formatDistance(distance)

        /**
         * "#.#" keeps at most one decimal and any trailing ".0" is cut, so 1f gives "1x", 2.5f
         * gives "2.5x" and 10f gives "10x".
         */
        fun formatDistance(distance: Float): String {
            val df = DecimalFormat("#.#")
            val formattedValue = df.format(distance)
            val result = if (formattedValue.endsWith(".0")) {
                formattedValue.substring(0, formattedValue.length - 2)
            } else {
                formattedValue
            }
            return "${result}x"
        }
    }
}
