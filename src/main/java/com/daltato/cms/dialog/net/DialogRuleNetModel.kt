/*
 * Immutable holder for a dialog's showing limits and interval settings; all five values are
 * nullable Ints with no defaults.
 */
package com.daltato.cms.dialog.net

import androidx.annotation.Keep

@Keep
data class DialogRuleNetModel(val showLimit: Int?,
                              val showInterval: Int?,
                              val clickInterval: Int?,
                              val closeInterval: Int?,
                              val showTimes: Int?)
