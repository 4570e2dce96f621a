/*
 * Shows quick links as horizontally swiped pages in a ViewPager2, with a seek bar that tracks the
 * scroll position. Arguments go into the view model first, then the quickLinkState collector
 * splits the link list into pages of columnPerRow items and builds a new adapter for them. Red
 * dots from redDotListFlow are kept in a lambda so that adapters built later get them too. Copying
 * the data into quickLinkInput, or selecting a page, makes loadCurrentPage pass the index range of
 * the visible page to handleExposurePointer.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.QuickLinkFragmentViewpagerBinding
import com.daltato.block.cms.resource_location.data_binding_utils_tmp.DataBindingManagerTmp
import com.daltato.block.cms.resource_location.quick_link.entity.QuickLinkUIDiffParams
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 快捷链接横向滚动页面
 */
internal class QuickLinkViewPagerFragment : Hilt_QuickLinkViewPagerFragment() {

    companion object {

        /**
         * Bundle keys, written by newInstance and read back with getParcelable in readArguments.
         */
        private const val KEY_DATA_PARAM = "KEY_DATA_PARAM"
        private const val KEY_UI_PARAM = "KEY_UI_PARAM"

        fun newInstance(
            params: FixedPageRLParamsModel,
            uiParams: QuickLinkUIDiffParams
        ): QuickLinkViewPagerFragment {
            return QuickLinkViewPagerFragment().apply {
                arguments = bundleOf(
                    KEY_DATA_PARAM to params,
                    KEY_UI_PARAM to uiParams
                )
            }
        }
    }

    /**
     * Both view models use this fragment as their owner, so each instance of the fragment keeps
     * its own state.
     */
    private val horizontalViewModel: QuickLinkHorizontalViewModel by viewModels(ownerProducer = {
        this
    })

    /**
     * Stays null if the argument is missing, and page size then falls back to 8.
     */
    private var uiParams: QuickLinkUIDiffParams? = null
    private val viewModel: QuickLinkViewModel by viewModels(ownerProducer = {
        this
    })

    private var viewPager: ViewPager2? = null
    private var root: View? = null
    private var container: ViewGroup? = null
    private var adapter: QuickLinkViewPager2Adapter? = null
    /**
     * Starts as a no-op and is replaced on each red-dot emission, so bindPages can give a new
     * adapter the dots already received.
     */
    private var applyRedDots: (QuickLinkViewPager2Adapter) -> Unit = {}

    private var itemClickListener: (QuickLinkSREntity) -> Unit = { item ->
        routeIfValid(
            viewModel.paramsModel?.pageCode,
            viewModel.quickLinkData,
            item.baseRouteEntity,
        )
    }

    override val pageParams: FixedPageRLParamsModel?
        get() = viewModel.paramsModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The parent container, not this fragment's own root, is the view the data observer hides
        // or shows.
        this.container = container
        readArguments()

        val ret = DataBindingManagerTmp.inflate<QuickLinkFragmentViewpagerBinding>(
            R.layout.quick_link_fragment_viewpager,
            layoutInflater,
            container,
            viewLifecycleOwner
        )
        viewPager = ret.initialBinding?.viewPager
        root = ret.initialBinding?.root
        ret.initialBinding?.setViewModel(viewModel)
        ret.initialBinding?.setHorizontalViewModel(horizontalViewModel)
        // Disabled and with zero padding and thumb offset, so the user cannot drag the seek bar
        // and the thumb sits at the raw scroll offset.
        ret.initialBinding?.seekBar?.isEnabled = false
        ret.initialBinding?.seekBar?.setPadding(0, 0, 0, 0)
        ret.initialBinding?.seekBar?.thumbOffset = 0

