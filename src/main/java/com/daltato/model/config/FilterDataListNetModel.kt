/*
 * Gson-mapped filter option whose show and default flags are string checks against "1".
 */
package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterDataListNetModel(
    @SerializedName("code") val code: String?,
    @SerializedName("is_default") val isDefault: String?,
    @SerializedName("is_show") val isShow: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sort") val sort: String?,
    val localDefault: String? = null
) {
    fun isBtnShow() = isShow == "1"

    /**
     * An option is default only when it is also shown, so is_default "1" with is_show "0" gives
     * false.
     */
    fun isDefaultShow() = isBtnShow() && isDefault == "1"

}
