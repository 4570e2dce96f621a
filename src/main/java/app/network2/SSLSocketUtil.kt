package app.network2

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Debug-only TLS setup (HttpClientBase uses it only when MediaNetConfig is in debug mode):
 * accepts any server certificate, so proxies and test servers can be used.
 */
object SSLSocketUtil {

    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    private val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    fun getTrustManagers(): Array<X509TrustManager> = arrayOf(trustAll)

    fun getSslSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, getTrustManagers(), SecureRandom())
        return context.socketFactory
    }
}
