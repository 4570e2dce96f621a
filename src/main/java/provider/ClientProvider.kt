/*
 * Builds an ApiClient service through DefaultNetClient. The result may be null.
 */
package provider

import app.api.DefaultNetClient

fun getClient(): ApiClient? {
    return DefaultNetClient.createService(ApiClient::class.java)
}
