package com.daltato.camera.widget

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Size
import app.audio.LifecycleListener
import app.audio.VideoRecorder
import app.camera2.CameraControl2
import app.camera2.CaptureCallback
import app.camera2.FocusAndMeteringConfig
import app.camera2.RecordConfig
import app.filter.FilterItem
import app.watermark.factory.FilterFactory
import com.daltato.camera.filter.CameraFilter
import com.daltato.camera.filter.ScreenFilter
import com.daltato.camera.filter.WaterMarkFilter
import glfilter.Filter
import glfilter.FilterChain
import glfilter.FilterContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The renderer of [CameraView]: the camera writes its preview into a SurfaceTexture on an external
 * texture, and every frame runs through the filter chain (camera transform, the chosen colour
 * filter, the watermark overlay, the screen). While a video is recorded the same frame is handed to
 * the [VideoRecorder] (already filtered, so the recorder adds no filter of its own). Camera operations go to the [CameraControl2] it wraps.
 */
class PreviewRenderer(
    private val camera: CameraControl2,
    private val view: CameraView
) : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val filterContext = FilterContext()
    private val filters = ArrayList<Filter>()
    private val chain = FilterChain(filters, filterContext, 0)

    private var oesTexture = IntArray(1)
    private var surfaceTexture: SurfaceTexture? = null
    private var colourFilter: Filter? = null
    private var pendingFilter: Pair<Boolean, FilterItem?>? = null
    private var watermarkEnabled = false
    private var watermarkBitmap: Bitmap? = null

    private var recordConfig: RecordConfig? = null
    private var recordCallback: LifecycleListener? = null
    private var videoRecorder: VideoRecorder? = null
    private var pendingRecording: Pair<String, Int>? = null
    private var captureRequest: ((Bitmap) -> Unit)? = null

    fun getSurfaceTexture(): SurfaceTexture? = surfaceTexture

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glGenTextures(1, oesTexture, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture[0])
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        surfaceTexture = SurfaceTexture(oesTexture[0]).also { it.setOnFrameAvailableListener(this) }
        filters.clear()
        filters.add(CameraFilter(view.context))
        filters.add(WaterMarkFilter(view.context))
        filters.add(ScreenFilter(view.context))
        // The camera is bound once there is a texture to receive its frames.
        mainHandler.post { camera.bindContext(view.context) }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        chain.setSize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        pendingFilter?.let { (enable, item) ->
            pendingFilter = null
            applyFilter(enable, item)
        }
        texture.updateTexImage()
        texture.getTransformMatrix(filterContext.matrix)
        filterContext.watermark = if (watermarkEnabled) watermarkBitmap else null
        val frame = chain.draw(oesTexture[0])
        pendingRecording?.let { (path, orientation) ->
            pendingRecording = null
            startRecorder(path, orientation)
        }
        videoRecorder?.queueFrame(frame, texture.timestamp)
        captureRequest?.let { callback ->
            captureRequest = null
            val bitmap = readFrame(filterContext.width, filterContext.height)
            mainHandler.post { callback(bitmap) }
        }
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        view.requestRender()
    }

    private fun readFrame(width: Int, height: Int): Bitmap {
        val buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        // GL rows start at the bottom.
        val matrix = android.graphics.Matrix().apply { postScale(1f, -1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /** Puts the chosen colour filter before the watermark pass (GL thread). */
    private fun applyFilter(enable: Boolean, item: FilterItem?) {
        colourFilter?.let {
            filters.remove(it)
            it.release()
        }
        colourFilter = null
        if (enable) {
            colourFilter = FilterFactory.createFilter(view.context, item?.filterType)?.also {
                filters.add(1, it)
                it.setSize(filterContext.width, filterContext.height)
            }
        }
    }

    private fun startRecorder(path: String, orientation: Int) {
        val config = recordConfig ?: RecordConfig.Builder().build()
        val recorder = VideoRecorder(config, EGL14.eglGetCurrentContext(), view.context)
        recorder.setCallback(recordCallback)
        videoRecorder = recorder
        recorder.startRecording(path, orientation)
    }

    /** The colour filter (set on the next frame). */
    fun setRecording(enable: Boolean, item: FilterItem?) {
        pendingFilter = enable to item
        view.requestRender()
    }

    fun setWaterMarkEnabled(enable: Boolean) {
        watermarkEnabled = enable
    }

    /** The watermark bitmap drawn over every frame (null: none). */
    fun postBitmap(bitmap: Bitmap?) {
        watermarkBitmap = bitmap
    }

    fun setConfig(config: RecordConfig?) {
        recordConfig = config
        videoRecorder?.setConfig(config)
    }

    fun setRecordCallback(listener: LifecycleListener?) {
        recordCallback = listener
        videoRecorder?.setCallback(listener)
    }

    fun startVideoRecording(outputPath: String, orientation: Int) {
        pendingRecording = outputPath to orientation
        view.requestRender()
    }

    fun stopRecording() {
        videoRecorder?.stopRecording()
        videoRecorder = null
    }

    /** Pauses the preview (and a recording in progress): the camera is unbound. */
    fun startRecording() {
        videoRecorder?.pause()
        camera.pauseRecording()
    }

    /** Rebinds the camera to the preview. */
    fun resumePreview() {
        videoRecorder?.resume()
        camera.toggleFlash()
    }

    /** The frame as shown, filters and watermark included, delivered on the main thread. */
    fun requestCapture(callback: (Bitmap) -> Unit) {
        captureRequest = callback
        view.requestRender()
    }

    /** A still picture at the capture size, delivered on the main thread. */
    fun captureFilteredBitmap(callback: CaptureCallback) {
        camera.setCaptureCallback(callback)
    }

    fun switchCamera() = camera.stopRecording()

    fun getCameraId(): Int = camera.getCameraId()

    fun getZoomRange(): Range<Float>? = camera.getZoomRange()

    fun getExposureCompensation(): Int? = camera.getExposureCompensation()

    fun getExposureRange(): Range<Int>? = camera.getExposureRange()

    fun getFlashMode(): Int = camera.getFlashMode()

    fun setFlashMode(mode: Int) = camera.setFlashMode(mode)

    fun getSensorOrientation(): Int = camera.getSensorOrientation()

    fun setFocusMode(mode: Int) = camera.setFocusMode(mode)

    fun getPreviewSize(): Size? = camera.getPreviewSize()

    fun setPreviewSize(size: Size) = camera.setPreviewSize(size)

    fun setCaptureSize(size: Size) = camera.setCaptureSize(size)

    fun setAspectMode(mode: Int) = camera.setAspectMode(mode)

    fun setTorchEnabled(enable: Boolean) = camera.setTorchEnabled(enable)

    fun toggleFlash() = camera.toggleFlash()

    fun pauseRecording() = camera.pauseRecording()

    fun focusAndMeter(config: FocusAndMeteringConfig) = camera.focusAndMeter(config)

    fun setExposureCompensation(value: Int) = camera.setExposureCompensation(value)

    fun setZoomRatio(value: Float) = camera.setZoomRatio(value)
}
