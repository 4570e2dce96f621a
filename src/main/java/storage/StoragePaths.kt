package storage

import android.os.Build

/**
 * Folders the albums look in, relative to the external storage root: the app's own folder (where
 * WatermarkImageSaver puts photos: DCIM/democam from Android 10, democam before), its photo
 * folder, and the system camera's folder.
 */
object StoragePaths {

    fun getAppRootPath(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "/DCIM/democam" else "/democam"

    fun albumPath(): String = getAppRootPath() + "/Camera"

    fun cameraFolder(): String = "/DCIM/Camera"
}
