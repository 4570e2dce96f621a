package app.camera.capability

import com.daltato.camera.control.CameraControl

interface CameraSwitcher {
    /**
     * Must be called from a coroutine; userFrontCamera is false when omitted.
     */
    suspend fun init(callback: CameraControl.RecordCallback, userFrontCamera : Boolean = false)
}
