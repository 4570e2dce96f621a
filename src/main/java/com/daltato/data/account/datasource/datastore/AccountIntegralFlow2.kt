/*
 * Sends exactly one null integral value to the collector and then returns.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountIntegralEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AccountIntegralEntity?>.AccountIntegralFlow2() {
    this.emit(null)
}
