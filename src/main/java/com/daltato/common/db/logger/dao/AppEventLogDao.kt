/*
 * Room DAO for the app_event_log table: it counts rows, reads every row, inserts one event and
 * deletes a batch of rows by their ids.
 */
package com.daltato.common.db.logger.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.daltato.common.db.logger.model.AppEventLogModel

@Dao
interface AppEventLogDao {
    @Query("SELECT COUNT(*) FROM app_event_log")
    suspend fun count(): Int

    @Query("SELECT * FROM app_event_log")
    suspend fun queryAll(): List<AppEventLogModel>

    @Query("DELETE FROM app_event_log WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    @Insert
    suspend fun insert(log: AppEventLogModel)
}
