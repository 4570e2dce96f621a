package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A category of watermark templates (water_mark_classify); wm holds its templates.
 */
@Keep
@Parcelize
@Entity(tableName = "water_mark_classify")
data class NewWatermarkClassifyBean(
    @PrimaryKey @ColumnInfo(name = "classify_id") var classify_id: String,
    var name: String?,
    @Ignore var isSelect: Boolean = false,
    @Ignore var wm: MutableList<NewWatermarkBean>? = null,
    var sort: Int = 0
) : Parcelable
