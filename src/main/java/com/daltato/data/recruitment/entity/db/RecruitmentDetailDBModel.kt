/*
 * Stores one recruitment detail per Room row, tagged by uuid and type.
 */
package com.daltato.data.recruitment.entity.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "recruitment_detail")
data class RecruitmentDetailDBModel(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val uuid: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "show_cooperate_intention_users") var showCooperateIntentionUsers: List<String>?)
