/*
 * Sends each activity error first to NetCodeHandler, and displays it only when that handler
 * reports false: as a short toast for the NORMAL_TIPS_MSG code, otherwise as a common dialog with
 * the message.
 */
package com.daltato.common

import com.daltato.scafold.basebinding.BaseBindActivity
import com.daltato.utils.system.toast.ToastUtils
import common.dialog.showCommonDialog
import netcode.NetCodeHandler
import com.daltato.scafold.error.BaseError

abstract class CommonActivity : BaseBindActivity() {
    /**
     * Created on the first error and reused for later ones.
     */
    val netCodeHandleUtils by lazy { NetCodeHandler() }

    override fun error(error: BaseError?) {
        val text = error?.run {
            message
        }
        val res = error?.run {
            code
        }
        // A null error or null field is passed on as an empty string.
        if (netCodeHandleUtils.handleNetError(this, res?:"", text?:"", data = error?.data) == false) {
            if (error?.code == "NORMAL_TIPS_MSG") {
                ToastUtils(this).showShort(error?.message)
            } else {
                showCommonDialog {
                    setDefaultContent(error?.message ?: "")
                }
            }
        }
    }

}
