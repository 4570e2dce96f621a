package app.prefs

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var context: Context? = null

    /**
     * Only the application context is kept, so a passed Activity is not retained.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @Synchronized
    fun getContext(): Context {
        // Every store access throws here until init has been called.
        if (context == null) throw   IllegalArgumentException("you must call YPSharePreference.init(context: Context)")
        return this.context!!

    }
}
