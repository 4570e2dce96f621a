package com.base.base

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daltato.scafold.error.BaseError

/**
 * Base of the com.base pages: the scafold BaseActivity plus errors given as code and message (shown
 * as a toast; errorAndFinish also closes the page) and the progress overlay.
 */
abstract class BaseActivity : com.daltato.scafold.baseui.BaseActivity() {

    @JvmField
    val baseActivity: BaseActivity = this

    override fun getBaseActivity(): BaseActivity = this

    override fun error(error: BaseError?) {
        error(error?.code, error?.message)
    }

    open fun error(code: String?, msg: String?) {
        setProgressVisible(false)
        showToast(msg)
    }

    open fun errorAndFinish(code: String?, msg: String?) {
        error(code, msg)
        finish()
    }

    fun setProgressVisible(visible: Boolean) {
        setLoadingVisible(visible)
    }

    /** Whether the soft keyboard is showing over this page. */
    fun isSoftInputShow(): Boolean =
        ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
