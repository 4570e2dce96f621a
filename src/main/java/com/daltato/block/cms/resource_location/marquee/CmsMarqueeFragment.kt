package com.daltato.block.cms.resource_location.marquee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.marquee.MarqueeData
import app.track.PointReporter
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.FragmentCmsMarqueeBinding
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * CMS 跑马灯 (resource location ui type 64): the lines of one marquee location scroll in a
 * MarqueeView; a tap opens the line's link, the close button hides it.
 */
@AndroidEntryPoint
class CmsMarqueeFragment : Hilt_CmsMarqueeFragment() {

    companion object {
        fun newInstance(params: FixedPageRLParamsModel): CmsMarqueeFragment {
            return CmsMarqueeFragment().apply {
                // The key must match the one readArguments reads back.
                arguments = bundleOf("KEY_DATA_PARAM" to params)
            }
        }
    }

    private val viewModel: CmsMarqueeViewModel by viewModels()

    private var params: FixedPageRLParamsModel? = null

    private var container: ViewGroup? = null

    private var marqueeView: MarqueeView? = null

    override val pageParams: FixedPageRLParamsModel?
        get() = params

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so an empty marquee hides the whole slot; released in onDestroyView.
        this.container = container
        params = arguments?.getParcelable("KEY_DATA_PARAM")
        val binding = DataBindingUtil.inflate<FragmentCmsMarqueeBinding>(inflater, R.layout.fragment_cms_marquee, container, false)
        marqueeView = binding.marqueeView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageCode = params?.pageCode
        marqueeView?.apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
            setSource(viewModel.getPageName(pageCode))
            setClickStartUrlActivity { item ->
                routeIfValid(pageCode, viewModel.uiState.value?.marqueeNetEntity, item.baseEntity?.baseRouteEntity)
            }
            setPointAction { data ->
                when (data) {
                    // The close button was tapped: the location is reported closed.
                    is MarqueeData.ResourceMarquee -> PointReporter.reportClose(pageCode, data.entity)
                    // A line came into view.
                    is MarqueeData.ItemMarquee -> handleExposurePointer(pageCode, viewModel.uiState.value?.marqueeNetEntity)
                    // A tap is reported by routeIfValid.
                    is MarqueeData.SearchMarquee -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiState.collectLatest { state ->
                state ?: return@collectLatest
                // No lines, or a role this marquee is not meant for, hides the slot.
                val show = !state.horse_race_lamp_list.isNullOrEmpty() && hasRole(params?.roleCode)
                container?.visibility = if (show) View.VISIBLE else View.GONE
                if (show) marqueeView?.setData(state)
            }
        }
        viewModel.submitParams(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container = null
        marqueeView = null
    }
}
