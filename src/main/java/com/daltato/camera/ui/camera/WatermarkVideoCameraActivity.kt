/*
 * Runs a camera screen that previews, records and hands off a video clip. In onCreate, route
 * arguments are injected first, then the binding, an orientation listener, argument forwarding,
 * LiveData observers and the question list are set up. The camera itself is initialised only
 * inside the callback given to permissionDelete.requestPermissions. CameraControl reports
 * recording events to the view model, whose recordEvent LiveData feeds onRecordEvent; that method
 * rejects short clips and otherwise passes the clip to cameraEntrance and finishes. Orientation
 * callbacks arrive through invoke and change the selected duration unless a recording is in
 * progress.
 */
package com.daltato.camera.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.camera.video.VideoRecordEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.widget.view.BR
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraActivityWatermarkVideoCameraBinding
import com.daltato.camera.control.CameraControl
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.entity.VideoQuestionEntity
import com.daltato.camera.router.ICameraEntrance
import com.daltato.camera.utils.LifecycleOrientationListener
import com.daltato.camera.widget.RecordProgress
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import app.camera4.finishCaptureVideo
import app.feature.page.PageTitleBar
import app.mediapicker.openMediaPicker
import app.mediapicker.parsePickedMedia
import app.permission.PermissionRequester
import dialog.BindingRequest
import device.util.OrientationUtil
import device.util.UriDeleter
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
@RequiresApi(21)
@Route(
    path = "/camera/watermarkCamera",
    extras = 101
)
/**
 * Implementing (Int) -> Unit lets the activity itself be passed as the callback of the
 * LifecycleOrientationListener created in onCreate.
 */
class WatermarkVideoCameraActivity : Hilt_WatermarkVideoCameraActivity(), (Int) -> Unit {

    val viewModel by viewModels<WatermarkVideoCameraViewModel>()
    /**
     * In this class this instance serves only onBackPressed; initBinding hands the layout a
     * separate RecordControlHandler, and both act on the same activity state.
     */
    val click by lazy { RecordControlHandler() }
    val questionsAdapter by lazy { QuestionsListAdapter() }

    @Autowired(name = "source")
    @JvmField
    var source: String? = null

    @Autowired(name = "config")
    @JvmField
    var config: VideoConfigAndQuestionsEntity? = null

    @Autowired(name = "hintVideoNum")
    @JvmField
    var hintVideoNum: String? = null

    @Autowired(name = "maxVideoNum")
    @JvmField
    var maxVideoNum: String? = null

    @Autowired
    @JvmField
    var cameraEntrance: ICameraEntrance? = null
    lateinit var controller: CameraControl
    var _binding: CameraActivityWatermarkVideoCameraBinding? = null
    /**
     * Throws if read before initBinding has assigned _binding.
     */
    val binding: CameraActivityWatermarkVideoCameraBinding
        get() = _binding!!

    lateinit var permissionDelete: CameraPermissionProxy
    lateinit var permissionRequest: PermissionRequester

