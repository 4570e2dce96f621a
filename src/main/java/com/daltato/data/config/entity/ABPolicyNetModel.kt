/*
 * Nests registration strategy settings two levels deep; every property is mutable and defaults to
 * null, so readers must null-check each level.
 */
package com.daltato.data.config.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ABPolicyNetModel(var strategyConfigMap: StrategyConfigMap? = null): BaseData() {
    @Keep
    data class StrategyConfigMap(
        var regStrategy: RegStrategy? = null
    ) {

        @Keep
        data class RegStrategy(
            var regStrategyMap: Map<String, Boolean>? = null,
            var shardMod: String? = null
        )
    }
}
