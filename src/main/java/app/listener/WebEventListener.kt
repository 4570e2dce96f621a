package app.listener

import com.daltato.hybrid.handler.PageStatus

/**
 * Hears the state changes a web page is told about (the page shown / hidden: pageStatusChanged).
 */
fun interface WebEventListener {
    fun onPageStatusChanged(status: PageStatus)
}
