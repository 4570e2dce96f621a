/*
 * Fragment base that empties its view map at onDestroyView and again at onDestroy, so an override
 * of clearViews must tolerate running twice.
 */
package com.base.base

import android.view.View

open class BaseKFragment : BaseAppFragment() {

    private var viewCache = mutableMapOf<Int, View>()

    override fun onDestroy() {
        super.onDestroy()
        clearViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        viewCache.clear()
    }
}
