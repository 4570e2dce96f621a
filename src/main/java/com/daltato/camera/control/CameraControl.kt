/*
 * Drives CameraX video recording. init probes the back and front cameras, binding each to the
 * context's lifecycle so it can read the supported qualities into cameraConfigs. bindPreview then
 * picks a config by cameraIndex modulo the list size, builds a Preview and a Recorder-backed
 * VideoCapture, and binds both. startRecording writes an mp4 with audio through that VideoCapture
 * and passes recorder events to the RecordCallback, while focus runs tap-to-focus metering on the
 * bound camera. The call order is init, then bindPreview, before recording or focusing, and
 * binding only happens when the context is a LifecycleOwner.
 */
package com.daltato.camera.control

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.SoundEffectConstants
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.camera.capability.CameraCapability
import app.camera.capability.CameraSwitcher
import app.util3.DisplayUtils
import app.log.Logger as LogUtils
import com.sellano.camera.R
import device.util.OrientationUtil
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CameraControl(private val context: Context) : CameraSwitcher {
    /**
     * Lazy holder whose initializer is the ExecutorSupplier function object, so one single-thread
     * executor is created on first use and reused by every Recorder built afterwards.
     */
    private val executorHolder = lazy(ExecutorSupplier)
    /**
     * One entry per camera that passed probing, back before front, so index 1 means the front
     * camera only when both cameras were found.
     */
    private val cameraConfigs = mutableListOf<CameraCapability>()
    private var cameraProvider: ProcessCameraProvider? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    /**
     * Only ever grows; a config is chosen from it by taking it modulo the list size, e.g. 3 with
     * two configs selects 1.
     */
    private var cameraIndex = 0

    private var callback: RecordCallback? = null

    override suspend fun init(
        callback: RecordCallback,
        useFrontCamera: Boolean,
    ) {
        this.callback = callback
        cameraProvider = ProcessCameraProvider.getInstance(context).await()
        if (useFrontCamera) {
            // Starting at 1 selects the second config, which is the front camera when both are
            // present.
            cameraIndex++
        }
        val cameraFaces = mutableListOf<CameraSelector>()
        cameraFaces.add(CameraSelector.DEFAULT_BACK_CAMERA)
        cameraFaces.add(CameraSelector.DEFAULT_FRONT_CAMERA)
        cameraFaces.forEach { cameraSelector ->
            runCatching {
                if (cameraProvider?.hasCamera(cameraSelector) == true) {
                    val camera = cameraProvider?.run {
                        // The return inside this inline lambda leaves init itself, so a context
                        // that is not a LifecycleOwner skips all remaining selectors.
                        bindToLifecycle(context as? LifecycleOwner ?: return, cameraSelector)
                    }
                    val qualities =
                        QualitySelector.getSupportedQualities(camera?.cameraInfo ?: return)
                    // Keeps only FHD, HD and SD, in the order the camera reported them; that order
                    // later becomes the fallback order of the QualitySelector.
                    val filteredList = qualities.filter {
                        listOf(Quality.FHD, Quality.HD, Quality.SD).contains(it)
                    }
                    val capability = CameraCapability(cameraSelector, filteredList)
                    cameraConfigs.add(capability)
                }
            }.recoverCatching {
                // A failure for one selector is only logged, and the loop goes on to the next
                // camera.
                Log.e("CameraControl", "Camera Face $cameraSelector is not supported")
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override suspend fun focus(previewView: PreviewView, x: Float, y: Float): Boolean {
        return runCatching {
            showFocusIndicator(previewView, x, y)
            val point = previewView.meteringPointFactory.createPoint(x, y)
            val action = FocusMeteringAction.Builder(point).build()
            // Returns false from focus when no camera is bound yet, that is, before bindPreview
            // has succeeded.
            val control = videoCapture?.camera?.cameraControl ?: return false
            (control.startFocusAndMetering(action)?.await())?.isFocusSuccessful ?: false
        }.getOrElse { false }
    }

    private val executor: ExecutorService
        get() = executorHolder.value

    override fun bindPreview(view: PreviewView) {
        // Reports an error through the callback when init has not completed.
        if (cameraProvider == null) {
            callback?.onError("请先执行init初始化provider")
            return
        }
        if (cameraConfigs.isEmpty()) {
            return
        }
        // The index keeps growing on each switch and wraps around the supported cameras
        val newIndex = cameraIndex % cameraConfigs.size
        val cameraSelector = cameraConfigs[newIndex].cameraSelector
        val builder = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
        // Landscape maps to ROTATION_90, and every other orientation maps to ROTATION_0.
        val displayRotation = if (OrientationUtil.isLandscape(view.context)) {
            Surface.ROTATION_90
        } else {
            Surface.ROTATION_0
        }
        builder.setTargetRotation(displayRotation)
        val preview = builder.build()
        preview.setSurfaceProvider(view.surfaceProvider)
        val selector = QualitySelector.fromOrderedList(cameraConfigs[newIndex].qualitySelector)
        // A new Recorder and VideoCapture are built on every bind, so the previous use case is
        // replaced.
        val recorder = Recorder.Builder()
            .setExecutor(executor)
            .setQualitySelector(selector)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)
        runCatching {
            // Unbinding first means that only this camera's preview and capture stay attached; the
            // return below exits bindPreview if the context is not a LifecycleOwner.
            cameraProvider?.unbindAll()
            cameraProvider?.bindToLifecycle(
                context as? LifecycleOwner ?: return,
                cameraSelector,
                videoCapture,
                preview
            )
        }
    }

    fun showFocusIndicator(previewView: PreviewView, x: Float, y: Float) {
        // A 100dp square popup, offset left and up by half its size from the tap coordinates
        // relative to the anchor, is dismissed after 600 ms.
        val indicator = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    DisplayUtils.dp2px(100).toInt(),
                    DisplayUtils.dp2px(100).toInt()
                )
                background = ContextCompat.getDrawable(context, R.drawable.camera_shape_red_stroke)
            }
        }
        indicator.showAsDropDown(
            previewView,
            x.toInt() - DisplayUtils.dp2px(50).toInt(),
            y.toInt() - DisplayUtils.dp2px(50).toInt()
        )
        previewView.postDelayed(indicator::dismiss, 600)
        previewView.playSoundEffect(SoundEffectConstants.CLICK)
    }

    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    override fun startRecording() {
        runCatching {
            // Each recording gets its own single-thread executor for delivering events.
            val executor = Executors.newSingleThreadExecutor()
            // The file is named by the current epoch milliseconds in the app-specific external
            // Pictures directory.
            val fileName = "${System.currentTimeMillis()}.mp4"
            val outputOptions = FileOutputOptions.Builder(
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
                    fileName
                )
            ).build()
            recording = videoCapture?.output?.prepareRecording(context, outputOptions)
                ?.run {
                    withAudioEnabled()
                    start(executor, ::onRecordEvent)
                }
        }.exceptionOrNull()?.run {
            // An IllegalStateException gets a fixed message; any other failure passes its own
            // message to the callback.
            if (this is IllegalStateException) {
                callback?.onError("相机启动失败")
            } else{
                callback?.onError(message.toString())
            }
            recording?.close()
        }
    }

    private fun onRecordEvent(event: VideoRecordEvent) {
        // Every event type is logged, and then all events, including unlisted ones, are forwarded
        // to the callback.
        when (event) {
            is VideoRecordEvent.Start -> {
                LogUtils.i("record：Start")
            }
            is VideoRecordEvent.Status -> {
                LogUtils.i("record：Status")
            }
            is VideoRecordEvent.Pause -> {
                LogUtils.i("record：Pause")
            }
            is VideoRecordEvent.Resume -> {
                LogUtils.i("record：Resume")
            }
            is VideoRecordEvent.Finalize -> {
                LogUtils.i("record：Finalize")
            }
        }
        callback?.onEvent(event)
    }

    override fun stopRecording() {
        // Does nothing when no recording has been started.
        recording?.stop()
    }

    override fun switchCamera(previewView: PreviewView) {
        // Advancing the index and rebinding cycles through the probed cameras, e.g. back then
        // front then back again.
        cameraIndex++
        bindPreview(previewView)
    }

    interface RecordCallback {
        fun onEvent(event: VideoRecordEvent)
        fun onError(message: String)
    }
}
