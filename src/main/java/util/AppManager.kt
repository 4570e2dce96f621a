package util

import android.app.Activity
import android.content.Context
import android.os.Process
import app.activity.ActivityStack
import java.lang.ref.WeakReference

/**
 * Registers the base activities in ActivityStack (newest first, so ActivityStack.topActivity is
 * the last one created) and finishes them all on logout or exit.
 */
class AppManager private constructor() {

    fun addActivity(ref: WeakReference<out Activity>?) {
        val activity = ref?.get() ?: return
        ActivityStack.activities.remove(activity)
        ActivityStack.activities.add(0, activity)
    }

    fun removeActivity(ref: WeakReference<out Activity>?) {
        val activity = ref?.get() ?: return
        ActivityStack.activities.remove(activity)
    }

    fun finishAllActivities() {
        // A copy is walked, since a finishing activity may remove itself from the stack.
        ActivityStack.activities.toList().forEach { if (!it.isFinishing) it.finish() }
        ActivityStack.activities.clear()
    }

    fun exitApp(context: Context?) {
        finishAllActivities()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
