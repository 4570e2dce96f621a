/*
 * Room DAO that finds the dialog_config row whose pop_code equals the given identifier, or returns
 * null.
 */
package cms.dialog.dao

import androidx.room.Dao
import androidx.room.Query
import com.daltato.cms.dialog.table.DialogConfigDBModel

@Dao
interface DialogConfigDao {
    @Query("select * from dialog_config where pop_code=:dialogIdentify")
    suspend fun findConfigByPopCode(dialogIdentify: String): DialogConfigDBModel?
}
