/*
 * Shows one quick-link resource in a layout chosen by singleType from the UI params: 1 is a bare
 * image, 2 an image with one text, 3 an image with title and subtitle. onCreateView copies the
 * arguments into the view model and a field, builds the view for that type, then starts collecting
 * the view model's flows and calls refresh. Each quickLinkState value binds the first list item,
 * sets a click on the parent container and feeds quickLinkInput, which drives a delayed exposure
 * report. The binding field is shared by the view builder and both bind methods.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.QuickLinkFragmentSingleImageMultiTextBinding
import com.daltato.block.cms.databinding.QuickLinkFragmentSingleImageTextBinding
import com.daltato.block.cms.resource_location.quick_link.entity.QuickLinkSingleUIDiffParams
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity
import com.daltato.model.reddot.RedDotEntity
import kotlinx.coroutines.delay
import lifecycle.collectFlowLatest
import lifecycle.repeatStateResumed
import richtext.toRichText
import app.track.ClickTracker
import app.screen.DensityUtils

/**
 *- 单区域
 */
class QuickLinkFragmentForSingleResource: Hilt_QuickLinkFragmentForSingleResource() {
    companion object {
        /**
         * The two keys must match the ones readArguments reads; otherwise uiParams stays null and
         * createContentView returns no view.
         */
        fun newInstance(params: FixedPageRLParamsModel, uiParams: QuickLinkSingleUIDiffParams): QuickLinkFragmentForSingleResource {
            val fragment = QuickLinkFragmentForSingleResource()
            val bundle = bundleOf(
                "KEY_DATA_PARAM" to params,
                "KEY_UI_PARAM" to uiParams,
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until readArguments runs; every type switch below returns early when it or its
     * singleType is null.
     */
    private var uiParams: QuickLinkSingleUIDiffParams? = null

    private val viewModel: QuickLinkViewModel by viewModels()

    /**
     * Set only for types 2 and 3; for type 1 it stays null because the root view is itself the
     * ImageView.
     */
    private var binding: ViewBinding? = null

    override val pageParams: FixedPageRLParamsModel?
        get() = viewModel.paramsModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run before createContentView, which reads uiParams to pick the layout.
        readArguments()
        // For a missing or unknown type the fragment has no view, and no collectors start, so
        // refresh is never called.
        val view = createContentView(requireContext(), container) ?: return null
        observeData(container)

        return view
    }

    private fun readArguments() {
        viewModel.paramsModel = arguments?.getParcelable("KEY_DATA_PARAM")
        uiParams = arguments?.getParcelable("KEY_UI_PARAM")
    }

    private fun observeData(container: ViewGroup?) {
        //快捷入口配置数据
        viewLifecycleOwner.collectFlowLatest(viewModel.quickLinkState){ entity ->

            val list = entity?.list

            // A null list or an empty list hides the whole parent container rather than just this
            // fragment's view.
            if (list.isNullOrEmpty()) {
                container?.visibility = View.GONE
                return@collectFlowLatest
            }

            container?.visibility = View.VISIBLE

            // Only the first entry is shown; any further entries are ignored.
            val singleResEntity = list.getOrNull(0)
            //曝光埋点数据
            viewModel.quickLinkInput.value = entity

            // A null first element leaves the container visible but unbound and without a click
            // listener.
            singleResEntity?.let { content ->
                bindSingleResource(content)

                // The listener is replaced on each emission, so it always captures the latest
                // entity and content.
                container?.setOnClickListener {
                    onItemClick(entity, content, it)
                }
            }
        }

        //Red dot
        viewLifecycleOwner.collectFlowLatest(viewModel.redDotResult){
            bindRedDot(it)
        }

        //先只对单个资源区进行位置为0的曝光点位
        viewLifecycleOwner.repeatStateResumed(viewModel.quickLinkInput) {
            val list = it?.list
            // Repeats the first-item check so that an empty or null list produces no exposure
            // report.
            val singleResEntity: QuickLinkSREntity? = if (it != null && list != null) {
                list.firstOrNull()
            } else {
                null
            }
            if (it != null && singleResEntity != null) {
                // The report is sent one second after a qualifying value arrives, and only if this
                // block is still running by then.
                delay(1000)
                handleExposurePointer(viewModel.paramsModel?.pageCode, it)
            }
        }

        // Called after all collectors are registered, so the first results are not missed.
        viewModel.refresh()

    }

    private fun onItemClick(entity: QuickLinkRLEntity?, content: QuickLinkSREntity, view: View) {
        ClickTracker.onClick(view)
        routeIfValid(viewModel.paramsModel?.pageCode, entity ,content.baseRouteEntity)
    }

    private fun createContentView(context: Context, container: ViewGroup?): View? {
        val type = uiParams?.singleType ?: return null

        return when (type) {
            // image only
            1 -> {
                AppCompatImageView(context).apply {
                    // The image is 53 by 36 dp, converted to pixels for the current screen
                    // density.
                    val scaleLayoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context,53f), DensityUtils.dp2px(context, 36f))

                    // Inside a FrameLayout the image is centred; any other parent gets plain
                    // margin params of the same size.
                    layoutParams = when(container) {
                        is FrameLayout -> FrameLayout.LayoutParams(scaleLayoutParams.width, scaleLayoutParams.height, Gravity.CENTER)
                        else -> scaleLayoutParams
                    }
                }
            }
            // image with a single text
            2 -> {
                val singleImageTextBinding = QuickLinkFragmentSingleImageTextBinding.inflate(layoutInflater)

                binding = singleImageTextBinding
                singleImageTextBinding.root
            }
            // image with title and subtitle
            3 -> {
                val multiTextBinding = QuickLinkFragmentSingleImageMultiTextBinding.inflate(layoutInflater)
                binding = multiTextBinding
                multiTextBinding.root
            }
            else -> return null
        }
    }

