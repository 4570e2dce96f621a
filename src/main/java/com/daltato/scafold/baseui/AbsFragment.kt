/*
 * Fragment base that names itself through a lazily built PageHookHelper and reports visibility
 * changes to ClickTracker. onViewCreated stores the runtime class name and passes the created view
 * to attachHook. The hidden, pause, resume and user-visible-hint callbacks each notify
 * ClickTracker before calling super, so the tracker hears every change before the framework
 * handles it.
 */
package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.helper.PageHookHelper
import com.daltato.widget.view.pointer.PointerHookView
import app.track.ClickTracker

abstract class AbsFragment :
    Fragment(),
    PointerHookView.InfoHooks {

    private val pageHelperLazy: Lazy<PageHookHelper> = lazy { PageHookHelper(this) }

    private fun getPageHelper() = pageHelperLazy.value

    override fun getPageNameEn() = getPageHelper().getPageName()

    override fun getPageNameZh() = getPageHelper().getRefPageName()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPageHelper().setPageName(this::class.java.name)
        // requireContext() throws if the fragment is not attached, which cannot happen once a view
        // has been created.
        getPageHelper().attachHook(requireContext(), view)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Covers show/hide switching, which changes visibility without pause or resume.
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    /**
     * Forwarded too, because a visibility hint can change while the fragment stays resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
