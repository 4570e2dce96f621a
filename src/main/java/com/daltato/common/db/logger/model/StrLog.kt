package com.daltato.common.db.logger.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One log entry kept as a raw JSON string; id 0 lets Room assign the key.
 */
@Keep
@Entity(tableName = "str_log")
class StrLog(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo val jsonStr: String? = null
)
