/*
 * Exposes the serialized is_push flag as a boolean.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class SubEntity(
    @SerializedName("is_push")
    val isPush: String?
) : BaseData(){
    /**
     * Null or any value other than "1" gives false.
     */
    val isOpen get()= "1" == isPush
}
