/*
 * Shows one floating image item, taking its entry and page parameters by index from lists in a
 * view model shared with the parent fragment or activity. The index is read from the arguments in
 * onCreate, before onViewCreated uses it to pick from each shared flow and pass the result to the
 * per-item view model. While the fragment is resumed, each non-null buoy emission leads to an
 * exposure report after a one-second wait.
 */
package com.daltato.block.cms.resource_location.float_image.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltato.block.cms.databinding.CmsFloatImageItemBinding
import com.daltato.block.cms.resource_location.data_binding_utils_tmp.DataBindingManagerTmp
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel
import app.track.PointReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifecycle.collectFlowLatest

class FloatImageItemFragment : Hilt_FloatImageItemFragment() {

    private var bindingManager: DataBindingManagerTmp<CmsFloatImageItemBinding>? = null

    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing key.
     */
    private var floatImageIndex: Int = 0

    companion object {
        private const val KEY_FLOAT_IMAGE_INDEX = "KEY_FLOAT_IMAGE_INDEX"
    }

    private val itemViewModel by viewModels<FloatImageItemViewModel>()

    // Shared with the parent fragment, or with the activity when there is no parent.
    private val floatImageViewModel by viewModels<FloatImageViewModel>(
        ownerProducer = { parentFragment ?: requireActivity() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            floatImageIndex = it.getInt(KEY_FLOAT_IMAGE_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's variables are set from the per-item view model, tied to the view
        // lifecycle.
        bindingManager = DataBindingManagerTmp.wrap(
            CmsFloatImageItemBinding.inflate(inflater, container, false),
            viewLifecycleOwner) {
                it.setItemLiveData(itemViewModel.liveData)
                it.setViewModel(itemViewModel)
            }
        return bindingManager?.initialBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.collectFlowLatest(floatImageViewModel.floatItems) {
            // getOrNull yields null for an index past the end, so index 2 with two items clears
            // the item's state.
            val entity = it?.getOrNull(floatImageIndex)
            itemViewModel.updateState(entity)
        }

        viewLifecycleOwner.collectFlowLatest(floatImageViewModel.pageParams) {
            val params = it?.getOrNull(floatImageIndex)
            itemViewModel.setPageParams(params)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels a pending delay when a newer value arrives, so a report
                // needs the value to hold for one second; leaving the resumed state also cancels
                // it.
                itemViewModel.buoyFlow.collectLatest {
                    if (it == null) return@collectLatest

                    delay(1000)
                    val (params, entity) = itemViewModel.getParamsAndEntity()
                    // drop(1) leaves out the first element, so a one-element list reports nothing;
                    // a non-empty result implies entity was non-null for the !!.
                    val items = entity?.list?.drop(1)
                    if (!items.isNullOrEmpty()) {
                        PointReporter.reportExposure(params?.pageCode, entity!!.copy(list = items))
                    }
                }
            }
        }
    }

}
