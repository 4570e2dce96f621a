/*
 * A GLSurfaceView that draws camera frames through a PreviewRenderer and sizes itself to a chosen
 * aspect ratio. initCamera must run first: it builds the CameraControl2 from the CameraConfig,
 * wraps it in the renderer and installs it. Until then nearly every call does nothing and getters
 * return fallbacks. The view also serves as a CameraX Preview.SurfaceProvider over the renderer's
 * SurfaceTexture. A lifecycle-bound rotation listener keeps captureOrientation current; that angle
 * rotates captured photos and is passed when video recording starts.
 */
package com.daltato.camera.widget

import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.audio.LifecycleListener
import app.camera2.CameraConfig
import app.camera2.CameraControl2
import app.camera2.CaptureCallback
import app.camera2.FocusAndMeteringConfig
import app.camera2.RecordConfig
import app.camera2.RotationListener
import app.filter.FilterItem
import bitmap.ImageProcessor
import com.daltato.camera.R

class CameraView(context: Context, attr: AttributeSet?) : GLSurfaceView(context, attr),
    Preview.SurfaceProvider {

    /**
     * Last angle delivered by the rotation listener, read by takePhoto and startRecordingTo.
     */
    private var captureOrientation: Int = 0

    /**
     * Created on first use by OrientationObserver, which enables it on resume and disables it on
     * pause.
     */
    private val orientationEventListener by lazy {
        RotationListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            captureOrientation = it
            onOrientationChangeListener?.invoke(it)
        }
    }

    private val orientationObserver by lazy {
        OrientationObserver()
    }

    private var onSupportResolutionsListener: ((Array<Size>) -> Unit)? = null

    /**
     * Values 0, 1 and 2 select 4:3, 16:9 and 1:1 in onMeasure; any other value leaves the height
     * to the parent. The init block overwrites this default with the XML attribute, which itself
     * defaults to 0.
     */
    private var viewAspectRatio = 1
    private var useViewPortAsRatio = false

    private var aspectX = 0
    private var aspectY = 0


    /**
     * Reads the styled attributes once and recycles the TypedArray. keepScreenOn stops the display
     * sleeping while the view is shown.
     */
    init {
        val array =
            context.obtainStyledAttributes(attr, R.styleable.CameraView)
        useViewPortAsRatio =
            array.getBoolean(R.styleable.CameraView_useViewPortAsRatio, false)
        val ratio = array.getInt(R.styleable.CameraView_aspectRatio, 0)
        viewAspectRatio = ratio
        array.recycle()
        this.keepScreenOn = true
    }

    private var onOrientationChangeListener: ((rotation: Int) -> Unit)? = null

    private var cameraDelegate: PreviewRenderer? = null
    private var cameraProvider: CameraControl2? = null


    /**
     * Without an installed renderer this reports LENS_FACING_BACK, the range getters below report
     * zero-width ranges and resolution is null.
     */
    val cameraId: Int
        get() {
            return cameraDelegate?.getCameraId() ?: CameraSelector.LENS_FACING_BACK
        }

    val zoomRange: Range<Float>
        get() {
            return cameraDelegate?.getZoomRange() ?: Range(0f, 0f)
        }

    val cameraAspectRatio: Int?
        get() {
            return viewAspectRatio
        }

    val exposureRange: Range<Int>
        get() {
            return cameraDelegate?.getExposureRange() ?: Range(0, 0)
        }

    /**
     * Falls back to 2 when no renderer is set; writes made before initCamera are lost.
     */
    var flashMode: Int
        get() {
            return cameraDelegate?.getFlashMode() ?: 2
        }
        set(value) {
            cameraDelegate?.setFlashMode(value)
        }


    var exposure: Int
        get() {
            return cameraDelegate?.getExposureCompensation() ?: 0
        }
        set(value) {
            cameraDelegate?.setFocusMode(value)
        }

    val resolution: Size?
        get() {
            return cameraDelegate?.getPreviewSize()
        }

    fun getCaptureOrientation(): Int {
        return captureOrientation
    }

    fun getViewAspectRatio(): Int {
        return viewAspectRatio
    }

    fun setViewAspectRatio(ratio: Int) {
        viewAspectRatio = ratio
        requestLayout()
    }

    fun setIsUseViewPortAsRatio(isUse: Boolean) {
        useViewPortAsRatio = isUse
    }

    fun setOnOrientationChangeListener(listener: ((rotation: Int) -> Unit)?) {
        onOrientationChangeListener = listener
    }

    fun setOnDeviceSupportResolutionsListener(onDeviceSupportResolutionsListener: (Array<Size>) -> Unit) {
        onSupportResolutionsListener = onDeviceSupportResolutionsListener
    }

    /**
     * The renderer's bitmap is rotated by captureOrientation degrees before it reaches the caller.
     * If the rotation or the caller's onCaptured throws, the exception goes to the caller's
     * onError instead. Nothing is called back when no renderer is set.
     */
    fun takePhoto(
        callBack: CaptureCallback
    ) {
        cameraDelegate?.captureFilteredBitmap(object : CaptureCallback {
            override fun onCaptured(bitmap: Bitmap) {
                try {
                    val result = ImageProcessor.rotate(bitmap, captureOrientation.toFloat())
                    callBack.onCaptured(result)
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(e: Exception) {
                callBack.onError(e)
            }

        })
    }

    fun closeCamera() {
        cameraDelegate?.pauseRecording()
    }

    fun captureFrame(callback: (Bitmap) -> Unit) {
        cameraDelegate?.requestCapture(callback)
    }

    fun setFilter(
        isEnable: Boolean,
        filterItem: FilterItem?
    ) {
        cameraDelegate?.setRecording(isEnable, filterItem)
    }


    fun enableWaterMark(enable: Boolean) {
        cameraDelegate?.setWaterMarkEnabled(enable)
    }

    /**
     * The GLES version must be set before setRenderer, and renderMode only after it, because
     * GLSurfaceView creates its render thread in setRenderer. Removing before adding keeps a
     * single registration when the same owner is passed again. If createController returns null,
     * nothing is installed.
     */
    fun initCamera(builder: CameraConfig) {
        setEGLContextClientVersion(2)
        builder.lifecycleOwner.lifecycle.removeObserver(orientationObserver)
        builder.lifecycleOwner.lifecycle.addObserver(orientationObserver)
        cameraProvider = builder.createController(this)
        if (null != cameraProvider) {
            // Sizes reach the listener only if one is set when this callback runs and the array is
            // non-null.
            cameraProvider?.requestSupportedSizes { sizes ->
                sizes?.let { onSupportResolutionsListener?.invoke(it) }
            }
            val cameraDelegate =
                PreviewRenderer(cameraProvider!!, this)
            cameraDelegate.setConfig(builder.recordConfig)
            this.cameraDelegate = cameraDelegate
            setRenderer(this.cameraDelegate)
            renderMode = RENDERMODE_WHEN_DIRTY
        }
    }


    /**
     * Releases the renderer's SurfaceTexture when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cameraDelegate?.getSurfaceTexture()?.release()
    }


    fun pauseCamera() {
        cameraDelegate?.startRecording()
    }

    fun openCamera() {
        cameraDelegate?.resumePreview()
    }

    fun setSurfaceSize(width: Int, height: Int) {
        cameraDelegate?.setPreviewSize(Size(width, height))
    }

    /**
     * Maps viewAspectRatio to aspectX:aspectY and forces height = width * aspectX / aspectY,
     * multiplying first so integer division truncates only once. For width 1080, ratio 0 gives
     * 1080*4/3 = 1440 and ratio 1 gives 1920. The width always stays as the parent specified.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (viewAspectRatio) {
            0 -> {
                //4:3
                aspectX = 4
                aspectY = 3
            }
            1 -> {
                //16:9
                aspectX = 16
                aspectY = 9
            }
            2 -> {
                //1:1
                aspectX = 1
                aspectY = 1
            }
            else -> {
                aspectX = 0
                aspectY = 0
            }
        }
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        var newHeightMeasureSpec = heightMeasureSpec
        if (!(aspectX == 0 && aspectY == 0)) {
            height = width * aspectX / aspectY
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        if (null != cameraDelegate) {
            cameraDelegate?.setTorchEnabled(useViewPortAsRatio)
        }
        setCameraAspectRatio(viewAspectRatio)
        // On every measure pass, the renderer receives the measured width and the forced or
        // parent-given height as its preview size.
        setSurfaceSize(width,height)
        cameraDelegate?.toggleFlash()
    }

    /**
     * Hands CameraX a Surface over the renderer's SurfaceTexture, with the buffer sized to the
     * requested resolution. If no renderer exists yet, the request is left unanswered. The Surface
     * is released on the main thread once CameraX reports through the result listener that it is
     * done with it.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val resolution = request.resolution
        val surfaceTexture = cameraDelegate?.getSurfaceTexture() ?: return
        val surface = Surface(surfaceTexture)
        cameraDelegate?.getSurfaceTexture()
            ?.setDefaultBufferSize(resolution.width, resolution.height)
        request.provideSurface(surface, ContextCompat.getMainExecutor(context)) {
            surface.release()
        }
    }

    fun focusAtCenter(x: Float, y: Float) {
        // Uses a fixed size of 0.16666667f around the given point.
        focusAt(x, y, 0.16666667f)
    }

    /**
     * Sends the point along with the view's current width and height in pixels; size is forwarded
     * unchanged.
     */
    fun focusAt(x: Float, y: Float, size: Float) {
        cameraDelegate?.focusAndMeter(
            FocusAndMeteringConfig(
                viewWidth = width,
                viewHeight = height,
                x = x,
                y = y,
                size = size
            )
        )
    }

    fun startRecordingTo(outputPath: String) {
        // The orientation is read once here, so rotating the device during recording does not
        // change the value passed.
        cameraDelegate?.startVideoRecording(outputPath, captureOrientation)
    }

    fun restartPreview() {
        cameraDelegate?.toggleFlash()
    }

    fun setCameraFunc(value: Int) {
        cameraDelegate?.setExposureCompensation(value)
    }

    fun setZoomRatio(value: Float) {
        cameraDelegate?.setZoomRatio(value)
    }

    fun setPreviewWaterMark(value: Bitmap?) {
        cameraDelegate?.postBitmap(value)
    }

    fun setRecordConfig(recordConfig: RecordConfig) {
        cameraDelegate?.setConfig(recordConfig)
    }

    fun setRecordStateCallBack(listener: LifecycleListener?) {
        cameraDelegate?.setRecordCallback(listener)
    }

    fun switchCamera() {
        cameraDelegate?.switchCamera()
    }

    fun stopRecording() {
        cameraDelegate?.stopRecording()
    }

    fun setPreviewSize(size: Size) {
        cameraDelegate?.setCaptureSize(size)
    }

    /**
     * 调整比例
     */
    private fun setCameraAspectRatio(ratio: Int) {
        cameraDelegate?.setAspectMode(ratio)
    }

    /**
     * Uses the annotation-based observer API so the sensor listener is off while the owner is
     * paused and back on after resume.
     */
    inner class OrientationObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            orientationEventListener.disable()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            orientationEventListener.enable()
        }
    }

}
