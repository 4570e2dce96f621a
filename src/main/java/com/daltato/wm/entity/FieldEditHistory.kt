package com.daltato.wm.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// 记录编辑过的item
@Keep
@Entity(tableName = "field_edit_history")
data class FieldEditHistory(
    @ColumnInfo(name = "edit_id") @PrimaryKey(autoGenerate = true) var editId: Int,
    @ColumnInfo(name = "field_id") var fieldId: Int,
    @ColumnInfo(name = "wm_id") var wmId: Int,
    var content: String?,
    @ColumnInfo(name = "edit_time") var editTime: Long?
)
