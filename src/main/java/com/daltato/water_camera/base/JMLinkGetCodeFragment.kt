package com.daltato.water_camera.base

import android.view.View
import androidx.fragment.app.viewModels
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel
import com.daltato.wm.business.edit.vm.SaveMarkViewModel
import com.daltato.wm.business.share.vm.ShareMarkViewModel
import linkparams.LinkParamsStore

class JMLinkGetCodeFragment : Hilt_JMLinkGetCodeFragment() {

    private val viewCache: MutableMap<Int, View?> = linkedMapOf()

    /**
     * Scoped to this fragment, so each view model survives view recreation.
     */
    private val watermarkViewModel by viewModels<WatermarkFragmentViewModel>()

    private val shareMarkViewModel by viewModels<ShareMarkViewModel>()

    private val teamViewModel by viewModels<TeamViewModel>()

    private val saveMarkViewModel by viewModels<SaveMarkViewModel>()

    /**
     * A template shared through a link (its code left in the link parameters by JMLinkActivity) is
     * fetched once and its field list, transparency and size are kept for its watermark.
     */
    override fun onResume() {
        super.onResume()
        val code = LinkParamsStore.consume(SHARE_MARK_PARAM)
        if (code.isNullOrEmpty()) return
        shareMarkViewModel.markEntity.observe(this) { entity ->
            val mark = entity?.wmcInfo ?: return@observe
            mark.fields?.let { saveMarkViewModel.saveMarkFieldList(mark.wm_id, it) }
            saveMarkViewModel.saveMarkAlphaAndSize(mark.wm_id, mark.alpha, mark.size)
        }
        shareMarkViewModel.loadByCode(code)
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

    companion object {
        /** The share link's parameter (share/mark?code=...). */
        const val SHARE_MARK_PARAM = "code"
    }
}
