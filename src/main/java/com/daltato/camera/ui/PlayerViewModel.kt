/*
 * Holds the player screen's UI state as LiveData, set from outside through the setters.
 * updateProgress turns a position and a duration into a percentage and a remaining time. Forever
 * observers keep the hasPlayed and ended flags in step with the buffering and state streams.
 */
package com.daltato.camera.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.date.DateUtils

class PlayerViewModel : ViewModel() {

    private val playbackState = MutableLiveData<Int>()
    val playbackStateLive: LiveData<Int> = playbackState

    private val positionMs = MutableLiveData(0L)
    /**
     * positionMs holds remaining time, not elapsed time; this text adds an "s" suffix that
     * countdownText lacks.
     */
    val positionText: LiveData<String> = positionMs.map { DateUtils.format(it, "mm:ss") + "s" }
    val countdownText: LiveData<String> = positionMs.map { DateUtils.format(it, "mm:ss") }

    private val progressPercent = MutableLiveData(0)
    val progressPercentLive: LiveData<Int> = progressPercent


    private val buffering = MutableLiveData<Boolean>().also { liveData ->
        liveData.observeForever { isBuffering ->
            if (isBuffering && !hasPlayed) {
                hasPlayed = true
            }
        }
    }
    val bufferingLive: LiveData<Boolean> = buffering

    private val controlsVisible = MutableLiveData(true)
    val controlsVisibleLive: LiveData<Boolean> = controlsVisible

    var duration: Long = 0L
    var hasPlayed = false
    var ended = false

    init {
        playbackState.observeForever {
            // State 4 sets ended, and nothing here resets it.
            if (it == 4) {
                ended = true
            }
        }
    }

    fun setPlaybackState(value: Int) {
        playbackState.value = value
    }

    fun setControlsVisible(value: Boolean) {
        controlsVisible.value = value
    }

    fun updateProgress(positionMs: Long, durationMs: Long) {
        duration = durationMs
        // Example: position 30000 of 120000 gives 0.25 * 100 = 25.
        progressPercent.value = ((positionMs.toDouble() / durationMs) * 100).toInt()
        // Remaining time is clamped at zero once position reaches duration.
        val time = if (durationMs > positionMs) durationMs - positionMs else 0L
        this.positionMs.value = time
    }

    fun setBuffering(value: Boolean) {
        buffering.value = value
    }

}