        return ret.initialBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; later callbacks see
        // null and do nothing.
        viewPager = null
        container = null
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start before listeners, and observeViewModels ends by calling
        // viewModel.refresh().
        observeViewModels()
        bindListeners()
    }

    /**
     * Example: on page index 1 with 8 items per page, start is 8 and end is 16. The end can pass
     * the list size on the last page and is passed on unchanged.
     */
    private fun loadCurrentPage() {
        val currentPosition = viewPager?.currentItem ?: 0
        val countPerPage = uiParams?.columnPerRow ?: 8
        val params = viewModel.paramsModel?.pageCode
        val quickLinkRLEntity = viewModel.quickLinkData
        val startIndex = currentPosition * countPerPage
        val endIndex = (currentPosition + 1) * countPerPage
        handleExposurePointer(
            params,
            quickLinkRLEntity,
            startIndex,
            endIndex
        )
    }

    /**
     * The height is reset to WRAP_CONTENT so the new pages can be measured; onPageSelected later
     * fixes it to the first child's height.
     */
    private fun bindPages(list: List<QuickLinkRLEntity>) {
        run {
            val layoutParams = viewPager?.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewPager?.layoutParams = layoutParams
        }
        adapter = QuickLinkViewPager2Adapter(itemClickListener, list)
        adapter?.let(applyRedDots)
        viewPager?.adapter = adapter
        // The indicator only shows when there is more than one page.
        horizontalViewModel.setVisible(list.size > 1)
    }


    private fun readArguments() {
        // The as? casts give null when an argument is absent or of another type.
        viewModel.paramsModel = arguments?.getParcelable(KEY_DATA_PARAM) as? FixedPageRLParamsModel
        uiParams = arguments?.getParcelable(KEY_UI_PARAM) as? QuickLinkUIDiffParams
    }

    private fun observeViewModels() {
        // launchWhenResumed suspends collection while the view is not resumed, and collectLatest
        // drops unfinished work when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.quickLinkState.collectLatest { linkRLEntity ->
                val size = linkRLEntity?.list?.size ?: 0
                // A null or empty list hides the whole container instead of showing an empty
                // pager.
                if (linkRLEntity == null || size == 0) {
                    container?.visibility = View.GONE
                } else {
                    container?.visibility = View.VISIBLE
                    // Updating quickLinkInput wakes the third collector, which reports exposure
                    // for the current page.
                    viewModel.quickLinkInput.update { linkRLEntity }
                    viewModel.quickLinkData = linkRLEntity
                    container?.visibility = View.VISIBLE
                    val countPerPage = uiParams?.columnPerRow ?: 8
                    if (size <= countPerPage) {
                        bindPages(
                            listOf(
                                linkRLEntity
                            )
                        )
                    } else {
                        //计算页面个数
                        val pages = ArrayList<QuickLinkRLEntity>()
                        // Example with 10 items and 8 per page: indices 0 to 6 are added, index 7
                        // (count 8) closes page one, index 8 is added, and index 9 is the last
                        // item and closes page two with 2 items. When the size is an exact
                        // multiple, the last item takes the first branch, so no empty page is
                        // added.
                        var rowList = ArrayList<QuickLinkSREntity>()
                        linkRLEntity.list?.forEachIndexed { index, quickLinkSREntity ->
                            val currentCount = index + 1
                            if (currentCount % countPerPage == 0) {
                                rowList.add(quickLinkSREntity)
                                pages.add(
                                    QuickLinkRLEntity(
                                        locationCode = linkRLEntity.locationCode,
                                        type = linkRLEntity.type,
                                        allowAngle = linkRLEntity.allowAngle,
                                        list = rowList,
                                        refresh = linkRLEntity.refresh,
                                    )
                                )
                                rowList = ArrayList()
                            } else if (index == size - 1) {
                                rowList.add(quickLinkSREntity)
                                pages.add(
                                    QuickLinkRLEntity(
                                        locationCode = linkRLEntity.locationCode,
                                        type = linkRLEntity.type,
                                        allowAngle = linkRLEntity.allowAngle,
                                        rowList,
                                        refresh = linkRLEntity.refresh
                                    )
                                )
                                rowList = ArrayList()
                            } else {
                                rowList.add(quickLinkSREntity)
                            }
                        }
                        // Only binds when at least one page was built.
                        if (pages.size > 0) {
                            bindPages(
                                pages
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.redDotListFlow.collectLatest { redDotList ->
                applyRedDots = { it.redDots = redDotList }
                adapter?.redDots = redDotList
                // The whole adapter is refreshed, because any item may carry a changed dot.
                adapter?.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts this collection on each resume. Nothing is reported
            // without the role, or when the list is null, empty or ends in a null item.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.quickLinkInput.collectLatest {
                    val role = viewModel.paramsModel?.roleCode
                    if (!hasRole(role)){
                        return@collectLatest
                    }
                    //如果有新数据
                    if (it?.list?.lastOrNull() == null) {
                        return@collectLatest
                    }
                    // Because collectLatest cancels this delay when a new value comes within a
                    // second, only the last value in a burst is reported.
                    delay(1000)
                    loadCurrentPage()
                }

            }
        }



        viewModel.refresh()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // Asking the parent not to intercept keeps the horizontal swipe inside the pager;
        // returning false lets ViewPager2 still handle the touch.
        viewPager?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager's height is fixed to the first child's measured height, and only when
                // that height is positive.
                val containerHeight = viewPager?.getChildAt(0)?.height ?: 0
                if (containerHeight > 0) {
                    val layoutParams = viewPager?.layoutParams
                    layoutParams?.height = containerHeight
                    viewPager?.layoutParams = layoutParams
                }
                // Each page selection reports exposure for the newly visible range.
                loadCurrentPage()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val viewPager = viewPager
                val width = viewPager?.getChildAt(0)?.width ?: 0
                // Example: with 3 pages 1000 px wide, the range is 2000, and halfway from page 1
                // to page 2 the progress is 1000 + 500 = 1500.
                val total = (adapter?.itemCount ?: 0) - 1
                horizontalViewModel.setPageCount(total * width)
                horizontalViewModel.setSelectedIndex(width * position + positionOffsetPixels)
            }
        })
    }
}
