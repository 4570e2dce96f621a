/*
 * Room DAO that fetches one dialog_activity row by uuid in a coroutine, returning null when none
 * matches.
 */
package cms.dialog.dao

import androidx.room.Dao
import androidx.room.Query
import com.daltato.cms.dialog.table.ActivityDialogDBModel

@Dao
interface ActivityDialogDao {
    @Query("select * from dialog_activity where uuid=:uuid")
    suspend fun findDialogByUuid(uuid: String): ActivityDialogDBModel?
}
