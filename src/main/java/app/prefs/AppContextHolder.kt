/*
 * Holds the application Context once init has run and offers resource, package and device lookups
 * that read through it, so init must come before any other call.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so passing an Activity does
        // not keep that Activity.
        this.appContext = context.applicationContext
    }

    @JvmStatic
    @Synchronized
    fun getContext(): Context {
        if (appContext == null) throw   IllegalArgumentException("you must call YPSharePreference.init(context: Context)")
        return this.appContext!!

    }

    @JvmField
    val instance: AppContextHolder = this

    /**
     * Renamed for the JVM so that its getter does not clash with getContext().
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = getContext()

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getContext(), id)

    @JvmStatic
    fun getColorValue(@ColorRes id: Int): Int = getColor(id)

    @JvmStatic
    fun colorDrawable(@ColorRes id: Int): ColorDrawable = ColorDrawable(getColor(id))

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getContext(), id)

    @JvmStatic
    fun getPackageName(): String = getContext().packageName

    @JvmStatic
    fun packageName(): String = getPackageName()

    @JvmStatic
    fun getAppName(): String = getContext().applicationInfo.loadLabel(getContext().packageManager).toString()

    /**
     * Manufacturer and model joined by one space.
     */
    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * True when the device lists at least one supported 64-bit ABI.
     */
    @JvmStatic
    fun is64Bit(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
