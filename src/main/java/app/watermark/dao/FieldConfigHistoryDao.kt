/*
 * Room access for field_config_history rows: bulk insert, bulk update, and reads of every row or
 * of the rows tied to one wm_id.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.daltato.wm.entity.FieldConfigHistory

@Dao
interface FieldConfigHistoryDao {

    /**
     * Returns the new row ids in the same order as the input list.
     */
    @Insert
    suspend fun insertAll(fieldConfigHistoryList: List<FieldConfigHistory>): List<Long>

    @Update
    suspend fun updateAll(fieldConfigHistoryList: List<FieldConfigHistory>): Int

    @Query("select * from field_config_history where wm_id=:wmId")
    suspend fun getByWmId(wmId:Int): List<FieldConfigHistory>

    @Query("select * from field_config_history")
    suspend fun getAll(): List<FieldConfigHistory>

}
