/*
 * Rules payload: a text plus a list of rules, each with a start, length, type and value.
 */
package com.base.model.entity

import com.daltato.data.net.daltato.BaseData

data class IssueRulesEntity(
    val rules: List<Rule>,
    val text: String
) : BaseData() {
    data class Rule(
        val length: Int,
        val start: Int,
        val type: String,
        val value: String
    )
}
