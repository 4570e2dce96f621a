package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A watermark field in the older cached format (before the water_mark database); read only to
 * carry the user's old edits over. is_action 1 means the user may switch the field.
 */
@Keep
@Parcelize
data class WaterItemBean(
    var field_id: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var isEditTitle: Boolean = false,
    var isEditContent: Boolean = false,
    var type: String? = null,
    var isOpen: Boolean = false,
    var is_action: Int = 0,
    var text_color: String? = null,
    var bg_color: String? = null,
    var user_open: Int? = null,
    var logoGravity: Int = 0,
    var logoProgress: Int = 30,
    var logoAlpha: Int = 0
) : Parcelable {
    val isEditSwitch: Boolean
        get() = is_action == 1
}
