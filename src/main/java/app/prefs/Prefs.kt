package app.prefs

import android.content.SharedPreferences

/**
 * The app's default SharedPreferences: the same "default_sp" file PrefStoreFactory's stores use.
 */
object Prefs {

    private val store by lazy { PrefStoreFactory.createStore() as SharedPrefStore }

    @JvmStatic
    fun getSharedPreferences(): SharedPreferences = store.getPreferences()
}
