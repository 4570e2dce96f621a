/*
 * ARouter provider contract for opening web pages; newTask defaults to false, so callers may omit
 * it.
 */
package com.daltato.hybrid.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IHybridRouterService : IProvider {

    fun startWeb(value: String?, newTask: Boolean = false)

    fun startWebWithAllParams(value:String?, newTask: Boolean = false)
}
