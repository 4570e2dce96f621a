/*
 * Holds a response's code, message and payload; setNewData swaps the payload through an unchecked
 * cast.
 */
package com.daltato.net

import androidx.annotation.Keep

/**
 * Describe :  response expand class
 */
@Keep
data class EncryptBaseEntity<T>(val code: Int, val msg: String?, var data: T?) {

    @Suppress("UNCHECKED_CAST")
    fun setNewData(data: Any?) {
        this.data = data as T?
    }
}
