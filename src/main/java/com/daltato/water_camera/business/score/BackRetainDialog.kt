/*
 * Shows a centered dialog, 80% of the real screen width, that asks whether the user really wants
 * to leave. show() builds it with a video url and a leave callback, then setupDialog wires three
 * buttons, each logging its own tracking event. The lawyer image opens the url in a web page,
 * finish closes the dialog and then runs the callback, and continue only closes it.
 */
package com.daltato.water_camera.business.score

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity
import com.daltato.widget.view.extend.onClick
import app.screen.ScreenTool
import app.tracking3.TrackEvent
import app.tracking3.trackEvent

class BackRetainDialog : BaseDialogFragment() {

    private var finishClick: (() -> Unit)? = null

    private var videoUrl = ""

    override fun getLayoutResId(): Int = R.layout.wt_layout_dialog_score_retain

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.apply {
            lp.gravity = Gravity.CENTER
            // For example, a 1080 px wide screen gives a dialog width of 864 px.
            lp.width = (ScreenTool.getRealScreenWidth(context) * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        dialog ?: return
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (finishClick == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog.findViewById<View>(R.id.ivLawyer).onClick {
            // With an empty url the click does nothing and the dialog stays open.
            if (videoUrl.isNotEmpty()) {
                CameraWebActivity.start(activity, "律师建议", videoUrl)
                dismissAllowingStateLoss()
                trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_RETAIN_DIALOG_LAWYER_CLICK)
            }
        }
        dialog.findViewById<View>(R.id.tvFinish).onClick {
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_RETAIN_DIALOG_LEAVE_CLICK)
            // The dialog is dismissed before the callback runs, so the callback may close the host
            // screen.
            dismissAllowingStateLoss()
            finishClick?.invoke()
        }
        dialog.findViewById<View>(R.id.tvContinue).onClick {
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_RETAIN_DIALOG_CONTINUE_CLICK)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            videoUrl: String,
            finishClick: () -> Unit
        ) {
            // The fields are set inside apply before show(), so they are in place when setupDialog
            // runs; the tag passed to show() is empty.
            BackRetainDialog().apply {
                finishClick.let {
                    this.finishClick = it
                }
                this.videoUrl = videoUrl
            }.show(manager, "")
        }
    }
}
