/*
 * Exposes a flow of JSON strings as a flow of AccountIntegralEntity values by routing every
 * collection through AccountIntegralCollector.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountIntegralEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountIntegralFlow(
    private val source: Flow<String?>
) : Flow<AccountIntegralEntity?> {

    override suspend fun collect(collector: FlowCollector<AccountIntegralEntity?>) {
        // A new delegate is made for each collect call, so concurrent collectors do not share a
        // wrapper.
        val delegate = AccountIntegralCollector(collector)
        source.collect(delegate)
    }
}
