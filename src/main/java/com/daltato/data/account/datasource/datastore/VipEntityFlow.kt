/*
 * Adapts a Flow<String?> to a Flow<AccountVipEntity?>. Each collect runs the source through
 * VipEntityCollector, which parses the JSON and maps blank strings to null.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountVipEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VipEntityFlow(private val flow: Flow<String?>) : Flow<AccountVipEntity?> {

    override suspend fun collect(collector: FlowCollector<AccountVipEntity?>) {
        flow.collect(VipEntityCollector(collector))
    }
}
