/*
 * Process-wide holder that keeps SoInstaller instances by tag and clears the one a tag names.
 */
package com.daltato.so_load

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import installer.SoInstaller
import java.io.File

class YPSOInstall : LifecycleObserver {
    companion object {
        /**
         * Created on first access, with synchronized lazy initialization, so concurrent callers
         * share one instance.
         */
        val Instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YPSOInstall() }
    }

    private var appContext: Context? = null

    private val filesDir by lazy {
        appContext?.let {
            File(it.filesDir.path)
        }
    }
    private val soInstallers: MutableMap<String, SoInstaller> = mutableMapOf()
    /**
     * Null or empty tags return early, and an unknown tag finds no installer and does nothing.
     */
    fun clearSoInstall(tag: String?) {
        if (tag.isNullOrEmpty()) {
            return
        }
        soInstallers[tag]?.clear(null)
    }
}
