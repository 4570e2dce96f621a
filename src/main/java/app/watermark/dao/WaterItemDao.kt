/*
 * Room access for water_mark_field rows: reads by wm_id, field_id or a field id list, plus single
 * and bulk insert, update and delete. List reads are ordered by the sort column.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.daltato.wm.entity.NewWaterItemBean

@Dao
interface WaterItemDao {

    @Query("select * from water_mark_field where wm_id=:wmId order by sort")
    suspend fun getByWmId(wmId:Int): List<NewWaterItemBean>

    /**
     * Returns null when no row has that field_id.
     */
    @Query("select * from water_mark_field where field_id=:fieldId")
    suspend fun getByFieldId(fieldId:Int): NewWaterItemBean?

    @Insert
    suspend fun insert2(waterItemBean: NewWaterItemBean)

    @Update
    suspend fun update(bean:NewWaterItemBean)

    @Insert
    @Transaction
    suspend fun insertAll(waterItemBeanList:List<NewWaterItemBean>)

    @Update
    suspend fun updateAll(waterMarkFieldList:List<NewWaterItemBean>)

    /**
     * Clears the whole water_mark_field table, not only one watermark's fields.
     */
    @Query("delete from water_mark_field")
    @Transaction
    suspend fun deleteAll()

    @Delete
    suspend fun delete(waterItemBean: NewWaterItemBean)

    /**
     * This method is not suspend, so it runs on the calling thread. An empty list matches no rows.
     */
    @Query("select * from water_mark_field where field_id in (:fieldIdList) order by sort")
    @Transaction
    fun getByFieldIds(fieldIdList:List<Int>): List<NewWaterItemBean>

}
