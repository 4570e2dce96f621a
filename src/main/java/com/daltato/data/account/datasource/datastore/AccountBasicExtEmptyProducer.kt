/*
 * Emits exactly one null to the given collector and returns, which hands downstream code an absent
 * AccountBasicExtEntity.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountBasicExtEntity
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBasicExtEmptyProducer : suspend (FlowCollector<AccountBasicExtEntity?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AccountBasicExtEntity?>) {
        collector.emit(null)
    }
}
