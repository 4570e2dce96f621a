/*
 * Pairs a show flag, false by default, with optional dialog data.
 */
package com.daltato.cms.dialog

import androidx.annotation.Keep

@Keep
data class QueryDialogUiStatus(
    val isShowDialog: Boolean? = false,
    val dialogConfigData: DialogConfigData? = null
)