    // gesture detect
    val gestureDetector: GestureDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // focus is launched in lifecycleScope, so a pending focus request is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch { controller.focus(binding.previewView, e.x, e.y) }
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. A cancelled pick, missing data or unparseable media all return
     * silently without finishing.
     */
    val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        val data = it.data ?: return@registerForActivityResult
        val newMedias = parsePickedMedia(data) ?: return@registerForActivityResult
        finishCaptureVideo(this, newMedias)
    }

    /**
     * The rotation value is passed unchanged to changeZoom, which treats it as a duration choice.
     */
    override fun invoke(rotation: Int) {
        changeZoom(rotation)
    }

    /**
     * super is not called; leaving always goes through RecordControlHandler.onBack.
     */
    override fun onBackPressed() {
        click.onBack()
    }

    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before applyArguments, which reads the injected source and config.
        ARouter.getInstance().inject(this)
        initBinding()
        initPermission()
        val orientationStatus = LifecycleOrientationListener(this, 3, this)
        lifecycle.addObserver(orientationStatus)
        applyArguments()
        initObserver()
        initView()
        permissionDelete.requestPermissions(permissionRequester = permissionRequest, grantAndLollipop = {
            initAndPreCamera()
        })
    }

    fun initAndPreCamera() {
        lifecycleScope.launch {
            // Recording events are relayed through the view model rather than handled here, so
            // they reach onRecordEvent via the LiveData observer.
            controller.init(
                object : CameraControl.RecordCallback {
                    override fun onEvent(videoEvent: VideoRecordEvent) {
                        viewModel.postRecordEvent(videoEvent)
                    }

                    override fun onError(msg: String) {
                        ToastUtils(this@WatermarkVideoCameraActivity).showShort(msg)
                    }
                },
                false
            )
            // 绑定预览
            controller.bindPreview(binding.previewView)
        }
    }

    fun initView() {
        binding.recyclerView.adapter = questionsAdapter
    }

    fun initObserver() {
        viewModel.recordEvent.observe(this) {
            // Null events are dropped before onRecordEvent is called.
            onRecordEvent(videoRecordEvent = it ?: return@observe)
        }
        viewModel.questions.observe(this) {
            onQuestionsChanged(questions = it)
        }
    }

    fun initBinding() {
        _binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.camera_activity_watermark_video_camera,
                BR.vm,
                viewModel
            ).apply {
                // A new handler instance, not the lazy click field, is bound as the layout's click
                // variable.
                addBindingParam(BR.click, RecordControlHandler())
            })
    }

    fun initPermission() {
        PageTitleBar(this, false, false, false).init(null, false)
    }

    /**
     * A null argument leaves the view model's existing value untouched.
     */
    fun applyArguments() {
        source?.let {
            viewModel.setWatermarkText(it)
        }
        config?.let {
            viewModel.setConfig(it)
        }
    }

    // 录制相关
    fun onRecordEvent(videoRecordEvent: VideoRecordEvent) {
        // Only Finalize is handled; start, status and other events fall through with no effect.
        when (videoRecordEvent) {
            is VideoRecordEvent.Finalize -> {
                // A non-null cause means the recording failed; the user is only shown a toast and
                // the activity stays open.
                if (videoRecordEvent.cause != null) {
                    ToastUtils(this).showShort("录制失败")
                    return
                }

                // Nanoseconds become whole seconds by integer division, truncating: 4,999,000,000
                // ns gives 4999 ms and then 4 s, which is rejected below.
                val duration =
                    videoRecordEvent.recordingStats.recordedDurationNanos / (1000 * 1000) / 1000

                val outputUri = videoRecordEvent.outputResults.outputUri
                val configValue = viewModel.config.value
                // Clips shorter than five seconds have their output deleted, and the screen stays
                // open for another try.
                if (duration < 5) {
                    ToastUtils(this).showShort("拍摄时间不能低于5秒")
                    UriDeleter.delete(outputUri, this)
                    return
                }
                // When cameraEntrance is null the handoff is skipped but finish still runs.
                // Missing source and count strings fall back to "default" and "".
                cameraEntrance?.startVideoRecord(
                    source ?: "default",
                    viewModel.recordLimit,
                    outputUri,
                    configValue,
                    hintVideoNum ?: "",
                    maxVideoNum ?: ""
                )
                finish()
            }
        }
    }

    // 显示选择的问题
    fun onQuestionsChanged(questions: List<VideoQuestionEntity>) {
        questionsAdapter.setNewData(questions)
    }

    /**
     * As a RecordProgress listener it ignores progress ticks and stops recording when the progress
     * reports it has finished.
     */
    inner class RecordControlHandler : RecordProgress.ProgressListener {

        override fun onProgress(progress: Float) {
        }

        override fun onFinished() {
            stopRecording()
        }

        fun onBack() {
            finish()
        }

        /**
         * After the permission callback it opens the media picker for videos. Count strings that
         * are null or not numbers become 0.
         */
        fun requestDelete() {
            permissionDelete.requestPermissions(true, permissionRequest, {
                this@WatermarkVideoCameraActivity.openMediaPicker(
                    launcher = pickLauncher,
                    intentType = 2,
                    selectedAmount = 0,
                    maxPickAmount = maxVideoNum?.toIntOrNull() ?: 0,
                    hintPickAmount = hintVideoNum?.toIntOrNull() ?: 0
                )
            })
        }

        @SuppressLint("MissingPermission")
        fun startRecording() {
            // Pins the screen to its current landscape or portrait orientation before recording
            // starts.
            requestedOrientation = if (OrientationUtil.isLandscape(this@WatermarkVideoCameraActivity)) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            controller.startRecording()
            // The duration chosen when recording starts is kept in recordLimit, which
            // onRecordEvent later passes to startVideoRecord.
            viewModel.recordLimit = viewModel.currentDuration
        }

        fun stopRecording() {
            controller.stopRecording()
        }

        fun rebindPreview() {
            // Switching cameras goes through the controller with the same preview view, so the
            // preview is shown again on the new camera.
            controller.switchCamera(binding.previewView)
        }
    }

    fun changeZoom(zoom: Int) {
        // 视频录制中，不能选择视频时长，只能停止，重新录制。
        if (viewModel.recording.value == true) return
        // A null recording value counts as not recording, so the duration can still be changed.
        viewModel.setDuration(zoom)
    }
}
