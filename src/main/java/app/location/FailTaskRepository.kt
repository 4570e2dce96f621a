package app.location

import app.json.JsonUtils
import com.daltato.water_camera.upload.UploadTask
import com.daltato.water_camera.watermark.key.CameraKVData
import com.google.gson.reflect.TypeToken

/**
 * The sync tasks that failed or were cut off, as SyncPhotoService keeps them in
 * CameraKVData.syncFailPhotos (JSON), so they restart when the network comes back.
 */
object FailTaskRepository {

    private class FailTasksToken : TypeToken<MutableList<UploadTask>>()

    fun getFailTasks(): MutableList<UploadTask> {
        val json = CameraKVData.syncFailPhotos
        if (json.isEmpty()) return mutableListOf()
        return try {
            JsonUtils.fromJson<MutableList<UploadTask>>(json, FailTasksToken().type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }
}
