package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One field (row) of a watermark template, stored in water_mark_field. user_open is the user's
 * own switch: 1 shown, -1 hidden, null not set (then is_open from the server applies). A brand
 * field keeps its logo position, opacity and size in brandAttribute.
 */
@Keep
@Parcelize
@Entity(tableName = "water_mark_field")
data class NewWaterItemBean(
    @PrimaryKey @ColumnInfo(name = "field_id") var field_id: Int,
    var title: String?,
    var content: String?,
    @ColumnInfo(name = "edit_title") var edit_title: Boolean = false,
    @ColumnInfo(name = "edit_content") var edit_content: Boolean = false,
    var type: String?,
    @ColumnInfo(name = "is_open") var is_open: Boolean = false,
    @ColumnInfo(name = "is_action") var is_action: Boolean = false,
    var text_color: String? = null,
    var bg_color: String? = null,
    @Embedded var brandAttribute: BrandConfigBean? = null,
    @ColumnInfo(name = "wm_id") var wm_id: Int = 0,
    var user_open: Int? = null,
    var sort: Int = 0
) : Parcelable {

    /** Whether the field is shown: the user's switch when set, else the server's is_open. */
    var isOpen: Boolean
        get() = when (user_open) {
            1 -> true
            -1 -> false
            else -> is_open
        }
        set(value) {
            user_open = if (value) 1 else -1
        }

    /** Whether the user may change the field's title. */
    val isEditTitle: Boolean
        get() = edit_title

    /** Whether the user may change the field's content. */
    val isEditContent: Boolean
        get() = edit_content

    /** Whether the user may switch the field on and off. */
    val isEditSwitch: Boolean
        get() = is_action

    /** Brand logo position: 0 follows the watermark, 1 and 2 corners, other values centred. */
    var logoGravity: Int
        get() = brandAttribute?.location ?: 0
        set(value) {
            brand().location = value
        }

    /** Brand logo size in percent. */
    var logoProgress: Int
        get() = brandAttribute?.size ?: 30
        set(value) {
            brand().size = value
        }

    /** Brand logo opacity in percent. */
    var logoAlpha: Int
        get() = brandAttribute?.opacity ?: 0
        set(value) {
            brand().opacity = value
        }

    /** The logo is drawn inside the watermark rather than at a corner of the picture. */
    fun logoIsWithMark(): Boolean = logoGravity == 0

    private fun brand(): BrandConfigBean =
        brandAttribute ?: BrandConfigBean().also { brandAttribute = it }
}
