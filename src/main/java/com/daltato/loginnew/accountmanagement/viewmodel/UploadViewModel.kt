/*
 * Uploads files and reports progress and results as UploadStatus values on a shared flow. Each
 * upload runs as a coroutine on a three-thread pool. Uploads are keyed by file token, so a new
 * upload for a token cancels the earlier one. The service's upload flow yields UploadEvent values,
 * which handleResult turns into progress, success or failure statuses. The pool is closed when the
 * view model is cleared.
 */
package com.daltato.loginnew.accountmanagement.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upload4.UploadService
import appcore.ArouterHelper
import com.daltato.common.api.IUserData
import com.daltato.upload.entity.FileUploadParam
import com.daltato.widget.view.grid.UploadStatus
import com.daltato.widget.view.grid.UploadType
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uploadevent.UploadEvent
import java.util.concurrent.Executors

class UploadViewModel : ViewModel() {

    private var currentBizId: Int = 555630
    private val bizId: Int = 555630
    private val bizCode: String = "108"
    private var uploadKey: String = bizCode
    /**
     * The service is created on first use, which is the first upload.
     */
    private val apiHolder: Lazy<UploadService> = lazy { UploadService.create() }
    /**
     * Jobs by file token; an entry is replaced by the next upload with that token and is not
     * removed when its job ends.
     */
    private val jobs: MutableMap<String, Job> = mutableMapOf()
    private val statusLive: MutableLiveData<UploadStatus> = MutableLiveData()
    /**
     * Replay 1 plus one extra buffer slot with SUSPEND: a new collector gets the latest status,
     * and emit suspends the upload coroutine once slow collectors fill both slots.
     */
    private val statusFlow: MutableSharedFlow<UploadStatus> = MutableSharedFlow(1, 1, BufferOverflow.SUSPEND)
    private val statusFlowPublic: SharedFlow<UploadStatus> = statusFlow
    private val dispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(3).asCoroutineDispatcher()
    private val userData: IUserData? = ArouterHelper.navigateToService(IUserData::class.java)

    fun getUploadKey(): String {
        return uploadKey
    }

    fun getStatusFlow(): SharedFlow<UploadStatus> {
        return statusFlowPublic
    }

    fun getStatusLive(): MutableLiveData<UploadStatus> {
        return statusLive
    }

    private fun getApi(): UploadService {
        return apiHolder.value
    }

    override fun onCleared() {
        super.onCleared()
        dispatcher.close()
    }


    fun cancelJob(key: String) {
        jobs[key]?.cancel()
    }


    private fun buildUploadParam(path: String?, fileToken: String, entryId: Int): FileUploadParam {
        // Without a user data service the user id is empty, and a null id from the service also
        // becomes empty.
        val uId = if (userData != null) {
            userData.getUserId()
        } else {
            ""
        }

        return FileUploadParam(
            entryId,
            0,
            1,
            path ?: "",
            fileToken,
            uId ?: "",
        )
    }

    private fun startUpload(path: String?, fileToken: String, entryId: Int) {
        // Stops any running upload with the same token before its map entry is overwritten.
        cancelJob(fileToken)
        val job = viewModelScope.launch(dispatcher) {
            val it = getApi().uploadFlow(getUploadKey(), buildUploadParam(path, fileToken, entryId))
            it.onEach {
                handleResult(it)
            }.collect()
        }
        jobs[fileToken] = job
    }

    fun upload(path: String?, fileToken: String?) {
        // A null token becomes empty, so all uploads without a token share one key and cancel each
        // other.
        startUpload(path, fileToken ?: "", currentBizId)
    }


    private suspend fun handleResult(event: UploadEvent) {

        // Each event emits exactly one status. Progress keeps the event key, and success carries
        // the file id and url, with empty text for any missing value.
        when (event) {
            is UploadEvent.Progress -> statusFlow.emit(UploadStatus.OnProgress(event.key ?: "", event.progress))
            is UploadEvent.Success -> {
                Log.e("上传成功", event.param?.fileId ?: "")
                statusFlow.emit(UploadStatus.OnSuccess(event.param?.fileId ?: "", event.entity?.url ?: "", UploadType.Http))
            }

            is UploadEvent.Failure -> {
                // Only the first failure message is passed on, or empty text if there is none.
                statusFlow.emit(UploadStatus.OnFailure(event.messages.firstOrNull() ?: "", UploadType.Http))
            }

            is UploadEvent.Error -> {
                statusFlow.emit(UploadStatus.OnFailure(event.errorMsg, UploadType.Http))
            }
        }
    }
}
