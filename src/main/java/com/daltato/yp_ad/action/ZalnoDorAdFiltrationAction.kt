/*
 * Declares a Boolean flag that is read with a caller-supplied default and written by save or
 * markFiltered.
 */
package com.daltato.yp_ad.action

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as Getter
import annotation.ParameterFlag
import annotation.ParameterTag
import app.storage.KvStoreProvider

/**
 * 热启动广告过滤
 */
@Keep
interface ZalnoDorAdFiltrationAction {

    @Getter
    fun get(@ParameterFlag defFlag: Boolean): Boolean

    @CellItem
    fun save(@ParameterTag isFiltration: Boolean)


    companion object{

        // Asks KvStoreProvider for the store on every access, and the companion caches nothing.
        val action: ZalnoDorAdFiltrationAction
            get() = KvStoreProvider.instance(
                ZalnoDorAdFiltrationAction::class.java
            )


        // Only ever writes true, so clearing the flag needs a direct save(false).
        fun markFiltered() = action.save(true)

    }
}
