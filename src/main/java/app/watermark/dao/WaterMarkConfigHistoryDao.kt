/*
 * Room access for water_mark_config_history rows: fetch one by wm_id or fetch all, insert one or
 * many, and update one.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.daltato.wm.entity.WaterMarkConfigHistory

@Dao
interface WaterMarkConfigHistoryDao {

    /**
     * Returns null when nothing matches. If several rows share the wm_id, only one is returned.
     */
    @Query("select * from water_mark_config_history where wm_id=:wmId")
    suspend fun getByWmId(wmId:Int): WaterMarkConfigHistory?

    @Query("select * from water_mark_config_history")
    suspend fun getAll(): List<WaterMarkConfigHistory>

    @Insert
    suspend fun insertAll(waterMarkConfigHistoryList: List<WaterMarkConfigHistory>)

    @Insert
    suspend fun insert(waterMarkConfigHistory:WaterMarkConfigHistory)

    /**
     * Returns the number of rows updated, which is 0 when no row has this primary key.
     */
    @Update
    suspend fun update(waterMarkConfigHistory: WaterMarkConfigHistory):Int

}
