/*
 * Opens the hybrid web page through ARouter's "/hybrid/common" route and registers itself as an
 * ARouter provider. Both methods return early on null or blank input. They can add new-task and
 * clear-top flags, put the address in the "url" extra and then navigate. The second method also
 * copies the address's query parameters into extras.
 */
package com.daltato.hybrid.api

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.uri.UriQueryParser

@Route(path = "/hybrid/service/router")
class HybridRouterServiceImpl: IHybridRouterService {
    override fun init(context: Context?) {

    }

    override fun startWeb(value: String?, newTask: Boolean) {
        if (value.isNullOrBlank()) return
        val router = ARouter.getInstance().build("/hybrid/common")
            .withString("url", value)
        if (newTask) {
            router.withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        router.navigation()
    }

    override fun startWebWithAllParams(value: String?, newTask: Boolean) {
        if (value.isNullOrBlank()) return
        val router = ARouter.getInstance().build("/hybrid/common")
        // Any failure while parsing or adding extras is swallowed and navigation still runs,
        // possibly without the "url" extra.
        kotlin.runCatching {
            if (newTask) {
                router.withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Every query parameter becomes an extra; "true"/"false" are passed as booleans
            val queryParams = UriQueryParser.getQueryParamsFromString(value)
            queryParams.forEach {
                // For "?debug=TRUE&id=7", debug becomes the boolean true and id stays the string
                // "7".
                if (it.value.lowercase() == "true" || it.value.lowercase() == "false") {
                    router.withBoolean(it.key, it.value.toBoolean())
                } else {
                    router.withString(it.key, it.value)
                }
            }
            // Set last, so a query parameter named url is overwritten by the full address.
            router.withString("url", value)
        }
        router.navigation()
    }
}
