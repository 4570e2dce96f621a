/*
 * Room DAO for the str_log table of stored JSON strings, with single and batch inserts, counting,
 * reads and deletion of given rows.
 */
package com.daltato.common.db.logger.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daltato.common.db.logger.model.StrLog

@Dao
interface StrLogDao {
    /**
     * Returns at most 50 rows, and because there is no ORDER BY the database chooses which ones.
     */
    @Query("SELECT * FROM str_log LIMIT 50")
    suspend fun queryPageSize50(): List<StrLog>

    @Query("SELECT COUNT(*) FROM str_log")
    suspend fun queryCount(): Int

    @Query("SELECT * FROM str_log ORDER BY id DESC")
    suspend fun queryAll(): List<StrLog>

    @Delete
    suspend fun delete(strLogList: List<StrLog>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(strLog: StrLog)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(strLogList: List<StrLog>)
}
