package app.api

/**
 * 默认都需要携带的header信息
 */
internal class ExtraHeaders : SignInterceptor() {
    override fun getCommonParams(): Map<String, String> {
        val tempMap = mutableMapOf<String, String>()

        val t1 = MediaNetConfig.instance.getCommonHeaders()
        val t2 = MediaNetConfig.instance.buildHeaders()
        if (t1.isNotEmpty()) {
            tempMap.putAll(t1)
        }
        // Added after t1, so buildHeaders() values replace common headers that share a key.
        if (t2.isNotEmpty()) {
            tempMap.putAll(t2)
        }
        return tempMap
    }
}
