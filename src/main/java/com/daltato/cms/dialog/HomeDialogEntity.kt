/*
 * Describes one dialog entry parsed from JSON; the payload under "data" stays an untyped
 * JsonObject, and the identify field accepts either key spelling.
 */
package com.daltato.cms.dialog

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class HomeDialogEntity(
    val sort: Int? = null,
    @SerializedName("data")
    val dialogDataOld: JsonObject? = null,
    /** 弹窗展示原可以唯一记录标识 */
    @SerializedName("dialogIdentify", alternate = ["dialog_identify"])
    val dialogIdentify: String? = null,
    var dialogType: Int,
    val action_id: String?
) : BaseData() {

    /**
     * A missing sort counts as 0 when entries are ordered.
     */
    fun safeSort(): Int {
        return sort ?: 0
    }
}
