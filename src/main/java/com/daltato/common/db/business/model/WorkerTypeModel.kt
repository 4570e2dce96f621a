/*
 * Room entity for a worker_type row keyed by a string id; pid, name and letter are nullable
 * columns whose schema default is empty.
 */
package com.daltato.common.db.business.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "worker_type")
class WorkerTypeModel(
    @PrimaryKey
    @ColumnInfo(name = "id", defaultValue = "") val id: String = "",
    @ColumnInfo(name = "pid", defaultValue = "") val pid: String?,
    @ColumnInfo(name = "name", defaultValue = "") val name: String?,
    @ColumnInfo(name = "letter", defaultValue = "") val letter: String?,
)
