package linkparams

import app.prefs.SharedPrefStore
import org.json.JSONObject

/**
 * The parameters the last magic link brought (team code, shared watermark code, ...), kept until
 * the home screen has used them.
 */
object LinkParamsStore {

    private const val KEY_PARAMS = "link_params"
    private val store by lazy { SharedPrefStore("link_params") }

    fun save(params: Map<String, String>) {
        store.putString(KEY_PARAMS, JSONObject(params).toString())
    }

    fun get(): Map<String, String> {
        val json = store.getString(KEY_PARAMS, null) ?: return emptyMap()
        val obj = JSONObject(json)
        val params = LinkedHashMap<String, String>()
        obj.keys().forEach { key -> params[key] = obj.optString(key) }
        return params
    }

    fun getString(key: String): String? = get()[key]

    /** Returns the stored parameters and forgets them, so each link is acted on once. */
    fun consume(): Map<String, String> {
        val params = get()
        store.remove(KEY_PARAMS)
        return params
    }

    /** Returns one parameter and forgets only it; the others stay for their own reader. */
    fun consume(key: String): String? {
        val params = get().toMutableMap()
        val value = params.remove(key)
        save(params)
        return value
    }
}
