/*
 * Wraps CellItem's dialog-config lookup so that any error it throws reaches callers as a null
 * result.
 */
package app.dialog

import app.net.ReportApis
import com.daltato.cms.dialog.DialogConfigData

//----关于弹窗的 存储、查询的  类

class DialogManagerRepository {
    companion object {

    }

    private val store = ReportApis.obtainReportApi()

    private val dataSource = CellItem.getInstance()

    /**
     * Both arguments pass straight through, and isNeedSpecial defaults to false.
     */
    suspend fun queryDialogConfig(dialogIdentify: String?, isNeedSpecial: Boolean = false): DialogConfigData? {
        return try {
            dataSource.queryDialogConfig(dialogIdentify, isNeedSpecial)
        } catch (e: Throwable) {
            null
        }
    }
}
