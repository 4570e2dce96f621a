/*
 * Waits three seconds and then runs fragment work on the main dispatcher: either the home fragment
 * starts locating, or the video fragment starts recording.
 */
package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedStartCoroutine(private val fragment: HomeCameraFragment) {

    suspend fun run(scope: CoroutineScope) {
        // The caller's coroutine is suspended for 3000 ms. If it is cancelled here, the follow-up
        // never runs.
        delay(3000L)
        // Resuming on Main keeps the fragment calls on the UI thread.
        withContext(Dispatchers.Main) {
            PostDelayRefreshCoroutine(fragment).run()
        }
    }
}

internal suspend fun TakeVideoCameraFragment.delayedStart() {
    // Wait three seconds, then start recording on the main thread.
    delay(3000)
    withContext(Dispatchers.Main) {
        startRecording()
    }
}
