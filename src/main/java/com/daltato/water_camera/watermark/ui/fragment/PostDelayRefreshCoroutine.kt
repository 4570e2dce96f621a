/*
 * Runs after DelayedStartCoroutine's three-second wait and starts locating on the fragment.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class PostDelayRefreshCoroutine(private val fragment: HomeCameraFragment) {

    fun run() {
        fragment.startLocating()
    }
}
