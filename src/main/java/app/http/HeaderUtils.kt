package app.http

import dalvania.JmLinkHelper

/**
 * Headers of the watermark app's own server calls (api/member/..., api/code/send, api/photo/take,
 * api/guest/add): the base URL to send them to, source, device id and wmctoken, as
 * JmLinkHelper builds them. Entries without a value are left out.
 */
object HeaderUtils {

    val headers: Map<String, String>
        get() = headers()

    fun headers(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        val built: Map<String, String?> = JmLinkHelper.buildHeaders()
        built.entries.forEach { entry ->
            entry.value?.let { result[entry.key] = it }
        }
        return result
    }
}
