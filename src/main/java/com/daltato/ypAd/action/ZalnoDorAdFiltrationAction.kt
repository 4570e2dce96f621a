/*
 * Keeps a single Boolean in the key-value store that takes no key parameter; saveFiltration sets
 * it to true. The instance getter calls KVStoreFactory.create on every access.
 */
package com.daltato.ypAd.action

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider as KVStoreFactory

@Keep
interface ZalnoDorAdFiltrationAction {

    @KvGet
    fun get(@KvDefault defVal: Boolean): Boolean

    @KvSave
    fun save(@KvValue v: Boolean)

    companion object {
        val instance: ZalnoDorAdFiltrationAction
            get() = KVStoreFactory.create(ZalnoDorAdFiltrationAction::class.java)

        fun saveFiltration(){
            instance.save(true)
        }

    }

}
