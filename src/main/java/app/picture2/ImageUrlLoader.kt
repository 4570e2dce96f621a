/*
 * Sends one image URL through the list compress extension and adapts its callbacks to
 * single-string ones. The forwarder classes wrap the caller's lambdas, and the default callbacks
 * do nothing, so callers can pass only the side they care about.
 */
package app.picture2

import androidx.appcompat.app.AppCompatActivity
import app.picture.compress

object ImageUrlLoader {
    object DefaultSuccessCallback : (String) -> Unit {
        override fun invoke(it: String) {
            // No-op default.
        }
    }

    fun loadImage(
        context: AppCompatActivity,
        imageUrl: String?,
        onError: (String) -> Unit = DefaultErrorCallback,
        onSuccess: (String) -> Unit = DefaultSuccessCallback,
    ) {
        // A null or blank URL reports the error at once and compress is never called.
        if (imageUrl.isNullOrBlank()) {
            onError.invoke("图片地址为空")
            return
        }

        val list = ArrayList(listOf(imageUrl))
        list.compress(
            context,
            ErrorCallbackForwarder(onError),
            SuccessCallbackForwarder(onSuccess)
        )
    }

    private class SuccessCallbackForwarder(
        private val onSuccess: (String) -> Unit
    ) : (ArrayList<String>) -> Unit {
        override fun invoke(it: ArrayList<String>) {
            handleResult(it)
        }

        fun handleResult(result: ArrayList<String>) {
            // Only the first result is forwarded, and an empty list means onSuccess is never
            // called.
            result.firstOrNull()?.let { onSuccess.invoke(it) }
        }
    }

    private class ErrorCallbackForwarder(
        private val onError: (String) -> Unit
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            onError.invoke(it)
        }
    }

    object DefaultErrorCallback : (String) -> Unit {
        override fun invoke(it: String) {
            // No-op default.
        }
    }
}
