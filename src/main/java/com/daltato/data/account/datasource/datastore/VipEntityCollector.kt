/*
 * Turns each JSON string into an AccountVipEntity for the downstream collector. Null, empty or
 * whitespace-only strings are sent on as null and are never parsed.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountVipEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class VipEntityCollector(private val collector: FlowCollector<AccountVipEntity?>) :
    FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(if (value.isNullOrBlank()) null else JsonUtils.fromJson(value, AccountVipEntity::class.java))
    }
}
