/*
 * Plain dialog base that prefixes its PageHookHelper page names with "dialog_". It lets subclasses
 * supply the helper's reference name. When the view is created, it stores the runtime class name
 * and hands the view to attachHook.
 */
package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.helper.PageHookHelper
import com.daltato.widget.view.pointer.PointerHookView

abstract class AbsDialogFragment :
    DialogFragment(),
    PointerHookView.InfoHooks {

    private val pageHelperLazy: Lazy<PageHookHelper> = lazy { PageHookHelper(this) }

    private fun getPageHelper() = pageHelperLazy.value

    override fun getPageNameEn() = "dialog_${getPageHelper().getPageName()}"

    override fun getPageNameZh() = "dialog_${getPageHelper().getRefPageName()}"

    /**
     * Sets the helper's reference name, which getPageNameZh reads back through getRefPageName; the
     * class name stored in onViewCreated is unaffected.
     */
    protected fun setPageName(pageName: String) = getPageHelper().setRefPageName(pageName)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPageHelper().setPageName(this::class.java.name)
        getPageHelper().attachHook(requireContext(), view)
    }
}
