/*
 * Holds recording state as LiveData: max duration 60, tick interval 1, recording and paused flags,
 * and a read-only volume.
 */
package com.daltato.dialog.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordIntroductionAudioViewModel : ViewModel() {
     val maxDuration = MutableLiveData(60)
     val tickInterval = MutableLiveData(1)
     val recording = MutableLiveData(false)
     val paused = MutableLiveData(false)
     private val volumeData = MutableLiveData<Float>()
     val volume: LiveData<Float>
         get() = volumeData

    fun updateVolume(value: Float) {
        // postValue allows calls off the main thread; a raw 500 is published as 0.5.
        volumeData.postValue(value / 1000)
    }

    companion object
}
