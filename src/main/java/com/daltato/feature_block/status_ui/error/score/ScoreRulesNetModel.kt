/*
 * Wraps a nullable list of rule models received from the network.
 */
package com.daltato.feature_block.status_ui.error.score

import androidx.annotation.Keep
import com.daltato.feature_block.status_ui.error.rule.RuleNetModel

@Keep
data class ScoreRulesNetModel(
    val rules: List<RuleNetModel>?
)
