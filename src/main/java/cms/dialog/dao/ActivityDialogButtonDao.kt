/*
 * Room DAO that loads the dialog_activity_button rows whose uuid is in the given list. Ids with no
 * row are simply absent from the result.
 */
package cms.dialog.dao

import androidx.room.Dao
import androidx.room.Query
import com.daltato.cms.dialog.table.ActivityDialogButtonDBModel

@Dao
interface ActivityDialogButtonDao {
    @Query("select * from dialog_activity_button where uuid in (:activityButtonIds)")
    suspend fun findButtonsByIds(activityButtonIds: List<String>): List<ActivityDialogButtonDBModel>
}
