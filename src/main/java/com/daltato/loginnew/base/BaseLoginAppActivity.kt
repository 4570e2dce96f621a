/*
 * Base activity for login screens that routes BaseError reports: errors coded NORMAL_TIPS_MSG
 * become a toast, others go first to NetCodeHandler and fall back to a common dialog when it
 * declines them.
 */
package com.daltato.loginnew.base

import com.daltato.scafold.error.BaseError
import com.daltato.scafold.basebinding.BaseBindActivity
import common.dialog.showCommonDialog
import netcode.NetCodeHandler

abstract class BaseLoginAppActivity : BaseBindActivity() {

    private val errorHandler = NetCodeHandler()

    override fun enableGlobalLoading(): Boolean = true

    fun showError(error: BaseError?) {
        // A null error shows nothing; the dialog appears only when handleNetError returns false
        // for this code.
        if (error != null && !errorHandler.handleNetError(
                baseActivity,
                error.code,
                error.message,
                data = error.data,
            )
        ) {
            showCommonDialog {
                setContent("温馨提示")
                setDefaultContent(error.message.orEmpty())
            }
        }
    }

    override fun error(error: BaseError?) {
        if (error != null && error.code == "NORMAL_TIPS_MSG") {
            showToast(error.message)
        } else {
            showError(error)
        }
    }
}
