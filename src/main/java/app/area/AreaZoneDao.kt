/*
 * Room DAO with suspend insert, update and delete for single AreaZone rows, so callers must run
 * these in a coroutine.
 */
package app.area

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import com.daltato.common.data.areazone.AreaZone

@Dao
interface AreaZoneDao {

    @Insert
    suspend fun insert(areaZone: AreaZone)

    @Update
    suspend fun update(areaZone: AreaZone)

    @Delete
    suspend fun delete(areaZone: AreaZone)
}
