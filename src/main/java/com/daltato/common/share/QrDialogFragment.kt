/*
 * Shows a dialog that draws a given string as a QR code under a styled prompt, with a close
 * button. The static show method checks its inputs, stores the content and an optional dismiss
 * callback on a new instance and then shows it. initDialog later reads that stored content to
 * build the bitmap. Because the content lives only in a field, initDialog closes the dialog when
 * it finds it empty. Every dismissal goes through onDismiss, which runs the stored callback.
 */
package com.daltato.common.share

import android.app.Dialog
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.picker.SpanUtils
import app.qrcode.QrCodeUtils
import app.screen.DensityUtils
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import java.util.LinkedHashMap

class QrDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Returns without showing when the manager is null or the content is null or empty, so the
         * callback is never run in those cases.
         */
        fun show(manager: FragmentManager?, content: String?, dismissCallback: (() -> Unit)?) {
            if (manager == null) {
                return
            }
            if (content.isNullOrEmpty()) {
                return
            }
            QrDialogFragment().apply {
                qrContent = content
                this.dismissCallback = dismissCallback
            }.show(manager, "")
        }
    }
    private var dismissCallback: (() -> Unit)? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the close button, the empty-content check or any other dismissal, and stays
        // null on an instance the system recreates.
        dismissCallback?.invoke()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_qr
    }

    override fun setupWindow(window: Window?, params: WindowManager.LayoutParams) {
        super.setupWindow(window, params)
        // Only a non-null window gets the transparent background.
        window?.let { setTransparentBackground(it) }
    }

    /**
     * Stays empty until show sets it, and initDialog treats empty as a rebuilt dialog.
     */
    private var qrContent: String = ""

    override fun initDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no QR content or callback, so it is closed.
        if (qrContent.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.run {
            disableOutsideTouch(this)
            findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                // Allowing state loss lets the close still work after the host has saved its
                // state.
                this@QrDialogFragment.dismissAllowingStateLoss()
            }

            // The title mixes plain text with two phrases tinted in the app's primary color.
            val spanString = SpannableStringBuilder().append("请好友")
                .append(
                    SpanUtils.createColorSpan(
                        "打开微信",
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        null
                    )
                )
                .append("扫描二维码\n马上")
                .append(
                    SpanUtils.createColorSpan(
                        "招工找活",
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        null
                    )
                )
            findViewById<TextView>(R.id.tvTitle)?.text = spanString

            try {
                // The code is square, 179 dp on each side, converted to pixels so it keeps the
                // same physical size on every screen density.
                val size = DensityUtils.dipToPx(requireContext(), 179f)
                val qrBitmap = QrCodeUtils.createQrBitmap(qrContent, size, size)
                findViewById<ImageView>(R.id.ivQr)?.setImageBitmap(qrBitmap)
            } catch (e: Exception) {
                // A failure while building or setting the bitmap is only printed, and the dialog
                // stays open without the code.
                e.printStackTrace()
            }
        }
    }

    private var views = LinkedHashMap<Int, View>()
    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
