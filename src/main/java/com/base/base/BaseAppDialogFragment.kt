/*
 * Dialog base that empties its private map of Int keys to views when the view is destroyed;
 * subclasses can override clearViews to release more.
 */
package com.base.base

import android.content.DialogInterface
import android.view.View

abstract class BaseAppDialogFragment : BaseDialogFragment() {

    private var viewCache = mutableMapOf<Int, View>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        viewCache.clear()
    }
}
