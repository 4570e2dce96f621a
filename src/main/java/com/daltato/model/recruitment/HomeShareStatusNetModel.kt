/*
 * Holds share status fields; Gson maps the snake_case sharring_popup_limit key onto
 * sharringPopupLimit and the other fields by name.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class HomeShareStatusNetModel(
    val flag: Boolean?,
    @SerializedName("sharring_popup_limit")
    val sharringPopupLimit: String?,
    val rilev: String?,
) : BaseData()
