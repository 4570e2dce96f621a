/*
 * Parses each upstream JSON string into an AccountBasicEntity and forwards the result. Null or
 * blank strings are forwarded as null instead of being sent to the parser.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountBasicEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class BasicEntityCollector(
    private val collector: FlowCollector<AccountBasicEntity?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val basic = if (value.isNullOrBlank()) {
            null
        } else {
            JsonUtils.fromJson(value, AccountBasicEntity::class.java)
        }
        collector.emit(basic)
    }
}
