package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A watermark template, stored in water_mark. template_id picks the layout (see MarkType); alpha
 * and size are percentages the user sets. fields are its rows (water_mark_field); time, location
 * and position are filled in at run time and not stored.
 */
@Keep
@Parcelize
@Entity(tableName = "water_mark")
data class NewWatermarkBean(
    @PrimaryKey @ColumnInfo(name = "wm_id") var wm_id: Int,
    @ColumnInfo(name = "classify_id") var classify_id: String?,
    var name: String?,
    var alpha: Int,
    var size: Int,
    var template_id: Int?,
    var template_img: String?,
    var isEdited: Boolean = false,
    var type: Int = 0,
    @Ignore var isSelect: Boolean = false,
    var showAddress: Boolean = false,
    var icon: String? = null,
    @Ignore var fields: MutableList<NewWaterItemBean>? = null,
    @Ignore var time: NewMarkTime? = null,
    @Ignore var location: NewMarkLocation? = null,
    @Ignore var position: NewMarkLocation? = null,
    var sort: Int = 0,
    var qrInfo: String? = null
) : Parcelable {
    /** Compass heading (degrees) at the shot, -1 when unknown; set at run time like time and location, not stored. */
    @Ignore
    @IgnoredOnParcel
    var azimuth: Int = -1
}
