/*
 * Creates a new SharedPrefStore over the "default_sp" file on each call; PrefAccessor caches one.
 */
package app.prefs

class PrefStoreFactory {

    companion object {

        fun createStore(): PrefStore {
            return   SharedPrefStore("default_sp")
        }
    }
}
