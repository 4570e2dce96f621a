/*
 * Event payload carrying a nullable account string, with data-class value equality.
 */
package com.daltato.common.event

import androidx.annotation.Keep

@Keep
data class RefreshSpecialWorkTypeEvent(val account: String?)
