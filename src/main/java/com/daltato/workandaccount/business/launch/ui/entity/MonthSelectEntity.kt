/*
 * A year and month pair with a mutable selection flag, false by default.
 */
package com.daltato.workandaccount.business.launch.ui.entity

import androidx.annotation.Keep

@Keep
data class MonthSelectEntity(var year: Int, var month: Int, var select: Boolean = false)
