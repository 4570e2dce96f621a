/*
 * Holds the settings a camera session is built from: the lifecycle owner, a lens-facing id,
 * optional recording settings and an optional resolution. The nested Builder collects them with
 * chained setters and build() copies them into a new instance. createController then passes the
 * whole config, plus a preview surface provider, to CameraController.
 */
package app.camera2

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import com.daltato.camera.core.CameraController

class CameraConfig(
    val lifecycleOwner: LifecycleOwner,
    val cameraId: Int,
    val recordConfig: RecordConfig?,
    var resolution: Size?
    ) {

    class Builder(private val lifecycleOwner: LifecycleOwner) {
        /**
         * Defaults to the back lens when setCameraId is never called.
         */
        private var cameraId = CameraSelector.LENS_FACING_BACK
        private var recordConfig: RecordConfig? = null
        private var resolution: Size? = null

        fun setCameraId(cameraId: Int): Builder {
            this.cameraId = cameraId
            return this
        }

        fun setRecordConfig(recordConfig: RecordConfig?) : Builder {
            this.recordConfig = recordConfig
            return this
        }

        fun setResolution(resolution: Size?): Builder {
            this.resolution = resolution
            return this
        }

        fun build(): CameraConfig {
            return CameraConfig(lifecycleOwner, cameraId, recordConfig, resolution)
        }
    }



    fun createController(surfaceProvider: Preview.SurfaceProvider): CameraControl2 {
        return CameraController(this, surfaceProvider)
    }
}
