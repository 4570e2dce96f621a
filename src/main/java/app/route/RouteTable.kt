/*
 * Maps legacy route strings to replacement routes and finds which legacy key an incoming Uri
 * matches. A Uri pointing at the fragment host path is matched by its KEY_FRAGMENT query value.
 * Any other Uri is matched by path first, and by the exact full string when several keys share
 * that path.
 */
package app.route

import android.net.Uri
import androidx.core.net.toUri

object RouteTable {
    private const val KEY_FRAGMENT = "KEY_FRAGMENT"
    /**
     * Filled from routeMap's keys on the first matchRoute call.
     */
    private var routeKeys: Set<String>? = null
    val routeMap: Map<String, String> = mapOf(
        "com.daltato.work.findworker.fragment.FindWorkerDetailsFragment" to "daltato://daltato/worker/findWorker/otherDetails",
        //联系我的
        "daltato://daltato/work/MyContactRecordActivity?contact_type=contact_in" to "daltato://daltato/react/RNMainActivity?viewName=ContactList&page=Contact&key=ContactMeList",
        //我联系的
        "daltato://daltato/work/MyContactRecordActivity?contact_type=contact_out" to "daltato://daltato/react/RNMainActivity?viewName=ContactList&page=Contact&key=MyContactList",
    )

    // 读取 uri 中的 fragment key
    fun getFragmentKey(uri: Uri?) = uri?.getQueryParameter(KEY_FRAGMENT)

    fun matchRoute(uri: Uri?): String? {
        if(uri == null){
            return null
        }
        if (routeKeys == null) {
            routeKeys = routeMap.keys
        }

        if (isFragmentActivity(uri)) {
            val fragmentKey = getFragmentKey(uri)
            // A key that is itself a fragment-host URI must carry the same KEY_FRAGMENT value; any
            // other key, such as a class name, must equal that value exactly.
            return routeKeys?.firstOrNull {
                val key = it.toUri()
                if (isFragmentActivity(key)) {
                    // FragmentActivity 再精确匹配 QueryParameter
                    getFragmentKey(key) == fragmentKey
                } else {
                    it == fragmentKey
                }
            }
        } else {//先匹配path，再用全段匹配
            val pathMatchs = mutableListOf<String>()
            routeKeys?.forEach { key ->
                val objKey = key.toUri()
                if (uri.path == objKey.path) {
                    pathMatchs.add(key)
                }
            }
            // Example: both contact-record keys share a path, so an incoming URI matches either
            // one only if it is the exact same string, query order included.
            if (pathMatchs.size == 1) {
                return pathMatchs.single()
            } else if (pathMatchs.size > 1) {
                return pathMatchs.firstOrNull { uri.toString() == it }
            }
        }
        return null
    }

    fun isFragmentActivity(uri: Uri?) = uri?.path == "/app/FragmentParentActivity"
}
