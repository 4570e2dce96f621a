/*
 * Tracks whether the app is in the foreground or background from Activity start and stop
 * callbacks. It counts Activities that are started but not yet stopped and exposes the result as a
 * read-only StateFlow that begins in background. The callbacks only take effect once
 * lifecycleCallbacks is registered with the Application.
 */
package appcore

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object ForegroundTracker {
    /**
     * Post-increment on start and pre-decrement on stop mean only the 0→1 and 1→0 steps change
     * state. When A opens B, B starts (count 2) before A stops (count 1), so the app stays in
     * foreground.
     */
    private var startedCount = 0 // 已启动（未停止）的 Activity 数量
    private val stateFlow = MutableStateFlow<AppState>(AppState.BackgroundState)

    /**
     * Read-only view: callers can collect the state but cannot change it.
     */
    fun getState(): StateFlow<AppState> = stateFlow.asStateFlow()

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            // 第一个 Activity 启动时切换到前台
            if (startedCount++ == 0) {
                stateFlow.update { AppState.ForegroundState }
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // 最后一个 Activity 停止时切换到后台
            if (--startedCount == 0) {
                stateFlow.update { AppState.BackgroundState }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
