package com.daltato.common.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/push_uri_service")
class IPushUriHandlerImpl : IPushUriHandler {

    override fun handleUri(context: Context, uri: String?): Boolean {
        if (uri.isNullOrBlank()) return false
        val pathSplit = uri.split("?")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pathSplit[0]))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Same parameter form as the push extras: pairs without exactly one "=" are skipped.
        pathSplit.getOrNull(1)?.split("&")?.forEach { pair ->
            pair.split("=").let { keyValue ->
                if (keyValue.size == 2) {
                    intent.putExtra(keyValue[0], keyValue[1])
                }
            }
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun init(context: Context?) {

    }
}
