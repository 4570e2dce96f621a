/*
 * Reports a dialog config as special only when businessDetail exists and its isSpecial is true.
 */
package app.dialog

import com.daltato.cms.dialog.table.DialogConfigDBModel

object SpecialDialogChecker {
    fun isSpecial(dialogConfigDBModel: DialogConfigDBModel): Boolean {
        return dialogConfigDBModel.businessDetail?.isSpecial == true
    }
}
