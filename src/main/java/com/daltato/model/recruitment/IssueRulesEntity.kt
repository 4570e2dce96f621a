/*
 * Pairs an untyped rules list with a text string.
 */
package com.daltato.model.recruitment

import com.daltato.data.net.daltato.BaseData

data class IssueRulesEntity(
    val rules: List<Any>,
    val text: String
) : BaseData()
