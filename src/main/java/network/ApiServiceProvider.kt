/*
 * Builds ApiService from RetrofitClient, or, on each access of the property, from
 * DefaultNetClient's instance.
 */
package network

import app.api.DefaultNetClient
import app.network.RetrofitClient

object ApiServiceProvider {
    fun getApiService(): ApiService {
        return RetrofitClient.createService(ApiService::class.java)
    }
}

val apiServiceDefault: ApiService
    get() = DefaultNetClient.instance.createService(ApiService::class.java)
