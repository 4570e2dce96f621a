/*
 * Shows a three-day check-in progress dialog whose look depends on scoreLevel: day one is always
 * marked, day two from level 2, day three from level 3, and level 3 or more counts as finished.
 * show() stores the level, the video url and two callbacks before showing, then setupDialog draws
 * the state through bindClockViews and wires the buttons. The lawyer button and camera tip appear
 * only before finishing; the see-score button and score tip appear only after. Every dismissal,
 * whatever caused it, runs the dismiss callback through onDismiss.
 */
package com.daltato.water_camera.business.score

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import appcore.ArouterHelper
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity
import com.daltato.widget.bindingadapter.setMargin
import com.daltato.widget.view.extend.onClick
import com.daltato.worknew.api.IWorkApi
import app.feature.page.DensityUtil
import app.screen.ScreenTool
import app.tracking3.TrackEvent
import app.tracking3.trackEvent

class ScoreClockDialog : BaseDialogFragment() {

    private var dismissCallback: (() -> Unit)? = null
    private var seeScoreCallback: (() -> Unit)? = null
    private var videoUrl = ""

    /**
     * Levels 0 and 1 draw the same state, and any value above 3 draws like 3.
     */
    private var scoreLevel = 0

    override fun getLayoutResId(): Int = R.layout.wt_layout_dialog_score_clock

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.apply {
            lp.gravity = Gravity.CENTER
            lp.width = (ScreenTool.getRealScreenWidth(context) * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        dialog ?: return
        bindClockViews(dialog)
        dialog.findViewById<View>(R.id.ivLawyer).onClick {
            if (videoUrl.isNotEmpty()) {
                CameraWebActivity.start(activity, "律师建议", videoUrl)
                dismissAllowingStateLoss()
                trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_CLOCK_DIALOG_LAWYER_CLICK)
            }
        }
        dialog.findViewById<View>(R.id.tvSee).onClick {
            // If the service lookup returns null, the service call is skipped but seeScoreCallback
            // still runs.
            ArouterHelper.navigateToService(IWorkApi::class.java)?.onSeeScoreClick()
            seeScoreCallback?.invoke()
            dismissAllowingStateLoss()
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_GET_SCORE_DIALOG_SEE_CLICK)
        }
        dialog.findViewById<View>(R.id.tvContinue).onClick {
            // The same button logs a different event depending on whether the progress is
            // finished.
            if (scoreLevel > 2) {
                trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_GET_SCORE_DIALOG_CAMERA_CLICK)
            } else {
                trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_CLOCK_DIALOG_CAMERA_CLICK)
            }
            dismissAllowingStateLoss()
        }
    }

    fun bindClockViews(dialog: Dialog) {
        // Each of these views is required by the layout; a missing one throws at the non-null
        // assertion.
        val ivTop = dialog.findViewById<ImageView>(R.id.ivTop)!!
        val llOneDay = dialog.findViewById<LinearLayout>(R.id.llOneDay)!!
        val tvOneDay = dialog.findViewById<TextView>(R.id.tvOneDay)!!
        val ivOneDay = dialog.findViewById<ImageView>(R.id.ivOneDay)!!
        val llTwoDay = dialog.findViewById<LinearLayout>(R.id.llTwoDay)!!
        val tvTwoDay = dialog.findViewById<TextView>(R.id.tvTwoDay)!!
        val ivTwoDay = dialog.findViewById<ImageView>(R.id.ivTwoDay)!!
        val llThreeDay = dialog.findViewById<LinearLayout>(R.id.llThreeDay)!!
        val tvThreeDay = dialog.findViewById<TextView>(R.id.tvThreeDay)!!
        val pointOne = dialog.findViewById<View>(R.id.pointOne)!!
        val stripOne = dialog.findViewById<View>(R.id.stripOne)!!
        val pointTwo = dialog.findViewById<View>(R.id.pointTwo)!!
        val stripTwo = dialog.findViewById<View>(R.id.stripTwo)!!
        val pointThree = dialog.findViewById<View>(R.id.pointThree)!!
        val tvSee = dialog.findViewById<TextView>(R.id.tvSee)!!
        val tvTipsCamera = dialog.findViewById<TextView>(R.id.tvTipsCamera)!!
        val tvTipsScore = dialog.findViewById<TextView>(R.id.tvTipsScore)!!
        val ivLawyer = dialog.findViewById<ImageView>(R.id.ivLawyer)!!

        // The four visibilities split into two groups that are never shown together: levels 3 and
        // above show tvSee and tvTipsScore, lower levels show the lawyer image and the camera tip.
        tvSee.visibility = if (scoreLevel > 2) View.VISIBLE else View.GONE
        ivLawyer.visibility = if (scoreLevel < 3) View.VISIBLE else View.GONE
        tvTipsCamera.visibility = if (scoreLevel < 3) View.VISIBLE else View.GONE
        tvTipsScore.visibility = if (scoreLevel > 2) View.VISIBLE else View.GONE

        // Unlike the views above, the line view is optional; if absent, the margin step is
        // skipped.
        val llLine = dialog.findViewById<LinearLayout>(R.id.llLine)
        // Posted so that llOneDay has been measured; read earlier, its width would still be 0. For
        // example, a 200 px day at density 2 gives 100 px, which becomes 50 dp on each side.
        llOneDay.post {
            // Inset the connecting line by half of the first day's width on both sides
            val margin =
                DensityUtil.pxToDp(dialog.context, llOneDay.measuredWidth / 2f)
                    .toFloat()
            llLine?.let { setMargin(it, margin, 0f, margin, 0f) }
        }

        ivTop.setBackgroundResource(if (scoreLevel > 2) R.mipmap.wt_icon_score_clock_finish else R.mipmap.wt_icon_score_clock_start)

        val selectIcon = R.mipmap.wt_icon_score_clock_select
        val unselectIcon = R.mipmap.wt_icon_score_clock_unselect
        llOneDay.setBackgroundResource(selectIcon)
        // Example: scoreLevel 2 marks days one and two as selected and leaves day three
        // unselected.
        llTwoDay.setBackgroundResource(if (scoreLevel > 1) selectIcon else unselectIcon)
        llThreeDay.setBackgroundResource(if (scoreLevel > 2) selectIcon else unselectIcon)

        val textColor = R.color.colorBlack32
        val themeColor = R.color.color_5290FD
        tvOneDay.setTextColor(ContextCompat.getColor(dialog.context, themeColor))
        tvTwoDay.setTextColor(
            if (scoreLevel > 1) ContextCompat.getColor(
                dialog.context,
                themeColor
            ) else ContextCompat.getColor(dialog.context, textColor)
        )
        tvThreeDay.setTextColor(
            if (scoreLevel > 2) ContextCompat.getColor(
                dialog.context,
                themeColor
            ) else ContextCompat.getColor(dialog.context, textColor)
        )

        val selectTipIcon = R.mipmap.wt_icon_score_clock_select_tip
        val unselectTipIcon = R.mipmap.wt_icon_score_clock_unselect_tip
        ivOneDay.setImageResource(selectTipIcon)
        // Only days one and two have a tip icon to update.
        ivTwoDay.setImageResource(if (scoreLevel > 1) selectTipIcon else unselectTipIcon)

        val pointSelect = R.drawable.shape_brand_seekbar_thumb
        val pointUnselect = R.drawable.shape_circle_score_clock
        pointOne.setBackgroundResource(pointSelect)
        pointTwo.setBackgroundResource(if (scoreLevel > 1) pointSelect else pointUnselect)
        pointThree.setBackgroundResource(if (scoreLevel > 2) pointSelect else pointUnselect)

        // The first strip joins day one to day two, so it takes the theme color once day two is
        // reached; otherwise it uses the line gray.
        stripOne.setBackgroundColor(if (scoreLevel > 1) ContextCompat.getColor(
            dialog.context,
            themeColor
        ) else ContextCompat.getColor(dialog.context, R.color.colorLineE6))
        stripTwo.setBackgroundColor(if (scoreLevel > 2) ContextCompat.getColor(
            dialog.context,
            themeColor
        ) else ContextCompat.getColor(dialog.context, R.color.colorLineE6))
    }

    /**
     * The callback runs before the base dismissal, for any button or outside dismissal alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(
            manager: FragmentManager,
            videoUrl: String,
            scoreLevel: Int,
            progressDismiss: () -> Unit,
            seeScoreClick: () -> Unit
        ) {
            // These are plain properties, not fragment arguments, so a dialog recreated by the
            // system starts with level 0, an empty url and no callbacks.
            ScoreClockDialog().apply {
                this.scoreLevel = scoreLevel
                progressDismiss.let {
                    this.dismissCallback = it
                }
                seeScoreClick.let {
                    this.seeScoreCallback = it
                }
                this.videoUrl = videoUrl
            }.show(manager, "")
        }
    }
}
