/*
 * Room DAO that loads the dialog_business_button rows whose uuid is in the list. Unmatched ids
 * yield no row.
 */
package cms.dialog.dao

import androidx.room.Dao
import androidx.room.Query
import com.daltato.cms.dialog.table.BusinessDialogButtonDBModel

@Dao
interface BusinessDialogButtonDao {
    @Query("select * from dialog_business_button where uuid in (:buttonIds)")
    suspend fun findBusinessButtonsByIds(buttonIds: List<String>): List<BusinessDialogButtonDBModel>
}
