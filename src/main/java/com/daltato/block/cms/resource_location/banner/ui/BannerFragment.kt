/*
 * Shows a banner pager for one fixed page, driven by BannerViewModel and the page parameters
 * passed to newInstance. onCreateView reads the arguments and inflates the layout, and
 * onViewCreated starts three collectors, then asks the view model to refresh. Banner state toggles
 * the parent container's visibility, feeds the pager and is copied into bannerStateFlow, which a
 * separate collector turns into exposure reports. Red-dot state goes to the pager, and banner
 * clicks go through routeIfValid.
 */
package com.daltato.block.cms.resource_location.banner.ui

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
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.CmsFillBannerBinding
import com.daltato.block.cms.resource_location.base.RLFragment
import com.daltato.block.cms.resource_location.data_binding_utils_tmp.DataBindingManagerTmp
import com.daltato.block.cms.resource_location.quick_link.widget.BannerPollViewPager2
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannerFragment: Hilt_BannerFragment() {
    private var container: ViewGroup? = null
    private var pager: BannerPollViewPager2? = null

    private val viewModel by viewModels<BannerViewModel>()

    companion object {
        // Stores the parameters under the key that loadArguments reads back, so both must stay in
        // step.
        fun newInstance(params: FixedPageRLParamsModel): BannerFragment {
            return BannerFragment().apply {
                arguments = bundleOf("KEY_DATA_PARAM" to params)
            }
        }
    }

    override val pageParams: FixedPageRLParamsModel?
        get() = viewModel.pageParams

    private var clickListener: (BannerSREntity) -> Unit = { item ->
        routeIfValid(viewModel.pageParams?.pageCode, viewModel.bannerData, item.baseRouteEntity)
    }

    private fun loadArguments() {
        viewModel.pageParams = arguments?.getParcelable("KEY_DATA_PARAM")
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.bannerState.collectLatest {
                viewModel.bannerData = it
                // A null or empty state hides the parent container, not the inflated view, and
                // never reaches the exposure collector.
                if (it == null || it.list.isNullOrEmpty()) {
                    container?.visibility = View.GONE
                    return@collectLatest
                }
                container?.visibility = View.VISIBLE
                // Copying the state here is what triggers the exposure collector below.
                viewModel.bannerStateFlow.update { _ ->
                    it
                }
                viewModel.bannerData = it
                showBanners(it?.list)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.redDotState.collectLatest {
                pager?.setRedDotEntityList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarting on every resume collects the current value again, so each return to the
            // screen can report exposure again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels the pending delay when a new state arrives, so a banner
                // replaced within one second is never reported.
                viewModel.bannerStateFlow.collectLatest {
                    if (!hasRole(viewModel.pageParams?.roleCode)) return@collectLatest
                    it?.list?.firstOrNull() ?: return@collectLatest
                    // report exposure only after the banner has stayed for a second
                    delay(1000)
                    handleExposurePointer(viewModel.pageParams?.pageCode, it)
                }
            }
        }
        // The collectors only run once the view is resumed.
        viewModel.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBanners(bannerList: List<BannerSREntity>?) {
        pager?.setData(bannerList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is the parent passed in by the host, kept so the state collector can hide or show
        // it.
        this.container = container
        // Arguments must be loaded before the view model is bound and before initObserve reads
        // pageParams.
        loadArguments()
        val binding = DataBindingManagerTmp.inflate<CmsFillBannerBinding>(
            R.layout.cms_fill_banner,
            layoutInflater,
            container,
            viewLifecycleOwner
        )
        binding.initialBinding?.setViewModel(viewModel)
        binding.initialBinding?.bannerPager?.apply {
            // The pager observes the fragment's lifecycle, not the view lifecycle.
            lifecycle.addObserver(this)
            pager = this
            setClickListener(clickListener)
        }
        return binding.initialBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.container = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing the records here lets banners be reported again on each visit.
        viewModel.clearExposureRecords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
    }
}
