/*
 * Maps the channel code from ChannelChecker to a numeric app id string, which callers reach
 * through the resolver singleton nested in this source-only annotation class.
 */
package app.api

import androidx.annotation.RestrictTo
import appcore.ChannelChecker

@Retention(AnnotationRetention.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal annotation class ChannelCodes {

    companion object {
        val resolver = ChannelCodeResolver.instance
    }

    class ChannelCodeResolver private constructor() {
        fun resolveCode(): String {
            // An empty channel code yields "102", and any unlisted code falls back to "101", the
            // same value as the first listed code.
            return when (ChannelChecker.getChannelCode()) {
                "gcdkxj" -> "101"
                "H576E6CC7", "" -> "102"
                "gdjg" -> "103"
                "saas" -> "104"
                else -> "101"
            }
        }

        companion object {
            val instance = ChannelCodeResolver()
        }
    }


}
