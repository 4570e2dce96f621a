package com.daltato.widget.view.grid

object NineGridUtils {
    /** 是否为网络地址（http / https） */
    fun isURL(url: String?): Boolean =
        url != null && (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))
}