    private fun bindSingleResource(content: QuickLinkSREntity) {
        val type = uiParams?.singleType ?: return
        when (type) {
            1 -> {
                // The cast holds because for type 1 the fragment's root view is the
                // AppCompatImageView built in createContentView.
                Glide.with(requireContext())
                    .load(content.resourceUrl)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .placeholder(R.drawable.cms_common_iv_bg)
                    .into(requireView() as ImageView)
            }
            2 -> {
                println("single resource: $content")
                (binding as? QuickLinkFragmentSingleImageTextBinding)?.apply {
                    // The title goes through toRichText here, while type 3 sets its title and
                    // subtitle as plain text.
                    title.text = content.title?.toRichText()
                    Glide.with(requireContext())
                        .load(content.resourceUrl)
                        .apply(RequestOptions().transform(CenterCrop()))
                        .placeholder(R.drawable.cms_common_iv_bg)
                        .into(icon)
                }
            }
            3 -> {
                (binding as? QuickLinkFragmentSingleImageMultiTextBinding)?.apply {
                    tvTop.text = content.title
                    tvBottom.text = content.subTitle
                    Glide.with(requireContext())
                        .load(content.resourceUrl)
                        .apply(RequestOptions().transform(CenterCrop()))
                        .placeholder(R.drawable.cms_common_iv_bg)
                        .into(ivIcon)

                }
            }
        }
    }

    private fun bindRedDot(redDotEntity: RedDotEntity?) {
        val type = uiParams?.singleType ?: return

        when (type) {
            // The bare image layout has no red dot view, so red dot data is dropped for this type.
            1 -> {
            }

            2 -> {
                println("single resource: $redDotEntity")
                (binding as? QuickLinkFragmentSingleImageTextBinding)?.apply {
                    redDot.setRedDot(redDotEntity)
                }
            }

            3 -> {
                (binding as? QuickLinkFragmentSingleImageMultiTextBinding)?.apply {
                    redDot.setRedDot(redDotEntity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, bind calls that come later see a null binding, and the safe casts skip them.
        binding = null
    }
}
