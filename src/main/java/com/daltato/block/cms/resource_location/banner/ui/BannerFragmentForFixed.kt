/*
 * Shows one banner image for a fixed page in the parent container, using the first entry of the
 * view model's banner state. onCreateView puts the parcelable page params into the view model,
 * starts three collectors on the view lifecycle, then inflates the binding. The collectors show or
 * hide the container, draw the image and set the click handler, overlay a matching red dot, and
 * report exposure. The first collector copies each banner into bannerStateFlow, which is the flow
 * the exposure collector reads.
 */
package com.daltato.block.cms.resource_location.banner.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.BannerFragmentForSingleImageBinding
import com.daltato.block.cms.resource_location.base.RLFragment
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BannerRLEntity
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.reddot.RedDotEntity
import com.daltato.widget.bindingadapter.loadUrl
import dagger.hilt.android.AndroidEntryPoint
import app.screen.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.track.ClickTracker

@AndroidEntryPoint
class BannerFragmentForFixed : Hilt_BannerFragmentForFixed() {
    private val viewModel by viewModels<BannerViewModel>()

    companion object {
        // The params go into the arguments bundle under "KEY_DATA_PARAM", the same key loadParams
        // reads back.
        fun newInstance(params: FixedPageRLParamsModel) = BannerFragmentForFixed().apply {
            arguments = bundleOf(
                "KEY_DATA_PARAM" to params
            )
        }
    }

    override val pageParams: FixedPageRLParamsModel?
        get() = viewModel.pageParams

    /**
     * Set in createView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: BannerFragmentForSingleImageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // loadParams runs first so pageParams is already set when refresh is called and when the
        // click and exposure code read the page code.
        loadParams()
        observeViewModel(container)
        return requireContext().createView(container)
    }

    private fun Context.createView(container: ViewGroup?): View? {
        binding =
            BannerFragmentForSingleImageBinding.inflate(layoutInflater)
        binding?.root?.run {
            // Inflating without a parent gives the root no layout params, so it is made to fill
            // the parent here.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return binding?.root
    }

    private fun loadParams() {
        viewModel.pageParams = arguments?.getParcelable("KEY_DATA_PARAM")
    }

    private fun observeViewModel(container: ViewGroup?) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.bannerState.collectLatest {
                if (it == null || it.list.isNullOrEmpty()) {
                    // isVisible = false sets GONE on the parent, so the whole slot collapses when
                    // there is no banner entry.
                    container?.isVisible = false
                    return@collectLatest
                }
                container?.isVisible = true
                with(it.list?.firstOrNull()) {
                    // The whole banner is copied before the null check on the first entry, so the
                    // exposure collector is still triggered when the first element is null and
                    // then stops at its own firstOrNull.
                    viewModel.bannerStateFlow.update { _ -> it }
                    this ?: return@with
                    showBanner(this)
                    container?.setOnClickListener { view ->
                        onItemClick(it, this, view)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The transform runs again when either flow changes and emits nothing useful;
            // collect() only drives the red dot update.
            viewModel.bannerState.combine(
                viewModel.redDotState
            ) { banner, redDot ->
                val singleEntity = banner?.list?.firstOrNull() ?: return@combine
                val funcCode = singleEntity.funcCode ?: return@combine
                val singleRedDot = redDot?.find {
                    it?.functionCode == funcCode
                }
                showRedDot(singleRedDot)
            }.collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels a pending one-second delay when a new banner arrives, so
                // exposure is reported only for a banner that stays unchanged for a full second
                // while the view is RESUMED.
                viewModel.bannerStateFlow.collectLatest {
                    val banner = it ?: return@collectLatest
                    banner.list?.firstOrNull() ?: return@collectLatest
                    // Report the exposure only after the banner has stayed visible for a second
                    delay(1000)
                    handleExposurePointer(viewModel.pageParams?.pageCode, banner)
                }
            }
        }
        viewModel.refresh()
    }

    private fun onItemClick(
        banner: BannerRLEntity,
        singleEntity: BannerSREntity,
        view: View
    ) {
        ClickTracker.onViewClick(view)
        val routeEntity = singleEntity.baseRouteEntity
        routeIfValid(viewModel.pageParams?.pageCode, banner, routeEntity)
    }

    private fun showBanner(data: BannerSREntity) = binding?.icon?.run {
        loadUrl(
            this,
            data.resourceUrl,
            R.drawable.cms_common_iv_bg,
            corners = DensityUtils.dp2px(context, 8f) * 1.0f
        )
    }

    private fun showRedDot(singleRedDot: RedDotEntity?) {
        // When no red dot matches, the red dot view keeps whatever it already shows.
        if (singleRedDot == null) return
        binding?.redDot?.setRedDot(singleRedDot)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
