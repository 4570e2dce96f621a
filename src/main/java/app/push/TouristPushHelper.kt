/*
 * Turns the push token id stored under "1" into request parameters, consuming the token once it is
 * read.
 */
package app.push

import com.daltato.common.key.push.PushKey

object TouristPushHelper {

    fun getTouristPushParams(): Map<String, String> {
        val params = mutableMapOf<String,String>()
        val pushTokenId = PushKey.getPushKey().getPushTokenId("1", "")
        // A null or empty token returns an empty map and deletes nothing.
        if (pushTokenId.isNullOrEmpty()) {
            return params
        }
        PushKey.getPushKey().deletePushTokenId("1")
        return mapOf("push_token_id" to pushTokenId, "is_tourists_push" to "1")
    }
}
