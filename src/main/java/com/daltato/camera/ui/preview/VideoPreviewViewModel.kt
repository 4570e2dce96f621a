/*
 * Holds the video preview screen's UI state: a status string and a source string, exposed as
 * boolean LiveData through equality tests, plus the current config, resume id and a generic
 * result. Recording is handed to CameraVideoInteractor through submit. Its outputFlow is collected
 * eagerly into uploadProgress, so the latest progress can be read at any time. updateConfig
 * spreads one config-and-questions entity over three LiveData fields.
 */
package com.daltato.camera.ui.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.daltato.camera.entity.FileProgressEntity
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.entity.VideoConfigEntity
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import app.video.CameraVideoInteractor

class VideoPreviewViewModel(val cameraVideo: CameraVideoInteractor) : ViewModel() {

    /**
     * Starts as "Record", so isRecording reads true and isPreviewing false until setStatus changes
     * it; any other string makes both false.
     */
    private val recordStatus = MutableLiveData<String?>("Record")
    private val sourceType = MutableLiveData<String?>("default")

    val isRecording = recordStatus.map {
        "Record" == it
    }
    val isPreviewing = recordStatus.map {
        "Preview" == it
    }
    val isDefaultSource = sourceType.map {
        "default" == it
    }

    val configAndQuestions = MutableLiveData<VideoConfigAndQuestionsEntity>()
    val configEntity = MutableLiveData<VideoConfigEntity>()
    val configEntityLive = configEntity as LiveData<VideoConfigEntity>

    val resumeId = MutableLiveData<String>()
    val resumeIdLive = resumeId as LiveData<String>

    /**
     * Collection starts in viewModelScope as soon as the ViewModel is built and runs until it is
     * cleared. flowOn moves upstream work onto the IO dispatcher, and the given entity is the
     * value seen before the first emission.
     */
    val uploadProgress: StateFlow<FileProgressEntity> =
        cameraVideo.outputFlow.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, FileProgressEntity("transpose"))

    private val resultValue = MutableLiveData<Any?>()
    val result = resultValue as LiveData<Any?>

    fun startRecording(file: File?, rotation: Int, config: VideoConfigEntity?) {
        cameraVideo.submit(
            CameraVideoInteractor.Params(
                video = file,
                orientation = rotation,
                videoConfig = config
            )
        )
    }

    /**
     * A null resumeId or config leaves the previous value of that field in place, so observers
     * only get updates for fields the entity carries. LiveData.value must be set on the main
     * thread.
     */
    fun updateConfig(configAndQuestions: VideoConfigAndQuestionsEntity) {
        this.configAndQuestions.value = configAndQuestions
        configAndQuestions.resumeId?.let {
            this.resumeId.value = it
        }
        configAndQuestions.config?.let {
            this.configEntity.value = it
        }
    }

    fun setPreviewSource(source: String) {
        this.sourceType.value = source
    }

    fun setStatus(status: String) {
        this.recordStatus.value = status
    }

    /**
     * Null posts are dropped, so result keeps its previous value rather than being cleared.
     */
    fun postResult(post: Any?) {
        post?.let { resultValue.value = post }
    }
}
