/*
 * Checks each navigation this ARouter interceptor receives against RouteUriRewriter. A route the
 * rewriter leaves alone goes on unchanged, while a rewritten one is stopped and opened again at
 * the new URI through ArouterHelper.
 */
package com.daltato.common.router.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.log.Logger
import appcore.ArouterHelper
import app.route.RouteUriRewriter

@Interceptor(name = "JumpCheckInterceptor", priority = 1)
class JumpCheckInterceptor : IInterceptor {

    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Logs only the path, which is null when the postcard or its URI is null.
        Logger.log(JumpCheckInterceptor::class.java.simpleName, postcard?.uri?.path)
        // Continue unless the URI is rewritten; otherwise interrupt and open the rewritten URI instead
        val resultUri = RouteUriRewriter().rewriteUri(postcard?.uri) ?: run {
            callback?.onContinue(postcard)
            return
        }
        // The original postcard is stopped first, with both the old and the rewritten URI in the
        // error message. Only then does a separate navigation start for the rewritten URI.
        callback?.onInterrupt(Throwable("JumpCheckInterceptor Intercepted----->${postcard?.uri?.toString()}----->${resultUri.toString()}"))
        ArouterHelper.navigateToUri(resultUri.toString())
    }

}
