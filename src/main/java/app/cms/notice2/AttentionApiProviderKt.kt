/*
 * Builds the attention-info Retrofit service from the shared net client.
 */
package app.cms.notice2

import app.api.DefaultNetClient

internal fun createAttentionApi(): AttentionInfoApi {
    return DefaultNetClient.instance.createService(AttentionInfoApi::class.java)
}
