package app.api

/**
 * 默认都需要携带的header信息
 */
internal class ExtraHeaders : SignInterceptor() {
    override fun getCommonParams(): Map<String, String> {
        val tempMap = mutableMapOf<String, String>()

        val commonHeaders = MediaNetConfig.instance.getCommonHeaders()
        val builtHeaders = MediaNetConfig.instance.buildHeaders()
        if (commonHeaders.isNotEmpty()) {
            tempMap.putAll(commonHeaders)
        }
        // Added after commonHeaders, so buildHeaders() values replace common headers that share a key.
        if (builtHeaders.isNotEmpty()) {
            tempMap.putAll(builtHeaders)
        }
        return tempMap
    }
}
