/*
 * Returns every response unchanged but inspects successful JSON bodies for a "system_pause" error
 * inside "data", passing its URL or HTML and the allow_return flag to NetworkConfig. The shared
 * handlingPause flag works as a latch: only the call that flips it from false to true inspects its
 * response. If no pause notice is dispatched, or parsing fails, the flag is cleared again. After a
 * notice is dispatched it stays set, so later responses pass through uninspected.
 */
package app.interceptor

import app.http.NetworkConfig
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class PauseInterceptor : Interceptor {

    companion object {
        // Stays set while a system pause notice is being handled, so later responses are not inspected
        val handlingPause = AtomicBoolean(false)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        var needIntercept = false
        // The atomic swap lets only one response be inspected at a time; responses arriving while
        // another holds the flag skip inspection entirely.
        if (handlingPause.compareAndSet(false, true)) {
            if (originalResponse.isSuccessful) {
                originalResponse.body?.let {
                    val contentType = originalResponse.body?.contentType()?.toString()
                    // peekBody copies at most 4096 bytes without consuming the stream, so the
                    // caller still reads the full body; a longer JSON body is cut off, fails to
                    // parse and ends in the catch.
                    val body = originalResponse.peekBody(1024 * 4).string().trim()
                    //当请求的内容体不为空并且Content-Type是application/json时，才走下面的逻辑
                    if (body.isNotEmpty() && contentType != null && contentType.contains("application/json")) {
                        try {
                            val jsonObject = JSONObject(body)
                            if (jsonObject.has("data")) {
                                // "data" is read as text and parsed again, so a value that is not
                                // a JSON object throws into the catch.
                                val data = JSONObject(jsonObject.optString("data"))
                                if (data.optString("errcode") == "system_pause" && data.has("system_pause_data")) {
                                    val systemPauseData =
                                        JSONObject(data.optString("system_pause_data"))
                                    val type = systemPauseData.optString("type")
                                    // Only the types "url" and "html" dispatch a notice; any other
                                    // type leaves needIntercept false, so the flag is released.
                                    if (type == "url") {
                                        needIntercept = true
                                        NetworkConfig.notifyFailure(
                                            systemPauseData.optString("url"),
                                            systemPauseData.optBoolean("allow_return")
                                        )
                                    } else if (type == "html") {
                                        needIntercept = true
                                        NetworkConfig.notifySuccess(
                                            systemPauseData.optString("html"),
                                            systemPauseData.optBoolean("allow_return")
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            needIntercept = false
                        }
                    }
                }
            }
            // The flag is kept only when a notice was dispatched.
            if (!needIntercept) {
                handlingPause.getAndSet(false)
            }
        }
        return originalResponse
    }
}
