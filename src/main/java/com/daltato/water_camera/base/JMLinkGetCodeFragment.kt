package com.daltato.water_camera.base

import android.view.View
import androidx.fragment.app.viewModels
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel
import com.daltato.wm.business.edit.vm.SaveMarkViewModel
import com.daltato.wm.business.share.vm.ShareMarkViewModel

class JMLinkGetCodeFragment : Hilt_JMLinkGetCodeFragment() {

    private val viewCache: MutableMap<Int, View?> = linkedMapOf()

    /**
     * Scoped to this fragment, so each view model survives view recreation.
     */
    private val watermarkViewModel by viewModels<WatermarkFragmentViewModel>()

    private val shareMarkViewModel by viewModels<ShareMarkViewModel>()

    private val teamViewModel by viewModels<TeamViewModel>()

    private val saveMarkViewModel by viewModels<SaveMarkViewModel>()

    override fun onResume() {
        super.onResume()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy; clearing them stops the fragment
        // holding old views.
        clearViewCache()
    }
}
