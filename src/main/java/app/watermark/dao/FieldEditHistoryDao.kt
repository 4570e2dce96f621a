/*
 * Room access whose only operation deletes one field edit history row, matched by primary key.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Delete
import com.daltato.wm.entity.FieldEditHistory

@Dao
interface FieldEditHistoryDao {
    @Delete
    suspend fun delete(fieldEditHistory: FieldEditHistory)
}
