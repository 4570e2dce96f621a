/*
 * Room DAO that fetches one dialog_business row by uuid in a coroutine, returning null when none
 * matches.
 */
package cms.dialog.dao

import androidx.room.Dao
import androidx.room.Query
import com.daltato.cms.dialog.table.BusinessDialogDBModel

@Dao
interface BusinessDialogDao {
    @Query("select * from dialog_business where uuid=:uuid")
    suspend fun findBusinessDialogByUuid(uuid: String): BusinessDialogDBModel?
}
