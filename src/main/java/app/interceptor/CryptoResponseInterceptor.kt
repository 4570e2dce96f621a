/*
 * Decrypts successful responses from hosts starting with "wmc". The whole body is buffered, and a
 * clone of the buffer is parsed into EncryptBaseEntity. When its data field is a string, the
 * string is decrypted and parsed back as a JSON object, or as an array if it is not an object. The
 * entity is then serialized into a new body with the original content type. Failed responses,
 * other hosts and any error along the way leave the response as it came from the chain.
 */
package app.interceptor

import android.util.Log
import app.crypto.CipherProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.daltato.net.EncryptBaseEntity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.nio.charset.Charset

/**
 * 解密
 */
class CryptoResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                val url = request.url
                val baseUrl = "${url.scheme}://${url.host}/".trim()
                if (baseUrl.startsWith("http://wmc") || baseUrl.startsWith("https://wmc")) {
                    try {
                        val source = body.source()
                        // Buffering the full body lets the clone below read a copy without
                        // consuming the source, so the untouched body is still readable when the
                        // catch block returns the original response.
                        source.request(Long.MAX_VALUE)
                        val buffer: okio.Buffer = source.buffer
                        var charset = Charset.forName("UTF-8")
                        val contentType = body.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(charset)
                        }
                        val bodyString = buffer.clone().readString(charset)

                        val entity = Gson().newBuilder().create().fromJson(bodyString,EncryptBaseEntity::class.java)
                        val data = entity?.data
                        // When data is not a string, it is not decrypted, but the entity is still
                        // serialized again below.
                        if (data != null && entity != null) {
                            if(data is String){
                                val decrypt = CipherProvider.decrypt(
                                    data
                                )
                                try {
                                    entity.setNewData(JsonParser.parseString(decrypt).asJsonObject) //包含此类、数组会报错  会走catch
                                } catch (ignore: Exception) {
                                    // If the decrypted text is neither an object nor an array,
                                    // this throws and the outer catch returns the original
                                    // response.
                                    entity.setNewData(JsonParser.parseString(decrypt).asJsonArray) //包含复合json
                                }
                            }

                        }
                        val jsonString = Gson().newBuilder().create().toJson(entity)
                        val responseBody =
                            (jsonString?.trim() ?: "").toResponseBody(contentType)
                        response = response.newBuilder().body(responseBody).build()
                    } catch (e: Exception) {
                        Log.e("PBPB", "解密异常 直接返回====》$e")
                        return response
                    }
                }
            } else {
                // Only a successful response with no body reaches this branch; it is returned as
                // is.
                Log.e("PBPB", "响应体为空不需要解密")
            }
        }
        return response
    }
}
