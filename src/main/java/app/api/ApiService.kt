package app.api

import com.google.gson.GsonBuilder
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the app's Retrofit clients: the OkHttp client of HttpClientBase and a base URL. Retrofit
 * is rebuilt when the base URL changes (environment switch); services are made per call.
 */
abstract class ApiService : HttpClientBase() {

    abstract fun getBaseUrl(): String

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun retrofit(): Retrofit {
        val baseUrl = getBaseUrl()
        return retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
        }
    }

    fun <T> createService(service: Class<T>): T = retrofit().create(service)
}
