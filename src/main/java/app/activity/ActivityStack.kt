/*
 * Keeps one process-wide list of activities in a companion object, exposing the list, its first
 * element as the top, and finishing by class name.
 */
package app.activity

import android.app.Activity

/**
 * activity 管理类
 */
class ActivityStack {
    companion object {
        private val activityStack: MutableList<Activity> = mutableListOf()

        /**
         * Activity 栈
         */
        val activities get() = activityStack

        /**
         * 栈顶activity
         */
        val topActivity get() = if (activities.isEmpty()) null else activities[0]

        /**
         * 关闭指定类名的 Activity
         *
         * @param actClassName 类名的全路径字符串
         */
        fun finishActivity(actClassName: String) {
            // Matches the exact runtime class name, so subclasses never match; only the first
            // match is finished.
            activities.firstOrNull { it::class.java.name == actClassName }?.finish()
        }
    }
}
