/*
 * Backs ActionController with a stored flag: reset marks role sync as successful, and isActive
 * reads that mark.
 */
package role2

import com.daltato.data.role.datasource.kv.IRoleSyncSuccessKV
import role.ActionController

class RoleSyncSuccessAction : ActionController {
    override fun reset() {
        IRoleSyncSuccessKV.markSyncSuccess()
    }

    override fun isActive(): Boolean {
        return IRoleSyncSuccessKV.isSyncSuccess()
    }
}
