package app.camera.capability

import androidx.camera.view.PreviewView
import com.daltato.camera.control.CameraControl

interface CameraSwitcher {
    /**
     * Must be called from a coroutine; userFrontCamera is false when omitted.
     */
    suspend fun init(callback: CameraControl.RecordCallback, userFrontCamera : Boolean = false)

    /** Focuses and meters at (x, y) of the preview; false when the camera could not. */
    suspend fun focus(previewView: PreviewView, x: Float, y: Float): Boolean

    fun bindPreview(view: PreviewView)

    fun startRecording()

    fun stopRecording()

    fun switchCamera(previewView: PreviewView)
}
