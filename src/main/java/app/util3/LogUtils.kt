/*
 * Writes the string as an error log only when FeatureFlags.enabled is set.
 */
package app.util3

import android.util.Log
import appcore.FeatureFlags

/**
 * 输出日志
 */
fun String.logError(tag: String = "TAG"){
    if(FeatureFlags.enabled){
        Log.e(tag, this)
    }
}
