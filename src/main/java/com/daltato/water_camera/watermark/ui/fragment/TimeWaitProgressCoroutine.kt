/*
 * Sets the fragment's wait controller time to the given wait plus 1000.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal fun TakeVideoCameraFragment.timeWaitProgress(waitTime: Long) {
    timeWaitController.waitTime = waitTime + 1000
}
