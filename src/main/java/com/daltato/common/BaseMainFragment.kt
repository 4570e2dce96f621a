/*
 * Passes fragment errors to the host activity's error method; errors are dropped when the host is
 * not a BaseActivity.
 */
package com.daltato.common

import com.daltato.scafold.basebinding.BaseBindFragment
import com.daltato.scafold.baseui.BaseActivity
import com.daltato.scafold.error.BaseError

abstract class BaseMainFragment : BaseBindFragment() {

    override fun handleError(error: BaseError) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val act = requireActivity()
        if (act is BaseActivity) {
            act.error(error)
        }
    }
}
