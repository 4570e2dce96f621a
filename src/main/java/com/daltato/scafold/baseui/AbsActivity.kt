/*
 * Base activity that takes its page names for PointerHookView.InfoHooks from one lazily built
 * PageHookHelper. onCreate stores the runtime class name in that helper. Both setContentView
 * overloads pass the layout or view through the helper first, and hand its result to the platform.
 */
package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.helper.PageHookHelper
import com.daltato.widget.view.pointer.PointerHookView

abstract class AbsActivity :
    AppCompatActivity(),
    PointerHookView.InfoHooks {
    /**
     * Built on first use, so every method below shares one helper per activity.
     */
    private val pageHelperLazy: Lazy<PageHookHelper> = lazy { PageHookHelper(this) }

    private fun getPageHelper() = pageHelperLazy.value

    override fun getPageNameEn() = getPageHelper().getPageName()

    override fun getPageNameZh() = getPageHelper().getRefPageName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPageHelper().setPageName(this::class.java.name)
    }

    /**
     * The helper inflates the layout id, so super receives a ready view rather than the id.
     */
    override fun setContentView(layoutResID: Int) =
        super.setContentView(getPageHelper().inflateWithHook(this, layoutResID))

    override fun setContentView(view: View?) =
        super.setContentView(getPageHelper().attachHook(this, view))
}
