/*
 * Keeps one process-wide MediaPlayer and the entity it plays, tied to a lifecycle owner. onResume
 * creates a fresh player, onPause stops and releases it and clears the entity, and onDestroy drops
 * all listeners. Listeners sit in a string-keyed map and hear through notifyListeners when
 * playback stops or completes. The instance is created lazily, under a lock, on first access.
 */
package com.daltato.audio

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.common.entity.AudioEntity

class SingleAudioPlayer private constructor() : DefaultLifecycleObserver {

    private var currentEntity: AudioEntity? = null
    private var mediaPlayer: MediaPlayer? = null

    private var playing: Boolean = false

    private fun createPlayer() {
        mediaPlayer = MediaPlayer()
        // Non-looping, so the completion listener fires at the end of each play.
        mediaPlayer?.isLooping = false
        mediaPlayer?.setOnCompletionListener {
            onCompletion(it)
        }
    }

    private fun onCompletion(mediaPlayer: MediaPlayer) {
        // Passes selected true, so each listener gets onChange and then onAudioSelected.
        notifyListeners(true, currentEntity?.id)
    }

    fun isPlaying(): Boolean {
        // Returns false when no player exists, for example between onPause and the next onResume.
        return mediaPlayer?.isPlaying == true
    }

    fun getCurrentEntity() = currentEntity

    fun stopPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Leaves no player until the next onResume creates one.
        mediaPlayer = null
        currentEntity = null
        playing = false
        notifyListeners()
    }

    private val listeners = mutableMapOf<String, Listener>()

    interface Listener {
        fun onAudioSelected(url: String?, uuid: String)
        fun onChange()
    }

    fun notifyListeners(selected: Boolean = false, url: String? = null) {
        // Iterates a copy, so a listener may add or remove entries during its callback without a
        // ConcurrentModificationException.
        listeners.toMap().forEach { (k, v) ->
            v.onChange()
            if (selected) v.onAudioSelected(url, "")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        listeners.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        //界面退出要停止播放
        stopPlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        createPlayer()
    }

    companion object {
        val instance: SingleAudioPlayer
            get() = lazyInstance.value

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SingleAudioPlayer() }
    }
}
