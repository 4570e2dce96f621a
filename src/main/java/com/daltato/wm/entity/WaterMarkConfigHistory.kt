package com.daltato.wm.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The alpha and size a user last set for one watermark; kept apart so a new server list does
 * not lose them.
 */
@Keep
@Entity(tableName = "water_mark_config_history")
data class WaterMarkConfigHistory(
    @ColumnInfo(name = "wm_id") @PrimaryKey var wmId: Int,
    var alpha: Int = 30,
    var size: Int = 50
)
