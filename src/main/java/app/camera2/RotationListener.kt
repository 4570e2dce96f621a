/*
 * Turns raw orientation angles into 0, 90, 180 or 270 and reports each change to the listener.
 * Unknown readings, events during a startup delay and small movements away from the last reported
 * value are dropped.
 */
package app.camera2

import android.content.Context
import android.view.OrientationEventListener

/**
 * 屏幕旋转监听
 */
class RotationListener(context: Context, rate: Int, private val listener: ((Int) -> Unit)?): OrientationEventListener(context, rate) {
    private var lastOrientation = 0
    private val angleThreshold = 60 //角度变化的幅度
    private var lastChangeTime = System.currentTimeMillis() //监听创建的时间点

    override fun onOrientationChanged(orientation: Int) {
        val nowChange = System.currentTimeMillis()  //此时此刻的时间戳
        if(ORIENTATION_UNKNOWN == orientation) return

        //创建后2.5秒内不处理
        if(nowChange - lastChangeTime < 50*50) return

        //上次角度的变大或者变小超过角度阈值则通过
        if(lastOrientation == 0) {
            // While the last reported value is still 0, angles of 300 and up or below 60 are
            // ignored.
            if(orientation >= (360-angleThreshold) || orientation < (angleThreshold+0)) return
        } else {
            if(orientation <= (lastOrientation+angleThreshold) && orientation >= (lastOrientation-angleThreshold)) return
        }


        // Rounds to the nearest quarter turn: 314 gives 359/90 = 3, so 270; 316 gives 361/90 = 4,
        // so 360 % 360 = 0.
        val curOrientation = (orientation+45)/90*90 % 360
        if(curOrientation != lastOrientation) {
            lastOrientation = curOrientation
            listener?.invoke(curOrientation)
        }

    }
}
