/*
 * Bottom-sheet dialog base that reports its page names with a "dialog_" prefix, read from a lazily
 * built PageHookHelper. Once the view exists, it stores the runtime class name and passes the
 * created view to the helper's attachHook.
 */
package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.View
import app.helper.PageHookHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltato.widget.view.pointer.PointerHookView

abstract class AbsBottomDialogFragment :
    BottomSheetDialogFragment(),
    PointerHookView.InfoHooks {

    private val pageHelperLazy: Lazy<PageHookHelper> = lazy { PageHookHelper(this) }

    private fun getPageHelper() = pageHelperLazy.value

    override fun getPageNameEn() = "dialog_${getPageHelper().getPageName()}"

    override fun getPageNameZh() = "dialog_${getPageHelper().getRefPageName()}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the helper gets the framework-created view, and this::class names
        // the concrete subclass, not this abstract base.
        getPageHelper().setPageName(this::class.java.name)
        getPageHelper().attachHook(requireContext(), view)
    }
}
