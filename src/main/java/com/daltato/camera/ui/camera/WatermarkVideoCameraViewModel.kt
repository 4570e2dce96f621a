/*
 * Holds the recording screen's state as LiveData. Each setter writes a private MutableLiveData,
 * and the public values are derived from it with map. Record events arrive through
 * postRecordEvent, and recording and eventCode are read from the latest one. The duration setter
 * feeds both durationText and the currentDuration field, which is mirrored by an observer that
 * init registers.
 */
package com.daltato.camera.ui.camera

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.camera.video.VideoRecordEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.entity.VideoQuestionEntity
import device.util.OrientationUtil

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class WatermarkVideoCameraViewModel : ViewModel() {
    private val watermarkText = MutableLiveData("default")

    // "default" marks that no watermark source has been chosen yet
    val hasWatermark: LiveData<Boolean> = watermarkText.map { it.isNotBlank() && it != "default" }

    private val mutableConfig = MutableLiveData<VideoConfigAndQuestionsEntity?>(null)
    val config: LiveData<VideoConfigAndQuestionsEntity?> = mutableConfig

    val questions: LiveData<List<VideoQuestionEntity>> = config.map {
        it?.questions ?: emptyList()
    }
    /**
     * A missing config or a limit that does not parse falls back to 60: "90" gives 90, while "abc"
     * or null gives 60.
     */
    val timeLimit: LiveData<Int> =
        config.map { it?.config?.timeLimit?.toIntOrNull() ?: 60 }

    private val duration = MutableLiveData(0)
    val durationText: LiveData<Boolean> = duration.map { OrientationUtil.isSideways(it) }

    private val mutableRecordEvent = MutableLiveData<VideoRecordEvent?>(null)
    val recordEvent: LiveData<VideoRecordEvent?> = mutableRecordEvent
    /**
     * False before the first event and after Finalize; Start, Pause, Resume and any other event
     * type count as recording.
     */
    val recording: LiveData<Boolean> = recordEvent.map { it != null && it !is VideoRecordEvent.Finalize }
    /**
     * Null and event types not listed here, such as Status, map to 0.
     */
    val eventCode: LiveData<Int> = recordEvent.map { event ->
        when (event) {
            is VideoRecordEvent.Start -> 1
            is VideoRecordEvent.Pause -> 2
            is VideoRecordEvent.Resume -> 3
            is VideoRecordEvent.Finalize -> 4
            else -> 0
        }
    }
    var recordLimit: Int = 0
    var currentDuration: Int = 0
        private set

    /**
     * observeForever needs no lifecycle owner, so currentDuration follows each setDuration call
     * while the view model lives.
     */
    init {
        duration.observeForever { integer ->
            currentDuration = integer
        }
    }

    /**
     * postValue can be called from any thread; if several events are posted before the main thread
     * runs, only the last is delivered.
     */
    fun postRecordEvent(event: VideoRecordEvent) {
        mutableRecordEvent.postValue(event)
    }

    /**
     * setValue must be called on the main thread.
     */
    fun setDuration(i: Int) {
        duration.value = i
    }

    fun setWatermarkText(source: String) {
        watermarkText.value = source
    }

    fun setConfig(config: VideoConfigAndQuestionsEntity) {
        mutableConfig.value = config
    }

}
