/*
 * Holds the device identifiers and channel the app supplies. The user and extra-header providers
 * are invoked again each time MediaNetConfig builds headers, so their values stay current.
 */
package app.api

data class JavaNetHeader(
    val channel: String,
    /**
     * 设备imei
     * 可传""，不能为null
     */
    val imei : String,
    val oaid : String,
    val androidId : String,
    val javaUserProvider: () -> UserHeader,
    val javaExtHeaderProvider: (() -> JavaExtHeader?)? = null
)
