/*
 * Shows a Lottie playing animation or a pause icon for one audio item. The choice depends on
 * whether SingleAudioPlayer's current entity carries this view's audioUuid and is playing.
 * refreshState makes that decision when audioUuid is set and when the view is attached. The view
 * does not subscribe to the player itself, so it follows player changes only when refreshState is
 * called again.
 */
package com.daltato.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.daltato.R

class AudioPlayerView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {
    private var playingAnimation: LottieAnimationView? = null
    private var pauseIcon: ImageView? = null
    private var durationText: TextView? = null
    var audioUuid: String? = null
        set(value) {
            field = value
            refreshState()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.findjob_widget_audio_player_view, this)
        playingAnimation = findViewById(R.id.lavPlaying)
        pauseIcon = findViewById(R.id.ivPause)
        durationText = findViewById(R.id.tvDuration)
    }

    fun showPlaying() {
        playingAnimation?.visibility = View.VISIBLE
        playingAnimation?.playAnimation()
        pauseIcon?.visibility = View.GONE
    }

    fun showPaused() {
        playingAnimation?.cancelAnimation()
        playingAnimation?.visibility = View.GONE
        pauseIcon?.visibility = View.VISIBLE
    }

    fun setDuration(duration: String) {
        durationText?.text = duration
    }

    /**
     * Falls back to the paused look when audioUuid is null, no entity is current, or the ids
     * differ. For example, audioUuid "a" with current id "b" shows paused even while the player
     * runs.
     */
    fun refreshState() {
        val playerUuid = SingleAudioPlayer.instance.getCurrentEntity()?.id
        val audioUuid = this.audioUuid ?: kotlin.run {
            showPaused()
            return
        }
        if (playerUuid == null || audioUuid != playerUuid) {
            showPaused()
            return
        }
        if (SingleAudioPlayer.instance.isPlaying()) {
            showPlaying()
        } else {
            showPaused()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshState()
    }
}
