package pushinit

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * Starts the push SDK once; later calls do nothing.
 */
object PushInitializer {
    fun init(context: Context) {
        if (JPushInterface.isInitialized()) return
        JPushInterface.init(context)
    }
}
