/*
 * Wraps an ExoPlayer inside a PlayerView and ties the player's life to a LifecycleOwner. The
 * player is built and given the stored MediaItem on start or resume, and released on stop or
 * pause; which pair is used depends on the API level. Player and time-bar listeners turn playback
 * events into PlaybackCallback calls for state, playing flag, position and the showPrimary flag,
 * and a 100 ms loop reports position while playing. A second listener, added in setPlayer, adds up
 * wall-clock play time for playDuration, and the scrubbing flag is shared between the time bar and
 * the position reports.
 */
package com.daltato.block.cms.dialog.video

import a4.y
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.dimen.dpToPx
import appcore.ArouterHelper
import appcore.ChannelChecker
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.daltato.block.cms.R
import com.daltato.im.api.ITRTCCallingService
import com.daltato.utils.system.toast.ToastUtils
import app.track.ClickTracker

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CommonVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Set while the time-bar handle is being dragged; while it is set, the 100 ms loop and the
     * READY handler stop sending positions, so they don't fight the dragged position.
     */
    private var scrubbing: Boolean = false

    /**
     * True on API level M and below; these levels create and release the player in
     * onResume/onPause, and later levels use onStart/onStop.
     */
    private val beforeAndroidM: Boolean
        get() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M

    /**
     * Looked up again on every access; runCatching turns a failed lookup into null, so callers
     * must handle a missing view.
     */
    private val centerPlayButton: View?
        get() = runCatching {
            this.findViewById<View>(R.id.iv_play)
        }.getOrNull()

    private val videoTimeBar: VideoTimeBar?
        get() = runCatching {
            this.findViewById<VideoTimeBar>(R.id.exo_progress)
        }.getOrNull()

    private var videoSource: MediaItem? = null
    /**
     * Each assignment calls onShowPrimaryChanged, even when the value is the same; the ENDED
     * handler and initPlayer assign true unconditionally, so they notify every time.
     */
    private var showPrimary: Boolean = true
        set(value) {
            field = value
            callback?.onShowPrimaryChanged(value)
        }
    /**
     * Milliseconds of playing time from closed intervals; the interval still open since
     * playStartTime is added only when playing stops, on error, on end, on release or when
     * playDuration is read.
     */
    private var accumulatedPlayTime = 0L
    private var playStartTime = 0L
    var lastStatusIsPlaying: Boolean = false
        private set

    /**
     * Folds the open interval in and moves playStartTime to now, so repeated reads don't count the
     * same time twice. Example: 12,500 ms stored and playing for 3,000 ms gives 15,500 ms,
     * returned as 15 because integer division drops the remainder.
     */
    val playDuration: Long
        get() {
            if (lastStatusIsPlaying && playStartTime != 0L) {
                val currentTime = System.currentTimeMillis()
                accumulatedPlayTime += (currentTime - playStartTime)
                playStartTime = currentTime
            }
            return accumulatedPlayTime / 1000
        }

    // 播放中每 100ms 回调一次进度
    private fun scheduleProgressReport() {
        // Reschedules itself only while T() is true, so the loop ends on its own once that turns
        // false. Positions are skipped but the loop keeps running during scrubbing.
        postDelayed({
            if (player?.T() == true) {
                val position = player?.b0() ?: return@postDelayed
                val duration = player?.x() ?: return@postDelayed
                if (!scrubbing) {
                    callback?.onPositionChanged(position, duration)
                }
                scheduleProgressReport()
            }
        }, 100)
    }

    private fun updatePlayButton() {
        val p = player ?: return
        // Playing here means not ENDED, not IDLE, and T() true; the button is hidden while
        // buffering or playing and shown in every other case.
        val isPlaying =
            p.getPlaybackState() != Player.STATE_ENDED && p.getPlaybackState() != Player.STATE_IDLE && p.T()
        centerPlayButton?.visibility =
            if (p.getPlaybackState() == Player.STATE_BUFFERING || isPlaying) View.GONE else View.VISIBLE
    }

    /**
     * Changing the flag applies the aspect adjustment again at once, using the current player's
     * L() result.
     */
    var adapterWatermark = false
        set(value) {
            field = value
            player?.L()?.let { updateAspectRatio(it) }
        }

    /**
     * Works only when adapterWatermark is on, the content frame exists, both fields are non-zero
     * and a is not greater than b. Example: a=720, b=1280 gives ratio 1.778; with width 360 and
     * height 500, (640-500)/2 = 70. If 3.9f.dpToPx() gives 7.8, toInt makes it 7, so tv = 77 and
     * the frame moves up 77 px.
     */
    private fun updateAspectRatio(videoSize: y) {
        if (!adapterWatermark) return
        val layout =
            this.findViewById<AspectRatioFrameLayout?>(com.google.android.exoplayer2.ui.R.id.exo_content_frame)
                ?: return
        if (videoSize.a == 0 || videoSize.b == 0 || videoSize.a > videoSize.b) return
        val ratio = videoSize.b.toFloat() / videoSize.a.toFloat()
        // Posted so that width and height are read after the view has laid out.
        layout.post {
            val tv = (width * ratio - height) / 2f + 3.9f.dpToPx().toInt()
            layout.translationY = -tv
            layout.invalidate()
        }
    }

    // 给播放器添加监听，回调播放进度、播放状态和画面尺寸变化。
    fun addPlayerListener() {
        player?.Q(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                // Refreshes the center button on every event batch, not just on play-state
                // changes.
                updatePlayButton()
                if (events.containsAny(
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED
                    )
                ) {
                    val playing = player.playbackState != Player.STATE_ENDED
                            && player.playbackState != Player.STATE_IDLE
                            && player.T()
                    callback?.onPlayingChanged(playing)
                }
            }

            override fun E(state: Int) {

                when (state) {
                    Player.STATE_READY -> {
                        if (!scrubbing) {
                            // An empty player property makes this return from E early, so
                            // onPlaybackStateChanged is not called for this event.
                            callback?.onPositionChanged(player?.b0() ?: 0, player?.x() ?: return)
                        }
                    }

                    Player.STATE_ENDED -> {
                        // 视频播放完了
                        if (!scrubbing) {
                            // On end, reports position 0 so listeners show the start, and sets
                            // showPrimary back to true.
                            callback?.onPositionChanged(0, player?.x() ?: return)
                        }
                        showPrimary = true
                    }
                    // 其他状态可以不处理
                }
                callback?.onPlaybackStateChanged(state)
            }

            override fun n0(isPlaying: Boolean) {
                if (isPlaying) {
                    // The guard means the callback fires only on the change from true to false.
                    if (showPrimary) showPrimary = false
                    scheduleProgressReport()
                }
            }

            override fun k(videoSize: y) {
                updateAspectRatio(videoSize)
            }
        })
    }

    /**
     * Closes the open timing interval before releasing. Assigning null goes through
     * setPlayer(null), which adds no listener.
     */
    fun releasePlayer() {
        if (lastStatusIsPlaying && playStartTime != 0L) {
            accumulatedPlayTime += (System.currentTimeMillis() - playStartTime)
        }
        lastStatusIsPlaying = false
        player?.release()
        player = null
    }

    // 给TimeBar添加一个监听器
    // 当开始、停止和移动TimeBar的拖动手柄时，调用相应的回调方法。在回调方法中，更新回调接口的状态。
    fun addTimeBarListener() {
        videoTimeBar?.addListener(object : TimeBar.OnScrubListener {
            // Forwards the dragged position straight away, even while scrubbing suppresses the
            // other position reports.
            override fun p(timeBar: TimeBar, position: Long) {
                val duration = player?.x() ?: return
                callback?.onPositionChanged(position, duration)
            }

            override fun M(timeBar: TimeBar, position: Long) {
                scrubbing = true
                val duration = player?.x() ?: return
                callback?.onPositionChanged(position, duration)
            }

            // Clears scrubbing before reporting, so the periodic and READY reports start again
            // after the drag.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                scrubbing = false
                val duration = player?.x() ?: return
                callback?.onPositionChanged(position, duration)
            }
        })
    }

    fun pausePlayer() {
        player?.pause()
    }

    interface PlaybackCallback {
        fun onPlaybackStateChanged(state: Int)
        fun onPlayingChanged(isPlaying: Boolean)
        fun onPositionChanged(position: Long, duration: Long)
        fun onShowPrimaryChanged(showPrimary: Boolean)
    }

    var callback: PlaybackCallback? = null

    /**
     * Every player passed in, including the one created in initPlayer through the player property,
     * gets this timing listener before the superclass takes it.
     */
    override fun setPlayer(newPlayer: Player?) {
        newPlayer?.Q(object : Player.Listener {
            override fun E(state: Int) {
                if (state == Player.STATE_ENDED) {
                    // 播放结束，累加播放时长
                    if (lastStatusIsPlaying && playStartTime != 0L) {
                        accumulatedPlayTime += (System.currentTimeMillis() - playStartTime)
                    }
                    lastStatusIsPlaying = false
                }
            }

            // A change from not playing to playing starts an interval; a change from playing to
            // not playing adds the elapsed interval. lastStatusIsPlaying then mirrors the new
            // flag.
            override fun n0(isPlaying: Boolean) {
                if (!lastStatusIsPlaying && isPlaying) {
                    // 开始播放，记录开始时间
                    playStartTime = System.currentTimeMillis()
                } else if (lastStatusIsPlaying && playStartTime != 0L) {
                    // 暂停或停止播放，累加本次播放时长
                    accumulatedPlayTime += (System.currentTimeMillis() - playStartTime)
                }
                lastStatusIsPlaying = isPlaying
            }

            override fun Z(error: PlaybackException) {
                if (lastStatusIsPlaying && playStartTime != 0L) {
                    accumulatedPlayTime += (System.currentTimeMillis() - playStartTime)
                }
                lastStatusIsPlaying = false
            }
        })

        super.setPlayer(newPlayer)
    }

    /**
     * @param videoUrl Uri or String or null
     */
    fun setVideoSource(videoUrl: Any?) {
        val source = when (videoUrl) {
            is Uri -> {
                MediaItem.fromUri(videoUrl)
            }

            is String -> {
                runCatching {
                    MediaItem.fromUri(Uri.parse(videoUrl))
                }.getOrNull()
            }

            else -> null
        }
        videoSource = source
        source?.let {
            // 内容合法：替换播放源并准备
            applyVideoSource()
        } ?: run {
            player?.h()
        }
    }

    /**
     * IDLE needs prepare and ENDED seeks back to 0 before play(). updateVolume runs even when
     * there is no player, so the in-call notice can still show.
     */
    fun startPlayer() {
        player?.apply {
            when (playbackState) {
                Player.STATE_IDLE -> prepare()
                Player.STATE_ENDED -> seekTo(0)
            }
            play()
        }
        updateVolume()
    }

    fun togglePlayback() {
        if (player?.T() == true) pausePlayer() else startPlayer()
    }

    /**
     * Skips the call when the player's i() result already equals videoSource, so the same item is
     * not set and prepared again; a null source stops before prepare.
     */
    fun applyVideoSource() {
        if (player == null) return
        val current = player?.i()
        if (current == videoSource) return
        player?.F(videoSource ?: return)
        player?.prepare()
    }

    /**
     * Does nothing if a player already exists, so repeated lifecycle calls don't stack listeners
     * or click handlers.
     */
    fun initPlayer() {
        if (player == null) {
            player = ExoPlayer.Builder(context).e()
            showPrimary = true
            addPlayerListener()
            centerPlayButton?.setOnClickListener { v: View ->
                ClickTracker.trackClick(v)
                togglePlayback()
            }
            addTimeBarListener()
        }
    }

    /**
     * Passes false for isShowToast but shows its own in-call muted notice, then gives 0f to e()
     * during a call and 1f otherwise.
     */
    fun updateVolume() {
        val tmpContext = context
        if (isInCall(tmpContext, false)) {
            ToastUtils(tmpContext).showShort("您正在通话中，视频已静音播放")
            player?.e(0f)
        } else {
            player?.e(1f)
        }
    }

    /**
     * Returns false without asking the calling service unless ChannelChecker.isH576OrEmpty() is
     * true; the service lookup may return null, which also counts as not in a call.
     */
    fun isInCall(context: Context, isShowToast: Boolean): Boolean {
        if (!ChannelChecker.isH576OrEmpty()) {
            return false
        }
        val service =
            ArouterHelper.navigateToService(ITRTCCallingService::class.java)
        val isInCall = service?.isCallingAvailable(context) == true
        if (isInCall && isShowToast) {
            ToastUtils(context).showShort("您正在通话中，暂不支持使用此功能")
        }
        return isInCall
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner = owner
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // On later API levels the player lives from onStart to onStop.
        if (!beforeAndroidM) {
            initPlayer()
            applyVideoSource()
            J()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (!beforeAndroidM) {
            releasePlayer()
            I()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 低版本在 onResume 中创建播放器，高版本在 onStart 中创建（播放器为空时也在此补建）
        if (beforeAndroidM || player == null) {
            initPlayer()
            applyVideoSource()
            J()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // 低版本在 onPause 中释放播放器，高版本在 onStop 中释放
        if (beforeAndroidM) {
            releasePlayer()
            I()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner = null
    }

    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private var lifecycleOwner: LifecycleOwner? = null
}
