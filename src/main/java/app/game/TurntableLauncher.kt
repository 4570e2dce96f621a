/*
 * Opens the turntable screen by building a route for the "/game/turntable" path and navigating
 * from the given activity.
 */
package app.game

import android.app.Activity
import appcore.RouteBuilder

object TurntableLauncher {
    /**
     * 跳转到转盘页面
     * @param activity 当前页面
     */
    fun openTurntable(activity: Activity) {
        RouteBuilder
            .create("/game/turntable")
            .navigate(activity)
    }
}
