/*
 * Shows a horizontally scrolling, snapping, auto-polling banner gallery and reports an exposure
 * event for banners that become more than half visible. Page parameters go from the fragment
 * arguments into BannerViewModel, whose bannerState fills the adapter and shows or hides the
 * container, while redDotState refreshes the items. Visibility is re-checked whenever the shared
 * CmsScrollViewModel trigger fires and whenever the list scrolls, both gated by hasRole on the
 * page's role code. wasVisible and exposedCodes are the shared state: a banner with a resource
 * code is reported once per visible period, and pausing and resuming reset both.
 */
package com.daltato.block.cms.resource_location.banner.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.provider.ComponentProvider
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.CmsGalleryBannerBinding
import com.daltato.block.cms.resource_location.data_binding_utils_tmp.DataBindingManagerTmp
import com.daltato.block.cms.resource_location.marquee.CmsScrollViewModel
import com.daltato.block.cms.resource_location.quick_link.widget.AutoPollRecyclerView
import com.daltato.block.cms.resource_location.quick_link.widget.GallerySnapHelper
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lifecycle.collectFlow

/**
 * CMS - Banner
 */
@AndroidEntryPoint
internal class GalleryBannerFragment : Hilt_GalleryBannerFragment() {

    private var recyclerView: AutoPollRecyclerView? = null

    private var rootView: View? = null

    private var minHeightPx = 0

    private var recyclerHeight = 0

    private var container: ViewGroup? = null

    /**
     * Last result of isEnoughVisible; checkVisibleItems does nothing while it is false, and
     * onPause resets it so the next check after resuming counts as a new appearance.
     */
    private var wasVisible = false

    private var screenWidth: Int = 0

    // 已经曝光过的 code 集合（按 resourceCode）
    private val exposedCodes = mutableSetOf<String>()

    /**
     * Must stay declared before adapter, because Kotlin runs property initializers in order and
     * the adapter captures this callback when it is constructed.
     */
    private val onBannerExposed: (BannerSREntity) -> Unit = { banner: BannerSREntity ->

        val pageParams = bannerViewModel.pageParams

        routeIfValid( //路由跳转
            pageParams?.pageCode,
            bannerViewModel.bannerData,
            banner.baseRouteEntity
        )
    }

    private val bannerViewModel: BannerViewModel by viewModels()

    private var adapter: GalleryBannerAdapter? = GalleryBannerAdapter(onBannerExposed)

    /**
     * Scoped to the parent fragment, or to the activity when there is none, so its trigger is
     * shared with the surrounding page.
     */
    private val cmsScrollViewModel: CmsScrollViewModel by viewModels({
        parentFragment ?: requireActivity()
    })

    private fun loadPageParams() {
        bannerViewModel.pageParams = arguments?.getParcelable("KEY_DATA_PARAM")
    }

