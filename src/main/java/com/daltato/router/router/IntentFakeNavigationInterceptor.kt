/*
 * An ARouter interceptor with priority 8 that stops any navigation whose postcard tag equals
 * FAKE_NAV_PROTOCOL and lets every other navigation continue unchanged.
 */
package com.daltato.router.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 该拦截器仅用于打断 IntentFakeNavigation 的目的地跳转。
 */
@Interceptor(priority = 8)
class IntentFakeNavigationInterceptor : IInterceptor {

    companion object {
        const val FAKE_NAV_PROTOCOL = "IntentFakeNavigation"
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard has a null tag, so it is passed on through onContinue rather than
        // interrupted.
        if (postcard?.tag == FAKE_NAV_PROTOCOL) {
            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {

    }
}
