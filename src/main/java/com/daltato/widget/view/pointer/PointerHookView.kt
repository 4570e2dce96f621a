package com.daltato.widget.view.pointer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

/**
 * Hidden, zero-size view that PageHookHelper puts first into a page's root layout, so that code
 * holding any view of the page can find the page's names by looking for this view among the
 * root's children.
 */
@SuppressLint("ViewConstructor")
class PointerHookView(context: Context, val infoHooks: InfoHooks) : View(context) {

    /** Page names the hook reports: the English (class) name and the Chinese (referring) name. */
    interface InfoHooks {
        fun getPageNameEn(): String

        fun getPageNameZh(): String
    }

    val pageNameEn: String get() = infoHooks.getPageNameEn()

    val pageNameZh: String get() = infoHooks.getPageNameZh()
}
