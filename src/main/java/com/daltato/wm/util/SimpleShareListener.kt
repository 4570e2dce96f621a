/*
 * Shows a toast when a share succeeds or fails and ignores the start and cancel callbacks; the
 * result code and error message are never read.
 */
package com.daltato.wm.util

import android.content.Context
import share.core.ShareListener
import ui.toast.ToastUtils2

class SimpleShareListener(private val context: Context) : ShareListener {
    override fun onStart(code: Int) {

    }

    override fun onSuccess(code: Int) {
        ToastUtils2.showToast(context, "分享成功")
    }

    override fun onError(code: Int, msg: String) {
        ToastUtils2.showToast(context, "分享失败")
    }

    override fun onCancel(code: Int) {

    }

}
