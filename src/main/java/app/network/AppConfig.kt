/*
 * Exposes the API base URL by handing the call to UrlConfig.getApiUrl, which reloads the URL when
 * it is empty.
 */
package app.network

import app.storage.KvStoreProvider
import app.storage.KeyValueStore
import java.util.concurrent.atomic.AtomicBoolean

object AppConfig {

    private val configLazy: Lazy<KeyValueStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        KvStoreProvider.provide()
    }

    fun getBaseUrl(): String {
        return UrlConfig.getApiUrl()
    }
    private val initialized = AtomicBoolean(false)
}
