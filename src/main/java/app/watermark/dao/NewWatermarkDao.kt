/*
 * Room access for water_mark rows: lookups by wm_id, by id list or by classify_id, single and bulk
 * insert, update and delete. Some reads pair each watermark with its items. Queries by id list or
 * classify_id return rows ordered by the sort column.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import relation.WatermarkWithItems
import com.daltato.wm.entity.NewWatermarkBean

@Dao
interface NewWatermarkDao {

    @Query("select * from water_mark where wm_id=:wmId")
    suspend fun getByWmId(wmId:Int): NewWatermarkBean?

    @Insert
    @Transaction
    suspend fun insertAll(watermarkBeanList:List<NewWatermarkBean>)

    @Update
    suspend fun updateAll(waterMarkList:List<NewWatermarkBean>)

    /**
     * Removes every row in water_mark with no filter.
     */
    @Query("delete from water_mark")
    @Transaction
    suspend fun deleteAll()

    @Delete
    suspend fun delete(watermarkBeanNew: NewWatermarkBean)

    /**
     * This method is not suspend, so it blocks the calling thread. An empty id list matches no
     * rows.
     */
    @Query("select * from water_mark where wm_id in (:wmIdList) order by sort")
    @Transaction
    fun getByIds(wmIdList: List<Int>):List<NewWatermarkBean>

    @Query("select * from water_mark where classify_id=:classifyId order by sort")
    suspend fun getByClassifyId(classifyId:String):List<NewWatermarkBean>

    @Transaction
    @Query("select * from water_mark where classify_id=:classifyId order by sort")
    suspend fun getByClassifyIdWithRelations(classifyId:String):List<WatermarkWithItems>

    @Insert
    suspend fun insert(watermarkBeanNew: NewWatermarkBean)

    @Update
    suspend fun update(waterMark:NewWatermarkBean)

    /**
     * The limit 1 keeps a single row, and the result is null when no row matches both ids.
     */
    @Transaction
    @Query("select * from water_mark where wm_id=:wmId and classify_id=:classifyId limit 1")
    suspend fun getByWmIdAndClassifyId(wmId:Int,classifyId:String):WatermarkWithItems?
}
