/*
 * Sends a caught exception with a label to UMCrash as a custom log.
 */
package app.umeng

import com.umeng.umcrash.UMCrash

class CrashReporter {
    companion object {
        fun logCustomException(e: Exception, label: String) {
            UMCrash.generateCustomLog(
                e,
                label,
            )
        }
    }

}
