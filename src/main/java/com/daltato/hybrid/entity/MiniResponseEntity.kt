/*
 * Describes a response with a type, success flag, error message, data string and ExtInfoEntity;
 * every field is nullable.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class MiniResponseEntity(
    val type: String?,
    val succeed: Boolean?,
    val errorMsg: String?,
    val data: String?,
    val extInfo: ExtInfoEntity?
) {
    /**
     * Constants for the "pay" type, the "from" key and its "h5" and "android" values.
     */
    companion object {
        const val TYPE_PAY = "pay"
        const val KEY_FROM = "from"
        const val FROM_H5 = "h5"
        const val FROM_ANDROID = "android"
    }
}
