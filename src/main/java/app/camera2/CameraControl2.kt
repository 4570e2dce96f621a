/*
 * Declares what a camera controller offers callers: flash and torch, capture and preview sizes,
 * aspect and focus modes, zoom and exposure, pausing and stopping recording, and focusing and
 * metering through FocusAndMeteringConfig.
 */
package app.camera2

import android.content.Context
import android.util.Range
import android.util.Size

interface CameraControl2 {

    fun getFlashMode(): Int

    fun toggleFlash()

    fun setFlashMode(mode: Int)

    fun bindContext(context: Context)

    fun getCameraId(): Int

    fun getSensorOrientation(): Int

    fun setCaptureCallback(captureCallback: CaptureCallback?)

    fun setTorchEnabled(enable: Boolean)

    fun setCaptureSize(captureSizeOpt: Size)

    fun getPreviewSize(): Size

    fun setPreviewSize(previewSize: Size)

    fun setAspectMode(mode: Int)

    fun pauseRecording()

    fun stopRecording()

    /**
     * The nullable return lets an implementation report that it has no zoom range.
     */
    fun getZoomRange(): Range<Float>?

    fun setZoomRatio(value: Float)

    fun getExposureRange(): Range<Int>?

    fun getExposureCompensation(): Int?

    fun setExposureCompensation(value: Int)

    /**
     * Sizes come back through the callback rather than as a return value, and the array may be
     * null.
     */
    fun requestSupportedSizes(callback: (sizes: Array<Size>?) -> Unit)

    fun focusAndMeter(config: FocusAndMeteringConfig)

    fun setFocusMode(mode: Int)
}
