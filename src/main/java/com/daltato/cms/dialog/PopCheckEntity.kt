/*
 * Reports whether a dialog may be shown; show() treats a null result as false.
 */
package com.daltato.cms.dialog

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class PopCheckEntity(
    val result: Boolean?,
    val action_id: String?
) : BaseData() {
    fun show(): Boolean {
        return result == true
    }
}
