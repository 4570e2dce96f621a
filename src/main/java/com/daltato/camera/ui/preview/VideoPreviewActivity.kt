/*
 * Plays back a captured video, or a video opened for viewing, and lets the user publish it to the
 * phone album or discard it and re-record. Route arguments are injected into the public fields,
 * then passed to VideoPreviewViewModel; in Record mode a recording step starts at once. ClickProxy
 * handles the layout's callbacks and player events, which it forwards to PlayerViewModel.
 * Publishing collects upload progress until it finishes, then saves the file behind the storage
 * permission. On destroy, a browsing event built from PlayerViewModel's play flags is tracked.
 */
package com.daltato.camera.ui.preview

import app.session.UserSession
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import appcore.ArouterHelper
import dialog.BindingRequest
import app.camera4.finishCaptureVideo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.widget.view.BR
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraActivityVideoPreviewBinding
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.router.ICameraEntrance
import com.daltato.camera.ui.PlayerViewModel
import com.daltato.camera.widget.DaltaToPlayerView
import com.daltato.map.LocationUtils
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import common.dialog.showCommonDialog
import app.tracking4.TrackingEvent
import com.daltato.widget.view.extend.gone
import media.gallery.GalleryVideoSaver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.log.Logger
import app.feature.page.PageTitleBar
import app.permission.PermissionRequester
import app.provider2.EngineHub
import app.log.Logger as LogUtils
import java.io.File

@AndroidEntryPoint
@Route(path = "/camera/videoPreview")
class VideoPreviewActivity : Hilt_VideoPreviewActivity() {

    @Autowired(name = "hintVideoNum")
    @JvmField
    var hintVideoNum: String? = null

    @Autowired(name = "maxVideoNum")
    @JvmField
    var maxVideoNum: String? = null

    @Autowired(name = "config")
    @JvmField
    var config: VideoConfigAndQuestionsEntity? = null

    @Autowired(name = "type")
    @JvmField
    var type: String? = null

    @Autowired(name = "source")
    @JvmField
    var source: String? = null

    @Autowired(name = "ownerUserId")
    @JvmField
    var ownerUserId: String? = null

    @Autowired(name = "orientation")
    @JvmField
    var orientation: String? = null

    @Autowired(name = "videoURI")
    @JvmField
    var uri: Uri? = null

    private var _binding: CameraActivityVideoPreviewBinding? = null

    /**
     * Throws if read before bindViews has assigned the binding.
     */
    private val binding: CameraActivityVideoPreviewBinding
        get() = _binding!!

    private val videoViewModel: VideoPreviewViewModel by viewModels()

    private val playerViewModel: PlayerViewModel by viewModels()

    private val cameraEntrance: ICameraEntrance? by lazy {
        ArouterHelper.navigateToService(ICameraEntrance::class.java)
    }

    val click: ClickProxy by lazy {
        ClickProxy()
    }

    /**
     * Must be assigned before an upload finishes, or saveVideoToAlbum throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionReq: PermissionRequester


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before bindViews and handleIntent, because both read the injected fields.
        ARouter.getInstance().inject(this)
        bindViews()
        initStatusBar()
        handleIntent(intent)

        // The player view follows this activity's lifecycle
        lifecycle.addObserver(binding.playerView)

        // The title compares the raw type, so a missing type gets the browsing title even though
        // handleIntent sets the Record status.
        setTitle(if (type == TYPE_FORM_RECORD) "项目视频拍摄-完成" else "项目视频浏览")
    }

    companion object {
        const val TYPE_FORM_RECORD = "Record"
        const val TYPE_FROM_PREVIEW = "Preview"
    }

    override fun onDestroy() {
        super.onDestroy()
        // No browsing event is tracked for these sources
        if (source in listOf("factoryReport", "mainReport")) return
        // A missing owner or location is sent as an empty string rather than left out.
        val engine = EngineHub.instance.createEnabledEngine()
        engine.track(
            TrackingEvent("watermarkingVideoBrowsing")
                .putParam("play_flag", playerViewModel.hasPlayed)
                .putParam("play_complete_flag", playerViewModel.ended)
                .putParam("owne_id", ownerUserId ?: "")
                .putParam("viewer_id", UserSession.getInstance().userId)
                .putParam("location", LocationUtils.lastLocation?.toMapEntity()?.formatProvinceCityDistrict() ?: "")
                .putParam("page_name", "项目视频预览页面")
                .putParam("video_type", "项目视频")
        )
    }


    private fun bindViews() {
        _binding = BindViewMangerV2.bindActivity(this, BindingRequest(
            R.layout.camera_activity_video_preview,
            BR.viewModel,
            videoViewModel
        ).apply {
            addParam(BR.callback, click)
            addParam(BR.playerViewModel, playerViewModel)
        })
    }

    private fun handleIntent(intent: Intent) {
        // A missing type falls back to Record status.
        videoViewModel.setStatus(type ?: TYPE_FORM_RECORD)
        source?.let { videoViewModel.setPreviewSource(it) }
        uri?.let { videoViewModel.postResult(it) }
        config?.let {
            videoViewModel.updateConfig(it)
        }
        if (type == TYPE_FORM_RECORD) {
            try {
                // The orientation is parsed as an int, so null or non-numeric text becomes 0.
                // toFile throws for any non-file scheme, and that case falls into the catch.
                videoViewModel.startRecording(uri?.toFile(), orientation?.toIntOrNull() ?: 0, config?.config)
            } catch (e: Exception) {
                Logger.error(e)
                // A failed start closes the screen instead of showing a half-initialized preview.
                finish()
            }
        }
    }

    private fun initStatusBar() {
        PageTitleBar(this, true, false).run {
            init(null, false)
            setStatusBarColorRes(R.color.black100)
        }
    }

    inner class ClickProxy : DaltaToPlayerView.PlayerCallback {
        /**
         * Asks the camera entrance to open the watermark camera again, so the user can re-record.
         */
        private fun confirm() {
            cameraEntrance?.let {
                it.startWatermarkCamera(
                    source ?: return,
                    hintVideoNum ?: return,
                    maxVideoNum ?: return,
                    config ?: return
                )
            }
            finish()
        }

