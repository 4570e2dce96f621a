package app.storage

import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

/**
 * Gives the KV interfaces (annotated getters/setters, backed by MMKV through ServiceProxy), one
 * proxy per interface, and the plain key-value stores.
 */
object KvStoreProvider {

    private val proxy = ServiceProxy()

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    val instance: KvStoreProvider
        get() = this

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(service: Class<T>): T =
        services.getOrPut(service) { proxy.create(service) as Any } as T

    @JvmStatic
    fun <T> create(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> provide(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> makeSingleton(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> instance(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = get(service)

    /** The store on MMKV's default instance. */
    @JvmStatic
    fun get(): KeyValueStore = MmkvStore.defaultStore()

    @JvmStatic
    fun provide(): KeyValueStore = get()

    @JvmStatic
    fun getStore(): KeyValueStore = get()

    @JvmStatic
    fun getDefaultStore(): KeyValueStore = get()

    /** The store with its own MMKV id [name]. */
    @JvmStatic
    fun getStore(name: String): KeyValueStore = MmkvStore.forId(name)

    @JvmStatic
    fun getKvInstance(): MMKV = MMKV.defaultMMKV()
}
