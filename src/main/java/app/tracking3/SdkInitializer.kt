package app.tracking3

import android.app.Activity

/** Starts a reporting SDK; as a ShareHandler, running it starts the SDK. */
interface SdkInitializer : ShareHandler {
    fun init(context: Activity)

    override fun share(activity: Activity) = init(activity)
}
