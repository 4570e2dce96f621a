/*
 * Hosts two float image item fragments, for indices 0 and 1, and gives each container its own
 * touch-move helper plus a click action. The fragment arguments feed query params and a bottom
 * distance into the shared view model, and the binding observes that view model's checked and
 * progress LiveData. Disable-move events reset each container. A click records the entity and
 * routes with that index's item pair from the view model. Page params from the view model bind the
 * page controller to a page code.
 */
package com.daltato.block.cms.resource_location.float_image.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.CmsFragmentFloatImageNormalBinding
import com.daltato.block.cms.resource_location.base.RLPageController
import com.daltato.block.cms.resource_location.float_image.model.FloatQueryParamsModel
import com.daltato.block.cms.resource_location.float_image.utils.FloatImageTouchMoveHelper
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lifecycle.collectEvent
import lifecycle.collectFlow
import app.role.RoleHolder

@AndroidEntryPoint
class FloatImageNormalFragment : Hilt_FloatImageNormalFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CmsFragmentFloatImageNormalBinding? = null

    @Inject
    lateinit var rlPageController: RLPageController

    private val viewModel: FloatImageViewModel by viewModels()
    private val itemFragmentClass: Class<out Fragment> = FloatImageItemFragment::class.java
    /**
     * Each slot gets its own helper, so the top and bottom containers keep separate movable state.
     */
    private val topTouchHelper: FloatImageTouchMoveHelper by lazy { FloatImageTouchMoveHelper() }
    private val bottomTouchHelper: FloatImageTouchMoveHelper by lazy { FloatImageTouchMoveHelper() }

    override val pageParams: FixedPageRLParamsModel?
        get() {
        // The role picks the list: a worker reads cQuery and a boss reads bQuery, and only the
        // first entry is used. For example, a boss whose bQuery has two entries gets the first of
        // them. A missing argument, an empty list or any other role yields null.
        val params = arguments?.getParcelable<FloatQueryParamsModel>(KEY_QUERY_PARAMS)
        return if (params == null) {
            null
        } else if (RoleHolder.role.isWorker()) {
            params.cQuery?.getOrNull(0)
        } else if (RoleHolder.role.isBoss()) {
            params.bQuery?.getOrNull(0)
        } else {
            null
        }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ret = CmsFragmentFloatImageNormalBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle stops LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setFirstVisibleLiveData(viewModel.firstItemCheckedLive)
            setSecondVisibleLiveData(viewModel.secondItemCheckedLive)
            setRatioLiveData(viewModel.progressLive)
        }
        binding = ret
        return ret.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Dropping the reference keeps the fragment from holding destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after onCreateView has set binding, or the helpers receive null
        // containers.
        setupTouchMoveHelpers()

        // Using replace rather than add means recreation doesn't stack duplicate item fragments.
        // The index argument tells each item which slot it fills.
        val transactions = childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fcvOne,
                itemFragmentClass,
                Bundle().apply { putInt(KEY_FLOAT_IMAGE_INDEX, 0) })
            replace(
                R.id.fcvTwo,
                itemFragmentClass,
                Bundle().apply { putInt(KEY_FLOAT_IMAGE_INDEX, 1) })
        }
        // This allows the commit even after the host's state has been saved, though the
        // transaction may then be lost on restore.
        transactions.commitAllowingStateLoss()

        // Moving stays allowed unless the disable flag is explicitly true
        viewLifecycleOwner.collectEvent(viewModel.firstDisableMove) {
            // Translation is reset on every event, whether the slot is being locked or unlocked.
            topTouchHelper.resetTranslation()
            topTouchHelper.setMovable(it != true)
        }

        viewLifecycleOwner.collectEvent(viewModel.secondDisableMove) {
            bottomTouchHelper.resetTranslation()
            bottomTouchHelper.setMovable(it != true)
        }
        arguments?.getParcelable<FloatQueryParamsModel>(KEY_QUERY_PARAMS)?.let {
            viewModel.setQueryParams(it)
        }

        // Bundle.getFloat returns 0f for a missing key, so progress is set to 0 whenever arguments
        // exist without this key.
        arguments?.getFloat(KEY_BOTTOM_DISTANCE)?.let {
            viewModel.setProgress(it)
        }
        viewLifecycleOwner.collectFlow(viewModel.pageParams){
            // Only the first entry's pageCode is bound. A null or empty list, or a null code,
            // skips binding.
            it?.firstOrNull()?.pageCode?.let {pageCode ->
                rlPageController.bind(viewLifecycleOwner, pageCode)
            }
        }
    }

    private fun setupTouchMoveHelpers() {
        topTouchHelper.attach(requireContext(), binding?.primaryFragmentContainer, viewLifecycleOwner){
            // If item 0 or its srEntity is missing, the click records and routes nothing.
            viewModel.floatItems.value?.getOrNull(0)?.srEntity?.let { entity ->
                viewModel.saveClicked(entity)
                val (params, rlEntity) = viewModel.getFloatItemPair(0)
                routeIfValid(params?.pageCode, rlEntity, entity.baseRouteEntity)
            }
        }
        bottomTouchHelper.attach(requireContext(), binding?.secondaryFragmentContainer, viewLifecycleOwner){
            viewModel.floatItems.value?.getOrNull(1)?.srEntity?.let { entity ->
                viewModel.saveClicked(entity)
                val (params, rlEntity) = viewModel.getFloatItemPair(1)
                routeIfValid(params?.pageCode, rlEntity, entity.baseRouteEntity)
            }
        }
    }

    /**
     * These are the argument keys read here and by the item fragments.
     */
    companion object {
        const val KEY_QUERY_PARAMS = "KEY_QUERY_PARAMS"
        const val KEY_FLOAT_IMAGE_INDEX = "KEY_FLOAT_IMAGE_INDEX"
        const val KEY_BOTTOM_DISTANCE = "KEY_BOTTOM_DISTANCE"
    }
}