    private fun initObserve() {

        // launchWhenResumed suspends collection below RESUMED, and collectLatest drops unfinished
        // handling when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            bannerViewModel.bannerState.collectLatest {

                bannerViewModel.bannerData = it

                // An empty or null list hides the parent container passed to onCreateView, not
                // just this fragment's root.
                if (it?.list.isNullOrEmpty()) {
                    container?.visibility = View.GONE
                } else {
                    container?.visibility = View.VISIBLE
                    // Only non-empty states are copied into bannerStateFlow, so it keeps the last
                    // state that had banners.
                    bannerViewModel.bannerStateFlow.value = it
                    updateBanners(it?.list)
                }
            }
        }

        // Lets scrolling of the outer page drive exposure checks while resumed.
        viewLifecycleOwner.collectFlow(cmsScrollViewModel.trigger, Lifecycle.State.RESUMED) {
            checkVisibility()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            bannerViewModel.redDotState.collectLatest {
                // The whole list is redrawn because any item may show a red dot.
                adapter?.setRedDotEntities(it)
                adapter?.notifyDataSetChanged()
            }
        }

        bannerViewModel.refresh()
    }

    private fun addScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling inside the gallery brings new items into view, so each scroll
                // re-checks them, but only when hasRole passes.
                if (!hasRole(bannerViewModel.pageParams?.roleCode)) {
                    return
                }

                checkVisibleItems()
            }
        })
    }

    private fun initRecycler() {

        recyclerView?.let { rv ->
            rv.layoutManager =
                LinearLayoutManager(
                    rv.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            rv.scrollDistance = DensityUtils.dipToPx(rv.context, 163f) //定义滑动的距离

            GallerySnapHelper(DensityUtils.dipToPx(rv.context, 10f)).attachToRecyclerView(rv)
            rv.adapter = this.adapter
        }

        addScrollListener()
    }

    private fun checkVisibility() {

        if (!hasRole(bannerViewModel.pageParams?.roleCode)) {
            return
        }

        // Returns when the fragment counts as visible but its root view is not VISIBLE; a null
        // root counts as VISIBLE and goes on.
        if (isVisible && (rootView?.visibility ?: View.VISIBLE) != View.VISIBLE) {
            return
        }

        val visible = isEnoughVisible()

        Logger.log(
            "banner是否当前可见",
            "${visible},${bannerViewModel.pageParams?.locationCodes}"
        )

        // Acts only on changes: going from hidden to visible enough clears exposedCodes and
        // reports the current items, going back just records false, and repeated equal results do
        // nothing.
        if (wasVisible != visible) {
            wasVisible = visible

            if (visible) {
                exposedCodes.clear()
                // With no items nothing is reported, but wasVisible stays true, so later scroll
                // events still run checkVisibleItems.
                if ((adapter?.itemCount ?: 0) <= 0) {
                    return
                }
                checkVisibleItems()
            }
        }
    }

    private fun checkVisibleItems() {
        val rv = recyclerView ?: return
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        if (!wasVisible) return

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        for (i in first..last) {
            val entity = adapter?.getBanner(i)
            if (entity?.baseRouteEntity?.resourceCode in exposedCodes) continue

            val itemView = layoutManager.findViewByPosition(i)
            val visibleRect = Rect()
            // An item counts as exposed when more than half its width is on screen: for a 300 px
            // item, a visible width of 151 px reports it and 150 px does not.
            if (itemView?.getGlobalVisibleRect(visibleRect) == true &&
                visibleRect.width() > ((itemView?.width ?: 0) / 2)
            ) {
                reportExposure(entity)
            }
        }
    }

    private fun isEnoughVisible(): Boolean {
        val rect = Rect()
        if (rootView?.getGlobalVisibleRect(rect) != true) {
            return false
        }

        // Read fresh each time, since the height stored after a data update may come from before
        // layout.
        recyclerHeight = recyclerView?.height ?: 0

        val visibleHeight: Int = rect.height()
        Logger.log("banner", "当前露出高度=$visibleHeight,${recyclerView?.height}")

        // Compares the root's visible height with half the recycler's height: with a 200 px
        // recycler, 100 px visible passes and 99 px fails.
        return visibleHeight >= recyclerHeight / 2
    }

    private fun reportExposure(banner: BannerSREntity?) {

        if (banner == null || !hasRole(bannerViewModel.pageParams?.roleCode)) {
            return
        }

        // Codes are added only when non-null, so a banner without a resource code passes this
        // check and is reported on every qualifying pass.
        if (banner.baseRouteEntity?.resourceCode in exposedCodes) {
            return  // 已经曝光过了
        }

        banner.baseRouteEntity?.resourceCode?.let { exposedCodes.add(it) }

        //开始曝光埋点
        Logger.log("banner", "埋点上报=${banner.baseRouteEntity?.resourceCode}")

        val resourceCode: String? = banner.baseRouteEntity?.resourceCode

        ComponentProvider.createTrackConfig().newExposurePoint()
            .setPageCode(bannerViewModel.pageParams?.pageCode.orEmpty())
            .setResourceType(bannerViewModel.bannerState.value?.type?.toString().orEmpty())
            .setLocationCode(bannerViewModel.bannerState.value?.locationCode.orEmpty())
            .setResourceCodes(if (resourceCode?.isNotBlank() == true) listOf(resourceCode) else null)
            .upload()
    }

    private fun startAutoPollIfNeeded(list: List<BannerSREntity>?) {
        // Polling starts only with three or more banners; a null list counts as zero.
        if (list?.size ?: 0 > 2) {
            recyclerView?.startPolling()
        }
    }

    private fun stopAutoPoll() {
        recyclerView?.stopPolling()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateBanners(list: List<BannerSREntity>?) {
        // Polling is stopped before the data swap and restarted after it, so auto-scrolling never
        // runs over the old item set.
        stopAutoPoll()
        this.adapter?.setData(list)
        startAutoPollIfNeeded(list)
        // Posted so the height is read after the new items are laid out.
        recyclerView?.post {
            recyclerHeight = recyclerView?.height ?: 0
        }
    }

    override val pageParams: FixedPageRLParamsModel?
        get() = bannerViewModel.pageParams

    companion object {
        fun newInstance(pageParams: FixedPageRLParamsModel): GalleryBannerFragment {
            return GalleryBannerFragment().apply {
                arguments = bundleOf(
                    "KEY_DATA_PARAM" to pageParams,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Kept so the bannerState collector can hide or show the whole slot; cleared in
        // onDestroyView.
        this.container = container

        // Runs first so pageParams is set before refresh and before any role check reads it.
        loadPageParams()

        return DataBindingManagerTmp.inflate<CmsGalleryBannerBinding>(
            R.layout.cms_gallery_banner, layoutInflater, container, viewLifecycleOwner
        ).run {
            initialBinding?.also { binding ->
                // 设置 ViewModel
                binding.setViewModel(bannerViewModel)
            }
            recyclerView = initialBinding?.autoPollRecyclerView
            initialBinding?.autoPollRecyclerView?.let { lifecycle.addObserver(it) }
            initialBinding?.root
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.container = null
    }

    override fun onPause() {
        super.onPause()
        // Makes the first visibility check after resuming see a change and report again.
        wasVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, lets every banner be reported once more after each return to the
        // screen.
        exposedCodes.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        minHeightPx = DensityUtils.dipToPx(requireContext(), 44f)
        screenWidth = ScreenTool.getFullScreenHeight(context)

        initObserve()
        initRecycler()
    }

}
