/*
 * Wraps an ExoPlayer-backed player view that creates and releases its own player, loads a Uri or
 * string source, and reports position, playing state, playback state and center-button visibility
 * through one callback. Calls must run in order: initPlayer creates the player and attaches the
 * player and time-bar listeners, then setVideoSource or prepareVideoSource loads media, and
 * releasePlayer ends it. A shared seeking flag, set by time-bar scrubbing, suppresses the
 * positions that state changes and the 100 ms polling loop would otherwise report. For portrait
 * videos, an optional watermark mode shifts the content frame upward.
 */
package com.daltato.camera.widget

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import appcore.ArouterHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.sellano.camera.R
import com.daltato.camera.entity.VideoConfigEntity
import com.daltato.im.api.ITRTCCallingService
import com.daltato.utils.system.toast.ToastUtils
import app.track.ClickTracker
import app.util3.DisplayUtils
import com.google.android.exoplayer2.video.VideoSize

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class DaltaToPlayerView(
    context: Context, attr: AttributeSet?
) : PlayerView(context, attr) {

    interface PlayerCallback {
        fun onPositionChanged(position: Long, duration: Long)
        fun onPlaybackStateChanged(playbackState: Int)
        fun onPlayingChanged(playing: Boolean)
        fun onShowPrimaryChanged(showPrimary: Boolean)
    }

    var callback: PlayerCallback? = null

    private var seeking = false

    /**
     * A null value is passed to the player as false, both here and in initPlayer.
     */
    var playWhenReady: Boolean? = true
        set(value) {
            field = value
            player?.playWhenReady = value ?: false
        }

    var adapterWatermark: Boolean = false
        set(value) {
            field = value
            // Reapplies the offset for the current video at once, so toggling the mode does not
            // wait for the next size change.
            player?.videoSize?.let { applyVideoSize(it) }
        }

    var watermarkConfig: VideoConfigEntity? = null
        set(value) {
            field = value
            onWatermarkConfigChanged(value)
        }

    private var videoSource: MediaItem? = null
    private val centerPlayButtonLazy = lazy { findViewById<View>(R.id.exo_primary) }

    private fun applyVideoSize(videoSize: VideoSize) {
        // Once turned off, the mode leaves any translationY already applied in place.
        if (!adapterWatermark) return
        val contentFrame =
            findViewById<AspectRatioFrameLayout>(com.google.android.exoplayer2.ui.R.id.exo_content_frame)
        // Only portrait or square videos with known, non-zero dimensions are shifted; landscape
        // sizes leave the frame untouched.
        if (contentFrame != null && videoSize.width != 0 && videoSize.height != 0 && videoSize.width <= videoSize.height) {
            val aspectRatio = videoSize.height.toFloat() / videoSize.width.toFloat()
            // Posted so that the view's width and height are read after layout.
            contentFrame.post {
                applyAspectOffset(aspectRatio, contentFrame)
            }
        }
    }

    private fun applyAspectOffset(
        aspectRatio: Float,
        contentFrame: AspectRatioFrameLayout
    ) {
        // Half of the gap between the video height scaled to the view width and the view height,
        // plus a small dp margin. Example: a 1080x1920 video gives a ratio of about 1.778, and a
        // 1000x1500 view gives (1778 - 1500) / 2 = 139 px before the margin. A view taller than
        // the scaled video gives a negative base value instead.
        val offset = (width * aspectRatio - height) / 2F + DisplayUtils.dpToPx(3.9f).toInt()
        contentFrame.translationY = -offset
        contentFrame.invalidate()
    }

    private val daltatoTimeBar: DaltatoTimeBar?
        get() = kotlin.runCatching { findViewById<DaltatoTimeBar>(R.id.exo_progress) }.getOrNull()

    val yDaltatoTimeBar: DaltatoTimeBar?
        get() = daltatoTimeBar

    private fun attachTimeBarListener() {
        daltatoTimeBar?.let { timeBar ->
            timeBar.addListener(object : TimeBar.OnScrubListener {
                // Each scrub event reports the scrub position, not the player position, so
                // listeners follow the thumb while dragging.
                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    player?.let {
                        callback?.onPositionChanged(position, it.duration)
                    }
                }

                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    // While this is true, the polling loop and the READY/ENDED handlers skip their
                    // position reports.
                    seeking = true
                    player?.let {
                        callback?.onPositionChanged(position, it.duration)
                    }
                }

                override fun onScrubStop(
                    timeBar: TimeBar, position: Long, canceled: Boolean
                ) {
                    seeking = false
                    player?.let {
                        callback?.onPositionChanged(position, it.duration)
                    }
                }
            })
        }
    }

    fun togglePlayback() {
        val currentPlayer = player
        // With no player this goes to resumePlayback, whose calls all become no-ops.
        if (currentPlayer != null && currentPlayer.isPlaying) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    fun prepareVideoSource() {
        val currentPlayer = player
        // Skips the load when the player is missing or already holds an equal item, so repeated
        // calls do not restart playback. A source set before initPlayer is only stored, and this
        // must be called again once the player exists.
        if (currentPlayer == null || currentPlayer.currentMediaItem == videoSource) return
        val source = videoSource ?: return
        currentPlayer.setMediaItem(source)
        currentPlayer.prepare()
    }

    private fun pausePlayback() {
        player?.pause()
    }

    private fun resumePlayback() {
        // Recovers from states where play alone would not start: IDLE needs prepare, and ENDED
        // needs a rewind to the start.
        when (player?.playbackState) {
            Player.STATE_IDLE -> {
                player?.prepare()
            }

            Player.STATE_ENDED -> {
                player?.seekTo(0)
            }
        }
        player?.play()
        // The call state is checked on every resume, so the player is muted or unmuted each time
        // playback starts.
        updateVolume()
    }

    private var showPrimary = true
        set(value) {
            field = value
            callback?.onShowPrimaryChanged(value)
        }

    open fun onWatermarkConfigChanged(entity: VideoConfigEntity?) {}

    open fun onAfterPrepare() {}

    open fun onAfterRelease() {}

    private fun updateVolume() {
        // Passes false so isInCall shows no toast of its own; the toast here is the only one
        // shown.
        if (isInCall(context, false)) {
            ToastUtils(context).showShort("您正在通话中，视频已静音播放")
            player?.volume = 0f
        } else {
            player?.volume = 1f
        }
    }

    private fun isInCall(context: Context, isShowToast: Boolean): Boolean {
        val imKitService = ArouterHelper.navigateToService(ITRTCCallingService::class.java)
        // If the calling service cannot be resolved, the user is treated as not in a call.
        val result = imKitService?.isCallingAvailable(context) ?: false
        if (result && isShowToast) {
            ToastUtils(context).showShort("您正在通话中，暂不支持使用此功能")
        }
        return result
    }

    private fun attachPlayerListener() {
        player?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                applyVideoSize(videoSize)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Each transition into playing starts a new polling chain; the chain stops by
                // itself once playback stops.
                if (isPlaying) {
                    if (showPrimary) {
                        showPrimary = false
                    }
                    scheduleProgressTick()
                }
            }

            override fun onEvents(
                player: Player,
                events: Player.Events
            ) {
                // Runs on every event batch, so the center button follows buffering and play/pause
                // changes.
                updateCenterPlayButton()
                if (events.containsAny(
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED
                    )
                ) {
                    val isPlaying =
                        player.playbackState != Player.STATE_ENDED && player.playbackState != Player.STATE_IDLE && player.isPlaying
                    callback?.onPlayingChanged(isPlaying)
                }
            }

            override fun onPlaybackStateChanged(
                playbackState: Int
            ) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (!seeking) {
                            // If the player is null, the elvis return also skips the
                            // onPlaybackStateChanged callback below.
                            callback?.onPositionChanged(player?.currentPosition ?: 0, player?.duration ?: return)
                        }
                    }

                    Player.STATE_ENDED -> {
                        if (!seeking) {
                            // Reports position 0 at the end so listeners reset their progress to
                            // the start.
                            callback?.onPositionChanged(0, player?.duration ?: return)
                        }
                        showPrimary = true
                    }
                }
                callback?.onPlaybackStateChanged(playbackState)
            }
        })
    }

    private fun scheduleProgressTick() {
        // 使用 runnable 定时更新进度
        postDelayed({ pollProgress() }, 100L)
    }

    private fun pollProgress() {
        // Stops the chain once the player is released.
        val currentPlayer = player ?: return
        if (currentPlayer.isPlaying) {
            val position = currentPlayer.currentPosition
            val duration = currentPlayer.duration
            if (!seeking) {
                callback?.onPositionChanged(position, duration)
            }
            // Reschedules only while playing, so pausing or ending breaks the loop.
            scheduleProgressTick()
        }
    }

    private fun updateCenterPlayButton() {
        val currentPlayer = player ?: return
        // Hidden while buffering or actually playing; shown when paused, idle or ended.
        val shouldShow = !(currentPlayer.playbackState == Player.STATE_BUFFERING || (currentPlayer.playbackState != Player.STATE_ENDED && currentPlayer.playbackState != Player.STATE_IDLE && currentPlayer.isPlaying))
        getCenterPlayButton()?.isVisible = shouldShow
    }

    fun initPlayer() {
        // Does nothing if a player already exists, so listeners are attached once per created
        // player; after releasePlayer, this builds a new one.
        if (player == null) {
            val newPlayer = ExoPlayer.Builder(context).build()
            newPlayer.playWhenReady = playWhenReady ?: false
            player = newPlayer
            showPrimary = true
            attachPlayerListener()
            // Replaces any earlier click listener, so the button always toggles the current
            // player.
            getCenterPlayButton()?.setOnClickListener {
                ClickTracker.trackClick(it)
                togglePlayback()
            }
            attachTimeBarListener()
        }
    }

    fun setVideoSource(source: Any?) {
        // Unsupported types and strings that fail to parse become null.
        videoSource = when (source) {
            is Uri -> MediaItem.fromUri(source)
            is String -> kotlin.runCatching {
                MediaItem.fromUri(Uri.parse(source))
            }.getOrNull()

            else -> null
        }
        if (videoSource == null) {
            // A null source stops the player but keeps it, so a later valid source can reload it.
            player?.stop()
        } else {
            prepareVideoSource()
        }
    }

    fun releasePlayer() {
        player?.release()
        // Clearing the reference makes initPlayer build a fresh player, and the null-safe calls in
        // this class become no-ops.
        player = null
    }

    /**
     * The first lookup result, null included, is cached for the lifetime of the view.
     */
    fun getCenterPlayButton(): View? = centerPlayButtonLazy.value
}
