/*
 * Shows the watermarks of one category in a two-column grid and reports taps to its host through
 * settable callbacks. The category id arrives as the "classify_id" argument set by create and is
 * passed to the view model. Each list the view model's watermarks LiveData emits replaces the
 * adapter data, and the grid then scrolls to the selected item. Selection lives in the items'
 * isSelect flags: a tap clears every flag and sets the tapped one, while a
 * WaterMarkEditFinishEvent for the same category moves the flag to the item with a matching wm_id.
 * A footer under the grid holds a feedback link.
 */
package com.daltato.wm.business.list.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.util.hide
import app.util.show
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.list.adapter.WaterMarkListAdapterNew
import com.daltato.wm.business.list.vm.WaterMarkListViewModel
import com.daltato.wm.databinding.WmLayoutFragmentMarkListBinding
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class MarkListFragment : Hilt_MarkListFragment() {

    /**
     * Null until onCreateView inflates the layout; every use goes through ?. so calls made while
     * there is no view do nothing.
     */
    private var binding: WmLayoutFragmentMarkListBinding? = null

    /**
     * Host-supplied listeners; each stays null until its setter is called, and while null the
     * matching tap only does the fragment's own work.
     */
    private var onItemSelectCallback: ((NewWatermarkBean) -> Unit)? = null
    private var onEditCallback: ((NewWatermarkBean) -> Unit)? = null
    private var onShareCallback: ((NewWatermarkBean) -> Unit)? = null
    private var onFeedbackCallback: (() -> Unit)? = null
    /**
     * Read from the arguments in onViewCreated; create stores "" in place of null, and that value
     * is what the event filter compares against.
     */
    private var classifyId: String? = null

    fun setItemSelectCallback(callback: ((NewWatermarkBean) -> Unit)?) {
        onItemSelectCallback = callback
    }

    fun setEditCallback(callback: ((NewWatermarkBean) -> Unit)?) {
        onEditCallback = callback
    }

    fun setShareCallback(callback: ((NewWatermarkBean) -> Unit)?) {
        onShareCallback = callback
    }

    private val viewModel by viewModels<WaterMarkListViewModel>()
    /**
     * Built on first use so the click listeners can capture the fragment's callbacks and this same
     * adapter instance.
     */
    private val adapter: WaterMarkListAdapterNew by lazy {
        val wmlan = WaterMarkListAdapterNew()
        wmlan.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The callback runs before the flags change, so it still sees the tapped item's
            // previous isSelect value; afterwards exactly one item is selected, e.g. tapping
            // position 3 clears all flags and then marks item 3.
            onItemSelectCallback?.invoke(item)
            for (data in adapter.data) {
                data.isSelect = false
            }
            item.isSelect = true
            wmlan.notifyDataSetChanged()
        }
        wmlan.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // The adapter registers only rlEdit and rlShare as child click views, so these are the
            // only ids handled here.
            when (view.id) {
                R.id.rlEdit -> {
                    onEditCallback?.invoke(item)
                }

                R.id.rlShare -> {
                    onShareCallback?.invoke(item)
                }
            }
        }
        wmlan
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BindViewMangerV2.inflateForOwner(
                this.viewLifecycleOwner,
                inflater,
                container,
                BindingRequest(R.layout.wm_layout_fragment_mark_list, 0, null)
            )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before setKeyword below passes the category id to the view
        // model.
        initObserve()
        binding?.rcvMark?.layoutManager = GridLayoutManager(context, 2)
        binding?.rcvMark?.adapter = adapter
        val footer = LayoutInflater.from(context).inflate(
            R.layout.wm_layout_footer_watermark_list_dialog_bottom_call_us, null
        )
        if (footer != null) {
            // Existing footers are removed first so that recreating the view does not stack a
            // second copy under the grid.
            adapter.removeAllFooterView()
            adapter.addFooterView(footer)
        }
        classifyId = this.arguments?.getString("classify_id")
        viewModel.setKeyword(classifyId)

        val header = footer?.findViewById<TextView>(R.id.tvCallUs)
        if (header != null) {
            // The prompt is visible only when the header_source_app_differentiate string resource
            // equals "agcdkxj"; its text and click handler are set either way.
            if (getString(R.string.header_source_app_differentiate) == "agcdkxj") {
                header.show()
            } else {
                header.hide()
            }
            // "没找到想要的水印？联系我们"
            val ss = SpannableString("没找到想要的水印？联系我们")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // Colors the last four characters of the prompt with colorPrimary;
            // SPAN_EXCLUSIVE_INCLUSIVE also extends the color to text inserted at the end.
            ss.setSpan(colorSpan, ss.length - 4, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            header.text = ss
            // Opens the feedback route with a preset question type, then notifies the host through
            // onFeedbackCallback.
            header.onClick {
                ARouter.getInstance().build("/gcdkxj/feedbackXj")
                    .withString("feedback_question_type", "水印问题")
                    .navigation(requireContext())
                onFeedbackCallback?.invoke()
            }
        }

        EventBus.bind(this).of(WaterMarkEditFinishEvent::class.java)
            .subscribe {
                if (it == null) {
                    return@subscribe
                }
                // Events for another category are ignored; a fragment built by create with a null
                // id holds "" and so matches only an empty refreshClassifyId.
                if (it.refreshClassifyId != (classifyId ?: "")) {
                    return@subscribe
                }
                // Selects only the item whose wm_id equals the event bean's; if markBean is null,
                // every flag ends up false.
                if (it.isChangeMark == true) {
                    val markBean = it.markBean
                    val data = adapter.data
                    data.forEach { item ->
                        item.isSelect = false
                        markBean?.let { mark ->
                            if (mark.wm_id == item.wm_id) {
                                item.isSelect = true
                            }
                        }
                    }
                    // The same list object is handed back, and a full refresh is forced so the
                    // redrawn rows pick up the new flags.
                    adapter.setNewInstance(data)
                    adapter.notifyDataSetChanged()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initObserve() {
        viewModel.watermarks.observe(
            viewLifecycleOwner,
            Observer { watermarks ->
                onMarkDataChanged(watermarks)
            }
        )
    }

    private fun onMarkDataChanged(watermarks: List<NewWatermarkBean>?) {
        // The emitted list is copied into a new mutable list before it replaces the adapter data.
        adapter.setNewInstance(watermarks?.toMutableList())
        lifecycleScope.launch {
            // Waits 100 ms off the main thread, then requests a layout and posts the scroll so it
            // runs after the new rows are laid out.
            withContext(Dispatchers.IO) {
                delay(100)
            }
            binding?.rcvMark?.requestLayout()
            binding?.rcvMark?.post {
                scrollToSelected()
            }
        }
    }

    private fun scrollToSelected() {
        var index = 0
        // Picks the last item whose isSelect is true, or position 0 when none is, and clears each
        // item's location along the way; e.g. with only item 5 selected, the grid scrolls to
        // position 5.
        adapter.data.forEachIndexed { i, watermarkBean ->
            watermarkBean.location = null
            if (watermarkBean.isSelect) {
                index = i
            }
        }
        binding?.rcvMark?.smoothScrollToPosition(index)
    }

    companion object Factory {

        /**
         * Stores classifyId under "classify_id", with "" in place of null, so onViewCreated reads
         * "" rather than null.
         */
        fun create(
            classifyId: String?
        ): MarkListFragment {
            return MarkListFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("classify_id", classifyId ?: "")
                }
            }
        }
    }

    fun setFeedbackCallback(listener: (() -> Unit)?) {
        onFeedbackCallback = listener
    }
}
