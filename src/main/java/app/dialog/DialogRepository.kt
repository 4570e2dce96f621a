/*
 * Reads dialog records from the CMS database and returns null without querying when the key is
 * null or blank. The database and both DAOs are created lazily on the first query, not when the
 * repository is built.
 */
package app.dialog

import cms.data.CMSDatabaseHolder
import com.daltato.cms.db.CMSDatabase
import com.daltato.cms.dialog.table.ActivityDialogDBModel
import com.daltato.cms.dialog.table.DialogConfigDBModel
import app.prefs.AppContextHolder as AppContext

internal class DialogRepository {

    /**
     * AppContext.context is read only on first access, which is the first query.
     */
    private val database: CMSDatabase by lazy {
        CMSDatabaseHolder.getInstance(AppContext.context)
    }

    private val dialogConfigDao by lazy {
        database.dialogConfigDao()
    }

    private val activityDialogDao by lazy {
        database.activityDialogDao()
    }

    suspend fun queryActivityDialog(activityDetailId: String?): ActivityDialogDBModel? {
        // A null, empty or whitespace-only id never reaches the DAO.
        if (activityDetailId.isNullOrBlank()) {
            return null
        }
        return activityDialogDao.findDialogByUuid(activityDetailId)
    }


    suspend fun queryDialogConfig(identity: String?): DialogConfigDBModel? {
        if (identity.isNullOrBlank()) {
            return null
        }
        return dialogConfigDao.findConfigByPopCode(identity)
    }

}
