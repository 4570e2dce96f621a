/*
 * Turns a collector of AccountBasicExtEntity into a collector of JSON strings. Each incoming
 * string is parsed and passed downstream, while null or blank strings are passed on as null
 * without parsing.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountBasicExtEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBasicExtCollector(
    private val collector: FlowCollector<AccountBasicExtEntity?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val basicExt = if (value.isNullOrBlank()) {
            null
        } else {
            JsonUtils.fromJson(value, AccountBasicExtEntity::class.java)
        }
        collector.emit(basicExt)
    }
}
