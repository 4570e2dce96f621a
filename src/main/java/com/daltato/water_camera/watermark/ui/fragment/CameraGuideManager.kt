/*
 * Shows guide overlays over camera views: a puzzle guide and a QR watermark guide. The manager
 * observes the given lifecycle from construction and keeps the last shown GuideManager in guide,
 * which it dismisses on destroy. Each show method needs a non-null anchor view and an Activity
 * context, and otherwise does nothing. Each overlay's content comes from a nested BaseComponent
 * whose OK button dismisses it.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.water_camera.R
import com.daltato.widget.guide.BaseComponent
import com.daltato.widget.guide.GuideManager
import app.screen.DensityUtils
import app.track.ClickTracker
import app.watermark7.WaterMemberState

/**
 * 功能：控制相机导航
 */
class CameraGuideManager(private val context: Context, lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {

    /**
     * Holds the most recent guide so onDestroy can dismiss it; each show call replaces it.
     */
    private var guide: GuideManager? = null

    init {
        // Registering here means callers need not add the observer themselves; onDestroy then
        // fires when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        guide?.dismiss()
        guide = null
    }

    /**
     * 切换成九宫图导航
     */
    fun showPuzzleGuide(locationView: View?) {
        if (locationView == null) {
            return
        }
        (context as? Activity)?.let { activity ->
            val padding = DensityUtils.dipToPx(activity, 6f)
            // Left and right receive the same negative 14dp value, while top and bottom receive
            // 6dp; all are converted to pixels for the activity's density.
            val rightMovePadding = -DensityUtils.dipToPx(activity, 14f)
            // apply returns the object from get(), so that object becomes guide and the chained
            // setters' return values go unused.
            guide = GuideManager.get().apply {
                setGuideComponent(PuzzleCompleteGuideComponent())
                    .setAlpha(179)
                    .setHighCorner(DensityUtils.dipToPx(activity, 4f))
                    .setLeftHighPadding(rightMovePadding)
                    .setRightHighPadding(rightMovePadding)
                    .setTopHighPadding(padding)
                    .setBottomHighPadding(padding)
                    .setEnableArea(1)
                    .setAutoDismissArea(5)
                    .setFullScreenMask(true)
                    .setTagView(locationView)
                    .setGuideLocation(2)
                    .setViewLocation(Gravity.TOP)
            }
            guide?.show(activity)
        }
    }

    /**
     * 二维码水印引导，仅首次显示
     */
    fun showQrGuide(locationView: View?) {
        if (locationView == null) {
            return
        }
        (context as? Activity)?.let { activity ->
            with(WaterMemberState) {
                // The flag is cleared before showing, so later calls skip this guide until the
                // flag is set true again.
                if (isShowVQrCodeGuide) {
                    isShowVQrCodeGuide = false
                    //绑定自己的组件
                    guide = GuideManager.get().apply {
                        setGuideComponent(QrCodeGuideComponent())
                            .setAlpha(179)
                            .setHighCorner(0)
                            .setEnableArea(1)
                            .setAutoDismissArea(5)
                            .setFullScreenMask(true)
                            .setTagView(locationView)
                            .setGuideLocation(4)
                            .setViewLocation(Gravity.TOP)
                    }
                    guide?.show(activity)
                }

            }
        }
    }

    class QrCodeGuideComponent : BaseComponent() {

        override fun getView(inflater: LayoutInflater): View {
            // Inflated with a null parent, so no layout parameters from a parent are applied to
            // the root view.
            return inflater.inflate(R.layout.wm_layout_water_qrcode_guide, null).apply {
                findViewById<TextView>(R.id.tvOk)!!.setOnClickListener {
                    ClickTracker.trackClick(it)
                    WaterMemberState.isShowVQrCodeGuide = false
                    // guide here is BaseComponent's own member, not the manager's field, because a
                    // nested non-inner class has no reference to the outer instance.
                    guide.dismiss()
                }
            }
        }
    }

    class PuzzleCompleteGuideComponent : BaseComponent() {

        override fun getView(inflater: LayoutInflater): View {
            return inflater.inflate(R.layout.wm_layout_puzzle_complete_guide, null).apply {
                findViewById<TextView>(R.id.tvOk)!!.setOnClickListener {
                    ClickTracker.trackClick(it)
                    // Only dismisses; unlike the QR component it changes no stored flag.
                    guide.dismiss()
                }
            }
        }
    }
}
