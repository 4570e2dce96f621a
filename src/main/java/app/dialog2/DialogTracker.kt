/*
 * Forwards dialog checks and records: isDialogAllowed calls
 * DialogConditionChecker.shouldShowDialog, and each record method passes identity and the service
 * flag to one DialogFrequencyGuard call. recordShow maps to recordClickTime, recordClick to
 * recordCloseTime and recordDismiss to recordAll.
 */
package app.dialog2

import app.dialog.DialogConditionChecker
import app.dialog.DialogFrequencyGuard
import com.daltato.cms.dialog.DialogConfigData

object DialogTracker {

    fun isDialogAllowed(config: DialogConfigData?, isFromService: Boolean): Boolean {
        return DialogConditionChecker.shouldShowDialog(config, isFromService)
    }

    fun recordShow(identity: String?, isFromService: Boolean) {
        DialogFrequencyGuard.recordClickTime(identity, isFromService)
    }

    fun recordClick(identity: String?, isFromService: Boolean) {
        DialogFrequencyGuard.recordCloseTime(identity, isFromService)
    }

    fun recordDismiss(identity: String?, isFromService: Boolean) {
        DialogFrequencyGuard.recordAll(identity, isFromService)

    }
}
