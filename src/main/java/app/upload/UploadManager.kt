/*
 * Tracks background upload jobs by a unique name and sends their status to observers. registerJob
 * stores a job and its UUID, cancels any job already stored under that name, and attaches a
 * handler that clears the entries when the job completes. Status updates go out through a shared
 * flow with 64 extra buffer slots and no replay, so a collector sees only updates emitted after it
 * subscribes.
 */
package app.upload

import com.daltato.widget.view.grid.UploadStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 媒体上传脱离任务统一管理
 * 可用来监听上传任务
 * 可用来取消上传任务
 */
object UploadManager {
    // Unique Name -> Job
    private val jobs = ConcurrentHashMap<String, Job>()

    // Unique Name -> Job ID
    private val jobIds = ConcurrentHashMap<String, UUID>()

    // 使用 Flow 分发上传状态变化
    private val statusFlow = MutableSharedFlow<UploadStatus>(
        extraBufferCapacity = 64
    )

    // 提供给外部观察者的只读流
    val statusState = statusFlow.asSharedFlow()

    /**
     * 注册一个上传任务
     */
    fun registerJob(uniqueName: String, id: UUID, job: Job) {
        // put returns the job that was stored before, and cancelling it means a re-registered name
        // replaces the old running job.
        jobs.put(uniqueName, job)?.cancel()
        jobIds[uniqueName] = id
        
        job.invokeOnCompletion(JobCancelHandler(uniqueName, job))
    }
    
    /**
     * 任务完成或取消后的清理回调
     */
    private class JobCancelHandler(
        private val uniqueName: String,
        private val job: Job
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            // 只有当当前 Job 还是注册在这个 uniqueName 下的那个时候才移除
            if (jobs[uniqueName] === job) {
                jobs.remove(uniqueName)
                jobIds.remove(uniqueName)
            }
        }
    }

    /**
     * 发送状态更新
     */
    suspend fun emitStatus(status: UploadStatus) {
        // emit suspends only when subscribers fall behind by more than the 64 buffered values;
        // with no subscribers the value is dropped.
        statusFlow.emit(status)
    }

    /**
     * 取消指定标识的上传任务
     */
    fun cancelJob(uniqueName: String) {
        // The entry is removed before cancel, so the completion handler finds no matching job and
        // leaves the maps alone. An unknown name does nothing.
        jobs.remove(uniqueName)?.cancel()
        jobIds.remove(uniqueName)
    }
    
    /**
     * 取消所有任务
     */
    fun cancelAll() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        jobIds.clear()
    }
}
