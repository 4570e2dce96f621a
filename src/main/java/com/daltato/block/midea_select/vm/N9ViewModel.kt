/*
 * Uploads files for picture ids and republishes their progress as UploadStatus values. startUpload
 * builds a FileUploadParam and collects the upload service's event flow inside viewModelScope on a
 * three-thread dispatcher. emitUploadEvent maps each event onto a shared flow that views read
 * through uploadStatusFlowView. Jobs are keyed by picture id, so uploading the same id again
 * cancels the earlier upload.
 */
package com.daltato.block.midea_select.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltato.common.api.IUserData
import com.daltato.upload.entity.FileUploadParam
import com.daltato.widget.view.grid.UploadStatus
import com.daltato.widget.view.grid.UploadType
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import appcore.ArouterHelper
import uploadevent.UploadEvent
import app.upload4.UploadService
import java.util.concurrent.Executors

class N9ViewModel : ViewModel() {
    private val apiClientLazy = lazy {
        UploadService.create()
    }

    var bizCode = 1003
    var bizSource = "102"
    private val uploadJobs = mutableMapOf<String, Job>()
    val uploadStatusLiveData = MutableLiveData<UploadStatus>()
    /**
     * Replays the latest status to new collectors and buffers one more. When a slow collector
     * fills both slots, emit suspends the upload coroutine instead of dropping a status.
     */
    private val uploadStatusFlow = MutableSharedFlow<UploadStatus>(1, 1, BufferOverflow.SUSPEND)
    val uploadStatusFlowView: SharedFlow<UploadStatus> = uploadStatusFlow
    private val ioScope = Executors.newFixedThreadPool(3).asCoroutineDispatcher()

    override fun onCleared() {
        super.onCleared()
        // Closing the dispatcher releases its three executor threads.
        ioScope.close()
    }
    private val userData: IUserData? =
        ArouterHelper.navigateToService<IUserData>(IUserData::class.java)

    /**
     * This only cancels the job; the job stays in uploadJobs until startUpload replaces it for the
     * same id.
     */
    fun cancelJob(pictureId: String) {
        uploadJobs[pictureId]?.cancel()
    }

    fun uploadFile(url: String?, pictureId: String?) {
        // A null id becomes "", so all such uploads share one key and each new one cancels the one
        // before it.
        startUpload(url, pictureId ?: "", bizCode)
    }

    /**
     * A null url and a missing user service both become empty strings instead of failing.
     */
    private fun buildUploadParam(url: String?, pictureId: String, business_code: Int) =
        FileUploadParam(
            business_code,
            0,
            1,
            url ?: "",
            pictureId,
            userData?.getUserId() ?: ""
        )

    private val apiClient: UploadService get() = apiClientLazy.value

    fun startUpload(url: String?, pictureId: String, business_code: Int) {
        // Cancelling first keeps at most one running upload for each picture id.
        cancelJob(pictureId)
        val job = viewModelScope.launch(context = ioScope) {
            apiClient.uploadFlow(
                bizSource,
                buildUploadParam(url, pictureId, business_code)
            ).onEach { uploadEvent ->
                emitUploadEvent(uploadEvent)
            }.collect()
        }
        uploadJobs[pictureId] = job
    }

    private suspend fun emitUploadEvent(event: UploadEvent) {
        // Progress uses the event key as the picture id. Success uses the param's fileId. Failure
        // takes its first message, or "" when the list is empty. All success and failure statuses
        // are tagged UploadType.Http.
        when (event) {
            is UploadEvent.Progress -> uploadStatusFlow.emit(
                UploadStatus.OnProgress(
                    pictureId = event.key ?: "",
                    progress = event.progress
                )
            )

            is UploadEvent.Success -> {
                Log.e("上传成功", event.param?.fileId ?: "")
                uploadStatusFlow.emit(
                    UploadStatus.OnSuccess(
                        pictureId = event.param?.fileId ?: "",
                        url = event.entity?.url ?: "",
                        type = UploadType.Http
                    )
                )
            }

            is UploadEvent.Failure -> uploadStatusFlow.emit(
                UploadStatus.OnFailure(
                    event.messages.firstOrNull() ?: "",
                    type = UploadType.Http
                )
            )

            is UploadEvent.Error -> uploadStatusFlow.emit(
                UploadStatus.OnFailure(
                    event.message, type = UploadType.Http
                )
            )
        }
    }
}
