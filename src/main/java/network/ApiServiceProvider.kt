package network

import app.api.DefaultNetClient
import app.network.RetrofitClient

/**
 * Builds the service through RetrofitClient.
 */
fun getApiService(): ApiService {
    return RetrofitClient.instance.createService(ApiService::class.java)
}

/**
 * Same interface, built through DefaultNetClient instead.
 */
fun getApiServiceDefault(): ApiService {
    return DefaultNetClient.instance.createService(ApiService::class.java)
}
