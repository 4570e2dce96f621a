/*
 * Shows one video from a YPMedia passed in the fragment arguments, playing it with an ExoPlayer
 * inside a StyledPlayerView laid over a cover image. The player is built in onViewCreated and
 * released in onDestroyView. The media item is attached at once when config.autoPlay is set,
 * otherwise on the first playback toggle, and playerPrepared guards that step. A Player.Listener
 * hides the cover, keeps the play button in step with the player and records play and pause
 * timestamps, which onDestroy turns into a watched duration. config is read when the player is
 * built and again inside each callback, so updateConfig should come before the view is created for
 * autoPlay and the controller timeout to apply.
 */
package com.daltato.mediapreview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.yupao.R
import com.luck.picture.yupao.databinding.PictureFragmentVideoPreviewBinding
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.onClick
import dialog.BindingRequest
import app.picture2.ImageLoader
import media.preview.MediaPreviewConfig
import media.preview.MediaUtils
import app.track.ClickTracker
import java.io.File
import kotlin.math.max

class VideoPreviewFragment : Fragment() {

    companion object {
        private const val KEY_MEDIA = "VideoPreviewFragment_Media"

        /**
         * 创建视频预览实例
         * @param media 媒体对象
         */
        fun newInstance(media: YPMedia?): VideoPreviewFragment {
            val fragment = VideoPreviewFragment()
            // A null media is stored as is; media then resolves to null, nothing is prepared and
            // no lifecycle callback receives a media.
            val args = bundleOf(
                KEY_MEDIA to media
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; the listener and every helper below read it, so they must only run
     * once the view exists.
     */
    private lateinit var binding: PictureFragmentVideoPreviewBinding

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * True once the current player has been given the media item and prepared; onDestroyView
     * resets it so a player built for a new view gets the media again.
     */
    private var playerPrepared = false

    /**
     * Zero means playback never started; set to the wall-clock time when playing first becomes
     * true.
     */
    private var startTime: Long = 0
    /**
     * Sum of the gaps in ms between each pause and the following resume.
     */
    private var totalPausedTime: Long = 0
    private var pauseStartTime: Long = 0
    /**
     * Holds the player's duration read at STATE_READY, not a playback position; onDestroy reports
     * it.
     */
    private var lastPosition: Int = 0

    /**
     * Reads the arguments once, on the first access to media.
     */
    private val mediaDelegate = lazy {
        arguments?.getParcelable<YPMedia>(KEY_MEDIA)
    }

    private var config: MediaPreviewConfig = MediaPreviewConfig()

    private val media: YPMedia? by mediaDelegate

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    // 播放准备完成，隐藏背景图，记录视频时长
                    binding.previewImage.visibility = View.GONE
                    // Duration in ms is truncated to Int and also copied onto the media's
                    // duration.
                    lastPosition = binding.playerView.player?.duration?.toInt() ?: 0
                    media?.duration = lastPosition
                }

                Player.STATE_BUFFERING -> {
                    // 正在缓冲，隐藏背景图
                    binding.previewImage.visibility = View.GONE
                }
            }

            // Forwards the raw state constant on every change, including states not handled above.
            config.playerStateListener?.onPositionChanged(playbackState)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            config.playerStateListener?.onLoadingChanged(isPlaying)

            if (isPlaying) {
                // 正在播放
                if (config.autoPlay) {
                    binding.playerView.hideController()
                }

                // Example: first play at 1000 sets startTime; a pause at 4000 sets pauseStartTime;
                // resuming at 7000 adds 7000 - 4000 = 3000 to totalPausedTime.
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis()
                } else {
                    val currentTime = System.currentTimeMillis()
                    totalPausedTime += (currentTime - pauseStartTime)
                }
            } else {
                // 已暂停或停止
                pauseStartTime = System.currentTimeMillis()
            }
        }

        // onEvents runs after each batch of player events, so the button is refreshed after any
        // state or playing change.
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // 处理播放器事件变化
            updatePlayButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BindViewMangerV2.inflateForLifecycle(
                this,
                inflater,
                container,
                BindingRequest(R.layout.picture_fragment_video_preview, 0, null)
            ) as PictureFragmentVideoPreviewBinding

        // Runs each time the view is created, passing the arguments' media to onMediaSaved.
        media?.let { media -> config.lifecycleCallback?.onMediaSaved(media) }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Continuing that example, a final pause at 10000 before destroy gives 10000 - 1000 - 3000
        // = 6000 ms. max(0, ...) keeps a negative Int result from being reported.
        val endTime = if (pauseStartTime != 0L) pauseStartTime else System.currentTimeMillis()
        val duration = if (startTime == 0L) 0L else endTime - startTime - totalPausedTime
        // Reports the watched time, clamped to zero or more, together with lastPosition.
        media?.let { media -> config.lifecycleCallback?.onMediaSwitched(media, max(0, duration.toInt()), lastPosition) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放播放器资源
        binding.playerView.player?.release()
        // Cleared so that the next view's freshly built player receives the media item.
        playerPrepared = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initPlayer()

        // Without autoPlay the media item is attached later, on the first call to togglePlayback.
        if (config.autoPlay) {
            prepareMediaSource()
        }
    }

    /**
     * 设置预览配置
     */
    fun updateConfig(config: MediaPreviewConfig) {
        this.config = config
    }

    /**
     * 准备媒体源
     */
    private fun prepareMediaSource() {
        // Prevents a second setMediaItem and prepare on the same player, which would reload the
        // item.
        if (playerPrepared) {
            return
        }
        val player = binding.playerView.player
        val media = this.media

        if (player != null && media != null) {
            // Content URIs are parsed, HTTP URLs passed as strings, and anything else is treated
            // as a local file path.
            val mediaItem = when {
                MediaUtils.isContentUri(media.path) -> {
                    MediaItem.fromUri(Uri.parse(media.path))
                }

                MediaUtils.isHttpUrl(media.path) -> {
                    MediaItem.fromUri(media.path)
                }

                else -> {
                    MediaItem.fromUri(Uri.fromFile(File(media.path)))
                }
            }

            // REPEAT_MODE_ALL restarts the item when it ends; with loop off playback stops at
            // STATE_ENDED.
            player.setRepeatMode(if (config.loop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)

            // 设置媒体项并准备播放器
            player.setMediaItem(mediaItem)
            player.prepare()
            playerPrepared = true
        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // Shows the buffering spinner whether or not playWhenReady is set.
        binding.playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS)

        val player = ExoPlayer.Builder(requireContext()).build()

        binding.playerView.setPlayer(player)

        player.addListener(playerListener)

        // 初始播放状态
        player.playWhenReady = config.autoPlay

        // 视频控制器配置
        binding.playerView.useController = true
        // Sets how long the controller stays visible before hiding itself.
        binding.playerView.setControllerShowTimeoutMs(config.timeOutMs)
        binding.playerView.setControllerVisibilityListener(
            StyledPlayerControlView.VisibilityListener { visibility ->
                // 通知控制器可见性变化
                config.controlsVisibilityListener?.invoke(visibility == View.VISIBLE)
            }
        )
    }

    /**
     * 初始化交互事件
     */
    private fun initListeners() {

        // Posting delays the read until after layout, when the view has real dimensions; each
        // falls back to 0 if the view is gone by then.
        view?.post {
            viewHeight = view?.height ?: 0
            viewWidth = view?.width ?: 0
        }

        // Toggles playback, then reports onPlay to the playback listener.
        binding.ivPlayVideo.onClick {
            togglePlayback()

            config.playbackListener?.onPlay()
        }

        // Tapping the player view also toggles playback, then reports onPause.
        binding.playerView.onClick {
            togglePlayback()

            config.playbackListener?.onPause()
        }

        media?.let {
            // Loads coverImg into the preview, falling back to the media path when coverImg is
            // null or empty.
            ImageLoader.load(
                requireContext(),
                if (it.coverImg.isNullOrEmpty()) it.path else it.coverImg,
                binding.previewImage
            )
        }

    }

    /**
     * 切换播放/暂停状态
     */
    fun togglePlayback() {
        val player = binding.playerView.player ?: return

        // Attaches the media lazily on the first tap when autoPlay was off; a no-op after that.
        prepareMediaSource()

        if (player.isPlaying) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        binding.playerView.player?.let {
            // An idle player is prepared again before play; an ended one is rewound to 0 so play
            // restarts from the beginning.
            when (it.playbackState) {
                Player.STATE_IDLE -> it.prepare()
                Player.STATE_ENDED -> it.seekTo(0L)
            }

            it.play()
        }
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        binding.playerView.player?.pause()
    }

    /**
     * 更新播放按钮状态
     */
    private fun updatePlayButton() {
        binding.playerView.player?.let {
            // True only while the player is actually playing; the play button shows when it is
            // neither playing nor buffering.
            val isVisible =
                it.playbackState != Player.STATE_ENDED && it.playbackState != Player.STATE_IDLE && it.isPlaying

            // 检查播放器是否处于缓冲状态
            val isBuffering = it.playbackState == Player.STATE_BUFFERING

            binding.ivPlayVideo.visibility = if (!isVisible && !isBuffering) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onPause() {
        ClickTracker.trackPause(this)

        super.onPause()
        // 页面不可见时暂停播放
        pausePlayback()

        // Pauses first, so onDestroy later sees a recorded pause, then passes the media to
        // onMediaDeleted.
        media?.let { media -> config.lifecycleCallback?.onMediaDeleted(media) }
    }

    override fun onResume() {
        ClickTracker.trackResume(this)

        super.onResume()
        // Each resume passes the media to onMediaLongPress.
        media?.let { media -> config.lifecycleCallback?.onMediaLongPress(media) }
    }

    override fun onStart() {
        super.onStart()

        // onStart and onStop both pass the media to onMediaClicked.
        media?.let { media -> config.lifecycleCallback?.onMediaClicked(media) }
    }

    override fun onStop() {
        super.onStop()

        media?.let { media -> config.lifecycleCallback?.onMediaClicked(media) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHiddenChanged(this, hidden)

        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)

        super.setUserVisibleHint(isVisibleToUser)
    }

}
