/*
 * Ties a video player view to an owner's lifecycle and draws a watermark strip along the bottom.
 * The owner must register this view as an observer: onCreate stores the owner, which watermark
 * inflation needs, and onDestroy drops it. On API levels up to and including M the player lives
 * between onResume and onPause; on later levels it lives between onStart and onStop. Each setup
 * runs initPlayer, prepareVideoSource and onAfterPrepare in that order, and each release runs
 * releasePlayer then onAfterRelease.
 */
package com.daltato.camera.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.widget.view.BR
import com.sellano.camera.R
import com.sellano.camera.databinding.IncludeBottomWatermarkBinding
import com.daltato.camera.entity.VideoConfigEntity
import com.daltato.scafold.binding.BindViewMangerV2
import dialog.BindingRequest
import app.util3.DisplayUtils

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class LifecyclePlayerView(
    context: Context, attr: AttributeSet?

) : DaltaToPlayerView(context, attr), DefaultLifecycleObserver {
    // Up to Android M the player is released on pause, later versions release it on stop
    private val beforeAndroidM: Boolean
        get() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, a non-null watermark config
     * changes nothing.
     */
    private var lifecycleOwner: LifecycleOwner?=null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        lifecycleOwner = owner

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        lifecycleOwner = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing happens on every version, but only M and earlier also release here, pairing with
        // the setup in onResume.
        super<DefaultLifecycleObserver>.onPause(owner)

        player?.pause()

        if (beforeAndroidM) {
            releasePlayer()
            onAfterRelease()
        }

    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // On newer versions onStart does the setup, so here this branch runs only when player is
        // null.
        if (beforeAndroidM || player == null) {
            initPlayer()
            prepareVideoSource()
            onAfterPrepare()
        }

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!beforeAndroidM) {
            initPlayer()
            prepareVideoSource()
            onAfterPrepare()
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        // On newer versions this always releases; on M and earlier it releases only when player is
        // non-null.
        if (!beforeAndroidM || (beforeAndroidM && player != null)) {
            releasePlayer()
            onAfterRelease()
        }

    }

    override fun onWatermarkConfigChanged(entity: VideoConfigEntity?) {
        super.onWatermarkConfigChanged(entity)


        // The layout must contain exo_watermark, or the non-null assertion throws.
        val watermarkContainerView = findViewById<FrameLayout>(R.id.exo_watermark)!!

        if (entity == null) {
            watermarkContainerView.removeAllViews()

        }else{
            val _lifecycleOwner = lifecycleOwner?:return

            val watermarkBinding = BindViewMangerV2.inflateForOwner<IncludeBottomWatermarkBinding>(
                _lifecycleOwner,
                LayoutInflater.from(context),
                null,
                BindingRequest(
                    R.layout.include_bottom_watermark,
                    BR.videoConfigViewModel,
                    null
                ).addVariable(BR.model, entity)
            )
            // Clearing before adding means repeated config changes leave a single watermark in the
            // container.
            watermarkContainerView.removeAllViews()
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.intDpToPx(44).toInt()
            ).apply {
                gravity = Gravity.BOTTOM
                setMargins(0,0,0,DisplayUtils.floatDpToPx(3.9f).toInt())
            }

            watermarkContainerView.addView(watermarkBinding.root,layoutParams)

        }

    }
}