        fun pausePlayback() {
            binding.playerView.togglePlayback()
        }

        fun close() {
            finish()
        }

        fun showReRecordDialog() {
            showCommonDialog {
                setContent("温馨提示")
                setDefaultContent("重新录制将无法再发布本次拍摄的视频，请谨慎操作！")
                setNegativeText("重新录制")
                setPositiveText("继续发布")
                setPositiveListener {}
                // Only the re-record (negative) button leaves the screen; the positive listener is
                // empty.
                setNegativeListener {
                    confirm()
                }
            }
        }

        fun reportVideo() {
            // The source flag is read once, before collecting, and a null value counts as the
            // default source.
            val isDefaultSource = videoViewModel.isDefaultSource.value ?: true
            binding.playerView.getCenterPlayButton()?.gone()
            // Every emission that is not finished shows the progress dialog. The finished emission
            // must carry an output path, or the !! throws.
            videoViewModel.uploadProgress.onEach {
                LogUtils.debug("处理进度:" + it)
                if (it.isFinish) {
                    saveVideoToAlbum(File(it.output!!), isDefaultSource)
                } else {
                    OperateProgressDialog.show(supportFragmentManager)
                }
            }.launchIn(lifecycleScope)
        }

        override fun onPositionChanged(positionMs: Long, durationMs: Long) {
            playerViewModel.updateProgress(positionMs, durationMs)
        }

        override fun onPlaybackStateChanged(state: Int) {
            playerViewModel.setPlaybackState(state)
        }

        override fun onPlayingChanged(isPlaying: Boolean) {
            // The isPlaying flag is passed to setBuffering as-is.
            playerViewModel.setBuffering(isPlaying)
        }

        override fun onShowPrimaryChanged(show: Boolean) {
            playerViewModel.setControlsVisible(show)
        }

        @SuppressLint("MissingPermission")
        private fun saveVideoToAlbum(video: File, isDefaultSource: Boolean) {
            // Saved and default source: a dialog that closes the screen. Saved and other source: a
            // toast. Save fails and default source: the screen closes at once.
            permissionReq.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) { success, _ ->
                if (success && GalleryVideoSaver.saveVideo(this@VideoPreviewActivity, video)) {
                    if (isDefaultSource) {
                        showSavedToAlbumDialog()
                    } else {
                        ToastUtils(this@VideoPreviewActivity).showLong("视频已保存到手机相册")
                    }
                } else if (isDefaultSource) {
                    finish()
                }
                // For a non-default source the path is handed back through finishCaptureVideo
                // whether or not the album save succeeded.
                if (!isDefaultSource) {
                    finishCaptureVideo(this@VideoPreviewActivity, listOf(video.absolutePath), false)
                }
            }
        }


        private fun showSavedToAlbumDialog() {
            showCommonDialog {
                setDefaultContent("您拍摄的视频已保存到手机相册，您可以前往手机相册查看！")
                setPositiveText("我知道了")
                setPositiveListener {
                    finish()
                }
            }
        }

    }
}
