/*
 * Decodes each upstream JSON string into an AccountIntegralEntity and emits it to the wrapped
 * collector.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountIntegralEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AccountIntegralCollector(
    private val collector: FlowCollector<AccountIntegralEntity?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null or blank input skips parsing and emits null, so an unset stored value reaches
        // downstream as null.
        val integral = if (value.isNullOrBlank()) {
            null
        } else {
            JsonUtils.fromJson(value, AccountIntegralEntity::class.java)
        }
        collector.emit(integral)
    }
}
