/*
 * Room access for watermark classify rows: read all ordered by sort, bulk insert, delete one, or
 * clear the table.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.daltato.wm.entity.NewWatermarkClassifyBean

@Dao
interface WatermarkClassifyDao {

    @Query("select * from water_mark_classify order by sort")
    suspend fun getAll():List<NewWatermarkClassifyBean>

    @Insert
    suspend fun insertAll(watermarkClassifyList: List<NewWatermarkClassifyBean>)

    /**
     * Deletes every classify row with no filter.
     */
    @Query("delete from water_mark_classify")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(watermarkClassifyBean: NewWatermarkClassifyBean)
}
