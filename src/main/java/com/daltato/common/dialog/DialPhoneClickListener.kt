/*
 * Opens the system dialer prefilled with the configured service phone, but only when some activity
 * can handle ACTION_DIAL. The owning BuryPointDialog is dismissed in either case.
 */
package com.daltato.common.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.track.ClickTracker as ViewClickTracker
import app.config2.AppConfigRepository

class DialPhoneClickListener(
    private val layout: FrameLayout,
    private val dialog: BuryPointDialog
) :
    View.OnClickListener {

    override fun onClick(it: View) {
        ViewClickTracker.trackViewOnClick(it)
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:${AppConfigRepository.servicePhone}")
        intent.data = data
        // Without a matching activity, startActivity would throw ActivityNotFoundException; the
        // dismissal below runs regardless.
        if (intent.resolveActivity(layout.context.packageManager) != null) {
            ContextCompat.startActivity(layout.context, intent, null)
        }
        dialog.dismissAllowingStateLoss()
    }
}
