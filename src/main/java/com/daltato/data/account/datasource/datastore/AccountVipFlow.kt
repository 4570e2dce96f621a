/*
 * Sends exactly one null VIP value to the collector, then returns.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountVipEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AccountVipEntity?>.AccountVipFlow() {
    this.emit(null)
}
