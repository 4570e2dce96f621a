/*
 * Turns raw sensor angles into one of the rotations 0, 90, 180 or 270 and reports only changes
 * through onOrientationChange. Listening follows the observed lifecycle: it starts in onCreate
 * when the sensor can report orientation and stops in onDestroy. The instance must therefore be
 * added as an observer to a lifecycle.
 */
package com.daltato.camera.utils

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs
import app.log.log

class LifecycleOrientationListener(
    context: Context,
    rate: Int,
    val onOrientationChange: (rotation: Int) -> Unit
) :
    OrientationEventListener(context, rate), DefaultLifecycleObserver {

    /**
     * Starting at -1 lets the first event pass the 500 ms throttle, since its distance from the
     * current time is large.
     */
    private var lastChangedTime = -1L
    private var lastDegree = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (canDetectOrientation()) {
            enable()
        }
        else if (!canDetectOrientation()) {
            //仅能手动获取方向
            disable()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disable()
    }


    //根据传感器的方向 判断并输出方向
    override fun onOrientationChanged(orientation: Int) {
        "orientation:$orientation".log()
        // Accepted events are at least 500 ms apart. An event 100 ms after an accepted one is
        // ignored even if the angle changed, and that angle is not re-read later.
        if (abs(System.currentTimeMillis() - lastChangedTime) < 500) {
            return
        }
        lastChangedTime = System.currentTimeMillis()
        // Angles outside the three ranges, meaning 0..45, 314..359 and the unknown value -1, fall
        // through as 0. For example, 100 maps to 90 and 320 maps to 0; since lastDegree starts at
        // 0, a first reading of 0 fires nothing.
        var degree = 0
        when (orientation) {
            in 46..135 -> {
                degree = 90
            }

            in 136..225 -> {
                degree = 180
            }

            in 226..313 -> {
                degree = 270
            }
        }
        if (degree != lastDegree) {
            lastDegree = degree
            onOrientationChange.invoke(degree)
        }


    }
}
