/*
 * Runs a CameraX session behind the CameraControl2 interface. Once bindContext has the process
 * camera provider, it picks a lens, and toggleFlash builds preview, capture and analysis use cases
 * and rebinds them to the configured lifecycle owner. Most setters only change shared fields
 * (lensFacing, customResolution, resizeMode, aspectRatio, resolution), which take effect on the
 * next rebind triggered by toggleFlash, stopRecording or setExposureCompensation. Capture sizes
 * are read from the Camera2 stream configuration map and cached in supportedSizes until a lens
 * change clears them. setCaptureCallback takes a photo, decodes and rotates it on the capture
 * thread, and delivers it on the main thread.
 */
package com.daltato.camera.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.camera2.CameraConfig
import app.camera2.CameraControl2
import app.camera2.CaptureCallback
import app.camera2.FocusAndMeteringConfig
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * config supplies the lifecycle owner, the preferred lens id and the capture resolution, and
 * setCaptureSize writes back into it. surfaceProvider is attached to every Preview built here.
 */
class CameraController(
    private val config: CameraConfig,
    private val surfaceProvider: Preview.SurfaceProvider
) : CameraControl2 {

    private companion object {
        const val TAG = "CameraController"
    }

    /**
     * These stay null until a bind succeeds; each call to toggleFlash rebuilds the use cases and
     * replaces camera.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    // 与 CameraSelector 一致的朝向（用 Int 表示）
    private var lensFacing: Int? =  null

    /**
     * Stored by bindContext; loadSupportedSizes reaches CameraManager through it.
     */
    private var context: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A single daemon thread shared by the analyzer and the capture callbacks, so frame closing
     * and photo decoding never run at the same time.
     */
    private val executor by lazy {
        Executors.newSingleThreadExecutor { r -> Thread(r, "camera-capture").apply { isDaemon = true } }
    }

    // 宽高比模式：0 为 4:3，1 为 16:9，2 为 1:1，3 为全屏
    private var aspectRatio: Int = 1
    val aspectMode: Int?
        get() = aspectRatio
    /**
     * When true, preview and capture target explicit sizes instead of aspectRatio; it is set
     * through setTorchEnabled and read only while building use cases.
     */
    private var customResolution: Boolean = false

    /**
     * Set by setPreviewSize. configureImageAnalysis always dereferences it, so it must be set
     * before any rebind, or the thrown exception is swallowed by toggleFlash's catch and nothing
     * is bound.
     */
    private var resolution: Size? = null
    private val supportedSizes = mutableListOf<Size>()
    /**
     * Stored by requestSupportedSizes and invoked only when loadSupportedSizes next queries the
     * device.
     */
    private var deviceSupportResolutionsListener: ((Array<Size>?) -> Unit)? = null
    /**
     * CameraX numbers front as 0 and back as 1, so an unset lens reports as back.
     */
    override fun getCameraId(): Int = lensFacing ?: 1

    override fun getExposureCompensation(): Int {
        val cam = camera ?: return 0
        return cam.cameraInfo.exposureState.exposureCompensationIndex
    }

    override fun getSensorOrientation(): Int = camera?.cameraInfo?.sensorRotationDegrees ?: 0

    /**
     * Falls back to config.resolution and then to resolution; it throws if both are null.
     */
    override fun getPreviewSize(): Size = resolution ?: getCaptureSize()
    private var currentFlashMode: Int = ImageCapture.FLASH_MODE_OFF
    override fun getFlashMode(): Int = currentFlashMode

    /**
     * The listener runs on the main thread once the provider future completes, so lens selection
     * and the first bind happen asynchronously after this returns.
     */
    override fun bindContext(context: Context) {
        this.context = context
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener(
            {
                cameraProvider = providerFuture.get()
                // With both lenses present, the configured cameraId wins; with one, that one is
                // used. null makes toggleFlash return without binding.
                lensFacing= if (hasDualCamera()){
                    config.cameraId
                } else if (hasBackCamera()){
                    CameraSelector.LENS_FACING_BACK
                } else if (hasFrontCamera()){
                    CameraSelector.LENS_FACING_FRONT
                } else{
                    null
                }
                // Clearing forces loadSupportedSizes to query the newly chosen lens.
                supportedSizes.clear()
                toggleFlash()
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    private fun enableTorch() {
        val enabled = true
        camera?.cameraControl?.enableTorch(enabled)
    }

    /**
     * Only stores the flag; preview and capture sizing change on the next rebind.
     */
    override fun setTorchEnabled(enabled: Boolean) {
        customResolution=enabled
    }


    /**
     * Returns early until the provider and a lens exist. Use cases are built before pauseRecording
     * unbinds the old ones, so a failure while building leaves the previous binding in place.
     */
    override fun toggleFlash() {
        if (cameraProvider == null) return

        val cameraLensFacing = lensFacing ?: return

        // The old analyzer is detached before a new ImageAnalysis replaces it.
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null

        try {
            // 选择相机
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(cameraLensFacing)
                .build()
            // 在每次绑定前确保尺寸列表已加载
            loadSupportedSizes()
            configurePreview()
            configureImageCapture()
            configureImageAnalysis()
            // 解绑旧用例后重新绑定
            pauseRecording()
            camera = cameraProvider?.bindToLifecycle(
                config.lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )
        } catch (exc: Exception) {
            // Any bind or configuration error is only printed; camera keeps its previous value.
            exc.printStackTrace()
        }
    }

    /**
     * 配置分析：ImageAnalysis，收到的帧直接关闭
     */
    private fun configureImageAnalysis() {
        // Analysis exists only to keep a third stream bound; every frame is closed at once so the
        // pipeline never stalls.
        val builder = ImageAnalysis.Builder()
            .setTargetResolution(resolution!!)
        val analysis = builder.build()
        analysis.setAnalyzer(executor) { image -> image.close() }
        imageAnalysis = analysis
    }

    /**
     * Does nothing unless both lenses exist; otherwise flips back and front, requeries sizes and
     * rebinds.
     */
    override fun stopRecording() {
        if (!hasDualCamera()) { return }
        // 切换朝向
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK)
            CameraSelector.LENS_FACING_FRONT
        else
            CameraSelector.LENS_FACING_BACK
        supportedSizes.clear()
        toggleFlash()
    }
    override  fun setPreviewSize(size: Size) {
        resolution = size
    }

    /**
     * Writes into the shared config, which getCaptureSize, the size fallbacks and the scaling in
     * imageProxyToBitmap all read.
     */
    override  fun setCaptureSize(size: Size) {
        config.resolution = size
    }

    fun getCaptureSize(): Size {
        return config.resolution ?: resolution!!
    }

    /**
     * 拍照：结果在主线程通过回调返回
     */
    override fun setCaptureCallback(callBack: CaptureCallback?) {
         callBack ?: return
         // Takes one picture per call; nothing happens if no capture use case is bound yet.
         imageCapture?.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                super.onCaptureSuccess(image)
                // Decoding runs on the capture thread; only the callback invocation hops to the
                // main thread.
                val bmp = imageProxyToBitmap(image)
                mainHandler.post { callBack.onCaptured(bmp) }
            }
            override fun onError(exception: ImageCaptureException) {
                super.onError(exception)
                mainHandler.post { callBack.onError(exception) }
            }
        })
    }

    override fun focusAndMeter(config: FocusAndMeteringConfig) {
        // Points are normalized against the given view size; metering cancels itself after five
        // seconds.
        val factory = SurfaceOrientedMeteringPointFactory(
            config.viewWidth.toFloat(), config.viewHeight.toFloat()
        )
        val point = factory.createPoint(config.x, config.y, config.size)
        val action = FocusMeteringAction.Builder(point)
            .setAutoCancelDuration(5, TimeUnit.SECONDS)
            .build()
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     * 解绑所有用例
     */
    override fun pauseRecording() {
        cameraProvider?.unbindAll()
    }

    /**
     * Modes 3 and 4 drive the torch directly; any other value turns the torch off and goes to
     * ImageCapture, where CameraX uses 0 for auto, 1 for on and 2 for off.
     */
    override fun setFlashMode(mode: Int) {
        currentFlashMode = mode
        when (mode) {
            // 常亮手电筒
            3 -> enableTorch()
            // 关闭手电筒
            4 -> disableTorch()
            else -> {
                disableTorch()
                imageCapture?.flashMode = mode
            }
        }
    }

    override fun getZoomRange(): Range<Float> {
        val cam = camera ?: return Range(0f, 0f)
        // zoomState has no value until the camera reports state, giving 0f bounds.
        val minZoom = cam.cameraInfo.zoomState.value?.minZoomRatio ?:  0f
        val maxZoom = cam.cameraInfo.zoomState.value?.maxZoomRatio ?:  0f

        return Range(minZoom , maxZoom)
    }
    override fun getExposureRange(): Range<Int> {
        val cam = camera ?: return Range(0, 0)
        return cam.cameraInfo.exposureState.exposureCompensationRange
    }

    override fun setZoomRatio(value: Float) {
        val cam = camera ?: return
        cam.cameraControl?.setZoomRatio(value)
    }

    /**
     * Stores the value as resizeMode and rebinds, so the next capture size and the scaling in
     * imageProxyToBitmap both follow it.
     */
    override fun setExposureCompensation(mode: Int) {
       resizeMode=mode
        toggleFlash()
    }

    override fun setFocusMode(index: Int) {
        val cam = camera ?: return
        // Passes the index to setExposureCompensationIndex on the bound camera.
        cam.cameraControl?.setExposureCompensationIndex(index)
    }

    override fun setAspectMode(mode: Int) {
        aspectRatio=mode
    }

    /**
     * Modes 0 and 2 make capture use the preview size; modes other than 0 and 4 scale each photo
     * to config.resolution.
     */
    private var resizeMode: Int = 3

    /**
     * 解析输出尺寸：统一通用逻辑
     * @return 选定的输出尺寸；模式 0 与 2 时直接使用预览尺寸
     */
    private fun resolveOutputSizeForAspect(): Size {
        // Modes 0 and 2 take the preview size; with no queried sizes it falls back to
        // config.resolution, otherwise it picks via preferOutputSize.
        if (resizeMode == 2 ||
            resizeMode == 0
        ) {
            return resolution!!
        }
        return when {
            supportedSizes.isEmpty() -> config.resolution ?: resolution!!
            else -> preferOutputSize()
        }
    }

    /**
     * 配置拍照：输出尺寸基于宽高比选择
     */
    private fun configureImageCapture() {
        val builder = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        if (customResolution) {
            val sizeToSet = resolveOutputSizeForAspect()
            builder.setTargetResolution(sizeToSet)
            Log.e(TAG, "setImageResolution:" + sizeToSet)
        } else {
            // The mode int is handed to setTargetAspectRatio as it stands.
            builder.setTargetAspectRatio(aspectRatio)
        }
        imageCapture = builder.build()
        setFlashMode(currentFlashMode)
    }

    /**
     * 预览配置：根据宽高比设置
     */
    private fun configurePreview() {
        val builder = Preview.Builder()
        if (customResolution) {
            builder.setTargetResolution(resolution!!)
            Log.e(TAG, "setTargetPreviewSize:" + resolution!!)
        } else {
            builder.setTargetAspectRatio(aspectRatio)
        }
        preview = builder.build().apply {
            setSurfaceProvider(surfaceProvider)
        }
    }

    /**
     * 偏好模式下输出尺寸选择：在目标宽高比中选择满足最小面积的最小尺寸
     */
    private fun preferOutputSize(): Size {
        // Requires resolution; mode 3 derives its target ratio from it, e.g. 1080x2400 gives
        // 2400/1080 ≈ 2.22.
        val width = resolution?.width!!
        val height = resolution?.height!!

        // 目标比例（长边/短边）
        val targetRatio = when (aspectRatio) {
            0 -> 4.0 / 3.0
            1 -> 16.0 / 9.0
            2 -> 1.0
            3 -> {
                val ratio = maxOf(width, height).toDouble() / minOf(width, height)
                ratio
            }
            else -> 4.0 / 3.0
        }

        // 预处理：将尺寸按照规范的宽高比（长边/短边）分组
        val ratioToSizes = mutableMapOf<Double, MutableList<Size>>()
        // Ratios are exact double keys; 4032/3024 and 4.0/3.0 are both correctly rounded 4/3, so
        // they land in the same bucket, while near-miss ratios fall into separate buckets.
        supportedSizes.forEach { size ->
            val ar = maxOf(size.height, size.width).toDouble() / minOf(size.height, size.width)
            ratioToSizes.getOrPut(ar) { mutableListOf() }.add(size)
        }

        // 在目标比例 bucket 内按面积降序排序
        val bucket = ratioToSizes[targetRatio]
        val sortedDesc = bucket?.sortedByDescending { it.height * it.width }

        // 按比例确定的最小像素面积
        val minAreaPixels = when (aspectRatio) {
            // Mode 0 needs at least 4,915,200 pixels, mode 1 3,686,400, mode 2 6,553,600 and mode
            // 3 2,949,120.
            0 -> (1920 * 2560)
            1 -> (1440 * 2560)
            2 -> (2560 * 2560)
            3 -> (1920 * 1536)
            else -> (1920 * 2560)
        }

        // 在目标比例 bucket 内，从后向前遍历（由小到大）选择第一个满足阈值的尺寸
        val preferred = sortedDesc?.lastOrNull { it.height * it.width >= minAreaPixels }
        // Mode 0 with 4:3 sizes 4032x3024, 2560x1920 and 1280x960 sorts descending; the last one
        // at or above 4,915,200 is 2560x1920, returned as Size(1920, 2560) with the short side as
        // width.
        return preferred?.let { Size(minOf(it.height, it.width), maxOf(it.height, it.width)) } ?: (config.resolution ?: resolution!!)
    }

    /**
     * Only registers the listener; it fires on the next size query, which follows a rebind with an
     * empty cache.
     */
    override fun requestSupportedSizes(onDeviceSupportResolutionsListener: (Array<Size>?) -> Unit) {
        deviceSupportResolutionsListener = onDeviceSupportResolutionsListener
    }

    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    /**
     * Both lenses must exist for the configured lens id to be used and for stopRecording to
     * switch.
     */
    private fun hasDualCamera(): Boolean = hasBackCamera() && hasFrontCamera()

    private fun disableTorch() {
        camera?.cameraControl?.enableTorch(false)
    }

    /**
     * Camera2 and CameraX both number front as 0 and back as 1, so lensFacing can be compared with
     * LENS_FACING directly; when no id matches, the lens value itself is tried as the camera id.
     */
    @Throws(CameraAccessException::class)
    private fun loadSupportedSizes() {
        // The query runs only while the list is empty, on the camera whose lens facing matches.
        // The listener receives null when the map has no JPEG sizes.
        if (supportedSizes.isEmpty()) {
            val cam = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraId = cam.cameraIdList.firstOrNull {
                cam.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
            } ?: "$lensFacing"
            val characteristics = cam.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.getOutputSizes(ImageFormat.JPEG)
            sizes?.let { supportedSizes.addAll(it.toList()) }
            deviceSupportResolutionsListener?.invoke(sizes)

            // 打印出当前设备支持的所有分辨率
            sizes?.forEach { size ->
                Log.e(TAG, "设备支持的分辨率：$size")
            }

        }
    }

    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        // For this capture path plane 0 holds the encoded image, so its bytes can go straight to
        // BitmapFactory.
        val yBuffer: ByteBuffer = image.planes[0].buffer
        val ySize = yBuffer.remaining()
        val nv21 = ByteArray(ySize)
        yBuffer.get(nv21)


        val rotationDegrees = image.imageInfo.rotationDegrees

        val width = image.width
        val height = image.height
        val isRotated90or270 = (rotationDegrees != 0 && rotationDegrees != 180)
        val actualWidth = if (isRotated90or270) max(width , height) else min(width , height)
        val actualHeight = if (isRotated90or270) min(width , height) else max(width , height)
        // The bytes were copied out first because the buffer belongs to the proxy and is released
        // on close.
        image.close()
        val bitmap = BitmapFactory.decodeByteArray(nv21, 0, ySize)

        val matrix = Matrix()
        matrix.setRotate(rotationDegrees.toFloat())
        // 前置摄像头需要镜像，后置不需要
        if (getCameraId() == 0) {
            matrix.postScale(-1f, 1f)
        }

        val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        // createBitmap may return the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (result !== bitmap && !bitmap.isRecycled) bitmap.recycle()
        if (resizeMode != 0 && resizeMode != 4) {

            // The result is stretched to config.resolution without keeping its aspect ratio, and
            // this needs config.resolution to be set.
            val scaled = Bitmap.createScaledBitmap(result, config.resolution!!.width, config.resolution!!.height, true)
            if (scaled !== result && !result.isRecycled) result.recycle()
            return scaled
        }
        return result
    }
}
