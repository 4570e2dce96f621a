/*
 * Dialog callback that ends the whole process with exit status 0, ignoring which dialog it
 * receives.
 */
package com.daltato.gcdkxj_lib.ui

import com.daltato.gcdkxj_lib.ui.dialog.PrivacyPolicyHintDialog
import kotlin.system.exitProcess

internal object ExitOnDismiss : (PrivacyPolicyHintDialog) -> Unit {
    override fun invoke(dialog: PrivacyPolicyHintDialog) {
        exitProcess(0)
    }

}
