/*
 * Shows a list of quick-link entries as either a horizontal row (optionally with a read-only seek
 * bar tracking scroll) or a vertical titled grid, chosen by UI params passed in the arguments.
 * onCreateView reads the arguments, creates the adapter and picks a layout builder, which inflates
 * one of two bindings and sets rootView and recyclerView. onViewCreated records screen metrics,
 * subscribes to the view model flows and triggers a refresh. quickLinkState feeds the adapter and
 * is copied into quickLinkInput, which drives a delayed first exposure report. On recruit pages,
 * host scroll triggers and item attachment report exposure of index ranges, and records are
 * cleared on resume and when the root leaves the screen.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.QuickLinkFragmentWithScrollBinding
import com.daltato.block.cms.databinding.QuickLinkFragmentWithTitleBinding
import com.daltato.block.cms.reddot.RedDotView
import com.daltato.block.cms.resource_location.data_binding_utils_tmp.DataBindingManagerTmp
import com.daltato.block.cms.resource_location.marquee.CmsScrollViewModel
import com.daltato.block.cms.resource_location.quick_link.entity.QuickLinkUIDiffParams
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity
import com.daltato.model.reddot.RedDotEntity
import dagger.hilt.android.AndroidEntryPoint
import app.screen.DensityUtils
import lifecycle.collectFlow
import lifecycle.collectFlowLatest
import lifecycle.repeatStateResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.log.Logger
import app.cms2.RecruitPageRestriction
import richtext.toRichText
import app.screen.ScreenTool
import app.track.ClickTracker

/**
 * 便捷直达
 */
@AndroidEntryPoint
class QuickLinkFragment : Hilt_QuickLinkFragment() {
    /**
     * Packs both parameter objects under the keys that readArguments reads back with
     * getParcelable, so both types must be Parcelable.
     */
    companion object {

        fun newInstance(
            params: FixedPageRLParamsModel,
            uiParams: QuickLinkUIDiffParams,
        ): QuickLinkFragment {
            return QuickLinkFragment().apply {
                arguments = bundleOf(
                    "KEY_DATA_PARAM" to params,
                    "KEY_UI_PARAM" to uiParams,
                )
            }
        }
    }

    /**
     * Scoped to this fragment, while the scroll view model below is shared with the parent
     * fragment or activity so host scroll triggers reach this fragment.
     */
    private val quickLinkViewModel by viewModels<QuickLinkViewModel>(ownerProducer = { this })
    private val cmsScrollViewModel by viewModels<CmsScrollViewModel>(ownerProducer = { parentFragment ?: requireActivity() })
    /**
     * Bound to the seek bar layout through data binding; holds its visibility, page count and
     * selected offset.
     */
    private val horizontalViewModel by viewModels<QuickLinkHorizontalViewModel>(ownerProducer = { this })

    private var rootView: View? = null //父view
    private var recyclerView: RecyclerView? = null
    private var bindingManager: DataBindingManagerTmp<QuickLinkFragmentWithScrollBinding>? = null
    private var container: ViewGroup? = null
    /**
     * screenHeight and scrollThreshold stay 0 until onViewCreated sets them; isRootVisible depends
     * on both.
     */
    private var screenHeight = 0
    private var scrollThreshold = 0
    /**
     * Set after the first delayed report; until then onViewAttachedToWindow reports nothing, so
     * items laid out initially are not reported twice.
     */
    private var initialExposed = false
    /**
     * Last visibility seen by the scroll observer, so it reports only when visibility changes.
     */
    private var exposed = false
    private var uiParams: QuickLinkUIDiffParams? = null

    private var adapter: Adapter? = null

    //item 点击事件
    private val itemClickListener: (QuickLinkSREntity) -> Unit = { entity: QuickLinkSREntity ->
        //埋点
        routeIfValid(quickLinkViewModel.paramsModel?.pageCode, quickLinkViewModel.quickLinkData, entity.baseRouteEntity)
    }

    //埋点统计曝光数据
    private fun reportExposure(quickLinkData: QuickLinkRLEntity?, start: Int, end: Int) {
        // On recruit pages, a report needs a non-empty list and a visible root, and it passes the
        // index range; other pages report the whole data without a range.
        val hasData = !quickLinkData?.list.isNullOrEmpty()
        if (RecruitPageRestriction.isRecruitPage(
                quickLinkViewModel.paramsModel?.pageCode
            )
        ) {
            if (hasData && isRootVisible()) {
                handleExposurePointer(quickLinkViewModel.paramsModel?.pageCode, quickLinkData, start, end)
            }
        } else {
            handleExposurePointer(quickLinkViewModel.paramsModel?.pageCode, quickLinkData)
        }

    }

    // 是否 LinearLayout 排序
    private fun isLinearLayout() = uiParams?.isLinearLayout()

