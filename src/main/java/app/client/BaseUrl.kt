package app.client

/**注册当前接口的BaseUrl*/
object BaseUrl {
    private var baseUrl: String? = null

    fun resetUrl() {
        baseUrl = "https://api.example/"
    }

    fun getBaseUrl(): String {
        // Null or empty falls back to the default, so the !! below cannot throw.
        if (baseUrl.isNullOrEmpty()) {
            resetUrl()
        }
        return baseUrl!!
    }

}
