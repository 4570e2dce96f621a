/*
 * Shows cloud photo-sync status as a progress ring around a center icon, a status label and an
 * album label chosen at construction. Callers set a lifecycle owner, then call setSyncState for
 * progress or failure. When a ring animation ends at 100, a success sequence runs; code 2 runs a
 * failure sequence instead. Both run as coroutines on the owner's lifecycleScope, show a result
 * for 1.5 s, then restore the idle icon and the auto-sync prompt. If no owner was set, neither
 * sequence runs.
 */
package com.daltato.water_camera.view

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.AlnoRelSettings
import app.watermark7.WaterMemberState
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.key.CameraKVData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncPhotoView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private val ivCenterImg: ImageView
    private val tvSyncState: TextView
    private val tvMyProject: TextView
    private val progressView: CircleProgressView

    /**
     * The idle icon is picked from AlnoRelSettings.isWatermarkEnabled once, at construction.
     * setIcon can replace it, and both sequences switch back to it.
     */
    private var icon: Int = if (AlnoRelSettings.isWatermarkEnabled) {
        R.mipmap.wt_icon_team
    } else {
        R.mipmap.wt_icon_sync_personal
    }
    /**
     * This optional warning icon belongs to the caller. It is shown during the failure sequence
     * and hidden after that sequence and on success.
     */
    var ivFailWarm: ImageView? = null

    /**
     * Holds a color resource id, not a color. The setter forwards it to the ring, and the success
     * sequence resolves it with ContextCompat to tint the success icon.
     */
    var norImgColor: Int = R.color.colorPrimary
        set(@ColorRes value) {
            progressView.setColor(value)
            field = value
        }

    var normTextColor: Int = R.color.color_8A8A99
        set(@ColorRes value) {
            tvMyProject.setTextColor(ContextCompat.getColor(context, value))
            tvSyncState.setTextColor(ContextCompat.getColor(context, value))
            field = value
        }
    var progress: Int
        get() = progressView.progress
        set(value) {
            progressView.setProgress(value)
        }

    private var lifecycleOwner: LifecycleOwner? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.wt_water_camera_layout_sync_photo_view, this, false)
        addView(view)
        progressView = view.findViewById(R.id.progressView)!!
        ivCenterImg = findViewById(R.id.ivCenterImg)!!
        tvSyncState = findViewById(R.id.tvSyncState)!!
        tvMyProject = findViewById(R.id.tvMyProject)!!
        tvMyProject.text = if (AlnoRelSettings.isWatermarkEnabled) {
            "团队相册"
        } else {
            "云相册"
        }

        // The center icon shrinks to half size when the ring starts animating. A cancelled
        // animation restores full size.
        progressView.setAnimListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ivCenterImg.scaleX = 0.5f
                ivCenterImg.scaleY = 0.5f
            }

            override fun onAnimationEnd(animation: Animator) {
                // An animation ending below 100 leaves the icon at half size until the next
                // animation, a cancel or a failure.
                if (progressView.progress >= 100) {
                    lifecycleOwner?.lifecycleScope?.launch {
                        // delay only suspends, and when withContext returns, the coroutine resumes
                        // on lifecycleScope's main dispatcher, so the view updates below run on
                        // the UI thread.
                        withContext(Dispatchers.IO) {
                            delay(300)
                        }
                        tvSyncState.text = "同步成功"
                        tvSyncState.setTextColor(
                            ContextCompat.getColor(
                                context,
                                normTextColor
                            )
                        )
                        ivFailWarm?.isVisible = false
                        ivCenterImg.scaleX = 1f
                        ivCenterImg.scaleY = 1f
                        // The ring is reset to 0 so the next sync animates up from empty.
                        progressView.setProgress(0)
                        ivCenterImg.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, norImgColor))
                        ivCenterImg.setImageResource(R.drawable.water_camera_ic_sync_photo_success)
                        withContext(Dispatchers.IO) {
                            delay(1500)
                        }

                        // Clearing the tint lets the idle icon draw in its own colors.
                        ivCenterImg.imageTintList = null
                        ivCenterImg.setImageResource(icon)
                        if (!CameraKVData.getAutoSync()) {
                            tvSyncState.text = "未开启同步"
                        } else {
                            tvSyncState.text = ""
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                ivCenterImg.scaleX = 1f
                ivCenterImg.scaleY = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun onSyncFail() {
        ivCenterImg.scaleX = 1f
        ivCenterImg.scaleY = 1f
        // The scale is reset at once, but the label changes only after 300 ms.
        lifecycleOwner?.lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                delay(300)
            }
            tvSyncState.text = "同步失败"
            tvSyncState.setTextColor(ContextCompat.getColor(context, R.color.color_f54a45))
            ivFailWarm?.isVisible = true
            progressView.setProgress(0)
            withContext(Dispatchers.IO) {
                delay(1500)
            }
            ivCenterImg.setImageResource(icon)
            ivFailWarm?.isVisible = false
            // Only this branch resets the label color. The other branch empties the text, so the
            // red color stays set but shows nothing.
            if (!CameraKVData.getAutoSync()) {
                tvSyncState.text = "未开启同步"
                tvSyncState.setTextColor(ContextCompat.getColor(context, normTextColor))

            } else {
                tvSyncState.text = ""
            }
        }
    }

    /**
     * Code 2 means failure. Any other value becomes the ring's target, with 80 passed as
     * animateProgress's first argument. A value of 0 first restores the idle icon. For example,
     * setSyncState(50) animates the ring toward 50 and shows the in-progress label.
     */
    fun setSyncState(progress: Int) {
        if (progress == 2) {
            onSyncFail()
            return
        }
        if (progress == 0) {
            ivCenterImg.setImageResource(icon)
        }
        progressView.animateProgress(80, progress)
        tvSyncState.text = "同步中"
        tvSyncState.setTextColor(ContextCompat.getColor(context, normTextColor))
    }

    fun setAutoSyncEnable(enable: Boolean) {
        // The label is blank when auto-sync is on or no user id is set. Otherwise the color is set
        // inside the else branch before that branch yields the prompt text.
        tvSyncState.text =
            if (enable || WaterMemberState.userId.isEmpty()) "" else {
                tvSyncState.setTextColor(ContextCompat.getColor(context, normTextColor))
                "未开启同步" }
    }

    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
        ivCenterImg.setImageResource(icon)
    }

    companion object
}