    // 是否 存在滑动Bar
    private fun getNeedSeekBar() = uiParams?.needHorizontalSeekBar

    /**
     * Null uiParams or a null seek bar flag gives false here, because both checks compare with
     * explicit booleans.
     */
    private fun isLinearNoSeekBar() = (isLinearLayout() == true && getNeedSeekBar() == false)
    //item 根据： LinearLayout + 是否有SeekBar 确定item样式
    private fun getItemLayoutRes(): Int {
        // For example, linear with the seek bar uses the with_scroll item, linear with the flag
        // false or null uses without_scroll, and a grid or null uiParams uses the plain item.
        return when (isLinearLayout()) {
            true -> {
                when (getNeedSeekBar()) {
                    true -> R.layout.quick_link_recyclerview_item_with_scroll
                    else -> R.layout.quick_link_recyclerview_item_without_scroll
                }
            }

            else -> R.layout.quick_link_recyclerview_item
        }
    }

    /**
     * 监听滚动距离，更新滑动条
     */
    private fun setupScrollListener(binding: QuickLinkFragmentWithScrollBinding?) {
        if (getNeedSeekBar() == true) {
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Range minus extent is the largest possible offset; with range 1500 and
                    // extent 1000 the page count is 500 and the offset moves within 0..500.
                    val range = recyclerView.computeHorizontalScrollRange()
                    val extent = recyclerView.computeHorizontalScrollExtent()
                    val offset = recyclerView.computeHorizontalScrollOffset()
                    horizontalViewModel.setPageCount(range - extent)
                    // A call with dx 0, which RecyclerView makes after a layout pass, resets the
                    // index to 0 instead of using the current offset.
                    horizontalViewModel.setSelectedIndex(if (dx == 0) 0 else offset)
                }
            })
            binding?.seekBar?.apply {
                // Disabled with no padding or thumb offset so the bar only displays progress and
                // cannot be dragged.
                isEnabled = false
                setPadding(0, 0, 0, 0)
                thumbOffset = 0
            }
        } else {
            horizontalViewModel.setVisible(false)
        }

    }

    /**
     * 按每行列数平分根布局宽度，作为 item 宽度
     */
    private fun observeItemWidth(binding: QuickLinkFragmentWithScrollBinding?) {
        binding?.let {
            // The default of 4 columns applies when uiParams or its column count is null.
            val columnPerRow = uiParams?.columnPerRow ?: 4
            val viewTreeObserver = binding.root.viewTreeObserver ?: return
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                @SuppressLint("SetTextI18n")
                override fun onGlobalLayout() {
                    // Waits for a real width; with a width of 1080 and 4 columns each item gets
                    // 270 px.
                    if (binding.root.width == 0) return //view 未正确加载
                    val itemWidth = binding.root.width / columnPerRow
                    adapter?.setItemWidth(itemWidth)
                    // A full rebind makes onBindViewHolder apply the new width to the items
                    // already shown.
                    adapter?.notifyDataSetChanged()
                    //保证只加载一次
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    // 读取参数
    private fun readArguments() {
        // Must run before setupRecycler, since the layout choice and item layout both read
        // uiParams.
        quickLinkViewModel.paramsModel =
            arguments?.getParcelable<FixedPageRLParamsModel>("KEY_DATA_PARAM")
        uiParams = getArguments()?.getParcelable<QuickLinkUIDiffParams>("KEY_UI_PARAM")
    }

    //纵向网格布局，带标题
    private fun createGridLayoutManager(container: ViewGroup?): GridLayoutManager? {
        // Only orientation 1 builds the grid; any other value returns null without inflating,
        // leaving rootView and recyclerView unset.
        if (uiParams?.scrollOrientation == 1) {

            val binding = QuickLinkFragmentWithTitleBinding.inflate(layoutInflater)
            recyclerView = binding.recyclerView
            this.rootView = binding.root

            binding.title.text = uiParams?.title

            return GridLayoutManager(
                requireContext(), uiParams?.columnPerRow ?: 4, GridLayoutManager.VERTICAL, false
            )
        }
        return null
    }

    //横向 LinearLayout，带滑动条
    private fun createHorizontalLayoutManager(container: ViewGroup?): LinearLayoutManager {
        // Inflates the scroll layout with the view lifecycle owner, then wires the seek bar,
        // scroll listener and width measurement before the layout manager is returned.
        val binding = DataBindingManagerTmp.inflate<QuickLinkFragmentWithScrollBinding>(
            R.layout.quick_link_fragment_with_scroll, layoutInflater, container, viewLifecycleOwner
        )
        binding.initialBinding?.setHorizontalViewModel(horizontalViewModel)
        recyclerView = binding.initialBinding?.recyclerView
        rootView = binding.initialBinding?.root

        setupScrollListener(binding.initialBinding)
        observeItemWidth(binding.initialBinding)
        bindingManager = binding

        return LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 观察viewModel
     *
     */
    private fun observeViewModels() {
        //[x 招聘直达] 滚动条监听
        if (RecruitPageRestriction.isRecruitPage(quickLinkViewModel.paramsModel?.pageCode)) {
            // Scroll-trigger exposure applies only to recruit pages.
            observeMarqueeEvent()
        }

        // 数据来源QuickLinkViewModel
        observeQuickLinkInput()

        // 红点数据变化时刷新列表
        viewLifecycleOwner.collectFlowLatest(quickLinkViewModel.redDotResult) {
            // Rebinding all items lets findRedDot read the updated red dot list.
            adapter?.notifyDataSetChanged()
        }

        // 物理/营销直达曝光数据来源
        observeQuickLinkState()

        //拉取数据，初始化
        quickLinkViewModel.refresh()
    }

    /**
     * 监听数据源，首次数据返回后延迟上报首屏曝光
     */
    private fun observeQuickLinkState() {
        // Skips the report when the role check fails, and trims marketing lists to four items
        // before reporting.
        viewLifecycleOwner.repeatStateResumed(quickLinkViewModel.quickLinkInput) { rl ->
            if (!hasRole(quickLinkViewModel.paramsModel?.roleCode)) return@repeatStateResumed

            if (isLinearNoSeekBar() && (rl?.list?.size ?: 0) > 4) keepFirstFour(rl)
            when {
                // Used only as a non-empty check: a null or empty list ends the block before the
                // delay.
                isLinearNoSeekBar() -> rl?.list?.take(4)?.lastOrNull()
                else -> rl?.list?.lastOrNull()
            } ?: return@repeatStateResumed
            delay(1000)
            //曝光上报
            val count = uiParams?.columnPerRow ?: 4
            Logger.log("recruit_exposure", "resume 0  $count")
            reportExposure(rl, start = 0, end = count)
            initialExposed = true
        }
    }

    // 监听数据输入，刷新列表
    private fun observeQuickLinkInput() {
        viewLifecycleOwner.collectFlowLatest(quickLinkViewModel.quickLinkState) { quickLinkData ->
            if (quickLinkData?.list.isNullOrEmpty()) {
                container?.visibility = View.GONE
                return@collectFlowLatest
            }
            //[- 招聘] 营销直达列表固定显示4个item
            when {
                isLinearNoSeekBar() && (quickLinkData?.list?.size ?: 0) > 4 -> keepFirstFour(quickLinkData)
            }
            // Pushing into quickLinkInput is what starts the delayed first exposure in
            // observeQuickLinkState.
            quickLinkViewModel.quickLinkInput.update { quickLinkData }
            quickLinkViewModel.quickLinkData = quickLinkData
            container?.visibility = View.VISIBLE
            adapter?.rlEntity = quickLinkData
            // 记录滚动条是否展示
            if (getNeedSeekBar() == true && isLinearLayout() == true) horizontalViewModel.setVisible(
                (quickLinkData?.list?.size ?: 0) > (uiParams?.columnPerRow ?: 0))
            adapter?.notifyDataSetChanged()
        }


    }

    /**
     * 监听滚动事件，根据根布局是否可见上报曝光或清除曝光记录
     */
    private fun observeMarqueeEvent() {
        // Collected only while resumed; each trigger re-evaluates whether the root is on screen.
        viewLifecycleOwner.collectFlow(cmsScrollViewModel.trigger, state = Lifecycle.State.RESUMED) {
            val curExposed = isRootVisible()
            if (exposed == curExposed) return@collectFlow
            exposed = curExposed
            if (curExposed) {
                val range = getVisibleRange()
                // GridLayoutManager extends LinearLayoutManager, so both layouts yield a range;
                // with no visible items the positions are -1, giving a start of -1 and an end of 0
                // here.
                Logger.log("recruit_exposure", "initObserve ${range?.first ?: 0}  ${(range?.second ?: 0) + 1}")
                reportExposure(
                    adapter?.rlEntity, start = range?.first ?: 0, end = (range?.second ?: 0) + 1
                )
            } else {
                // Clearing the records lets items be reported again the next time the root comes
                // into view.
                quickLinkViewModel.clearExposureRecords()
            }
        }
    }

    // 获取recycler 当前可见item位置
    private fun getVisibleRange(): Pair<Int, Int>? {
        val layoutManager = recyclerView?.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> {
                val startPosition = layoutManager.findFirstVisibleItemPosition()
                val endPosition = layoutManager.findLastVisibleItemPosition()
                startPosition to endPosition
            }

            else -> null
        }
    }


    /**
     * 判断 rootView 是否在屏幕可见范围内。
     *
     * @return [Boolean] 顶部在屏幕高度之内，且滚出屏幕的部分不超过 [scrollThreshold] 时返回 `true`；否则返回 `false`。
     */
    private fun isRootVisible(): Boolean {
        // With screenHeight 2000, a height of 300 and a threshold of 180 px, the root counts as
        // visible for tops from -120 up to 1999.
        val location = IntArray(2)
        rootView?.getLocationOnScreen(location)
        val visibleTop = location[1]

        return visibleTop < screenHeight && -((rootView?.height ?: 0) - scrollThreshold) <= visibleTop
    }

    //只保留前四个
    private fun keepFirstFour(rl: QuickLinkRLEntity?) {
        // take copies the first four before the source list is cleared; fewer than four items
        // leaves the list untouched.
        val list = rl?.list?.take(4)
        if (list?.size != 4) return
        (rl.list as? MutableList<QuickLinkSREntity>)?.apply {
            clear()
            addAll(list)
        }
    }

    override val pageParams: FixedPageRLParamsModel?
        get() = quickLinkViewModel.paramsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored so the data observer can hide or show the whole container.
        this.container = container
        readArguments()
        setupRecycler(container)
        // Returns whatever root the chosen layout builder set.
        return rootView
    }

    /**
     * 初始化，创建提供数据的 recyclerAdapter
     */
    private fun setupRecycler(container: ViewGroup?) {
        // The adapter exists before the layout builders run, so the width listener they register
        // can reach it.
        adapter = Adapter(getItemLayoutRes(), itemClickListener, viewModel = quickLinkViewModel)
        // GridLayoutManager is a LinearLayoutManager, so both branches fit this type.
        val layoutManager: LinearLayoutManager? = when (isLinearLayout()) {
            true -> createHorizontalLayoutManager(container)
            else -> createGridLayoutManager(container)
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * An inner class so binding and attach callbacks can read initialExposed and call the
     * fragment's reportExposure.
     */
    inner class Adapter(
        var layoutId: Int, var clickListener: (QuickLinkSREntity) -> Unit, val viewModel: QuickLinkViewModel
    ) : RecyclerView.Adapter<VH>() {

        var rlEntity: QuickLinkRLEntity? = null // 直达路由数据
        private var itemWidth: Int = 0 // item宽度

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Binds nothing when no list is set.
            val item = rlEntity?.list?.get(position) ?: return
            holder.title.text = item.title?.toRichText()
            Glide.with(holder.itemView.context).load(item.resourceUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .placeholder(R.drawable.cms_common_iv_bg).into(holder.icon)
            // A null lookup result is passed straight to the red dot view.
            findRedDot(item.funcCode).let { result -> holder.redDot.setRedDot(result) }
            holder.itemView.setOnClickListener {
                clickItem(item, it)
            }
            when {
                // -2 is WRAP_CONTENT height; the width is applied only after observeItemWidth has
                // measured it.
                itemWidth > 0 -> holder.itemView.layoutParams = RecyclerView.LayoutParams(itemWidth, -2)
            }
        }

        //点击事件
        private fun clickItem(item: QuickLinkSREntity, view: View) {
            // Tracks the click before forwarding the item to the fragment's route handler.
            ClickTracker.trackViewClick(view)
            clickListener(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun onViewAttachedToWindow(holder: VH) {
            super.onViewAttachedToWindow(holder)
            if (RecruitPageRestriction.isRecruitPage(
                    viewModel.paramsModel?.pageCode
                ) && initialExposed
            ) {
                // Reports one item, so position 5 gives the range 5 to 6.
                val index = holder.layoutPosition + 1
                Logger.log("recruit_exposure", "onViewAttachedToWindow ${holder.layoutPosition}  $index")
                reportExposure(this@QuickLinkFragment.adapter?.rlEntity, start = holder.layoutPosition, end = index)
            }
        }

        override fun getItemCount(): Int = rlEntity?.list?.size ?: 0
        // 查找该item 是否有红点
        fun findRedDot(scene: String?): RedDotEntity? = viewModel.redDotListFlow.value.find { it.functionCode == scene }

        //设置item宽度
        fun setItemWidth(width: Int) {
            itemWidth = width
        }
    }

    /**
     * Every item layout chosen by getItemLayoutRes must contain these three ids; a missing one
     * throws when the holder is created.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv)!!
        val title: TextView = itemView.findViewById(R.id.tv_content)!!
        val redDot: RedDotView = itemView.findViewById(R.id.redDot)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Metrics are set before the observers start, because isRootVisible reads them.
        screenHeight = ScreenTool.getFullScreenHeight(context)
        scrollThreshold = DensityUtils.dp2px(requireContext(), 60f)
        observeViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view hierarchy is not held past onDestroyView.
        container = null
        rootView = null
        recyclerView = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing on each resume lets items be reported again after returning to the page.
        quickLinkViewModel.clearExposureRecords()
    }
}
