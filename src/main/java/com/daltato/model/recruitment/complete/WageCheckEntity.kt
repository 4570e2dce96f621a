/*
 * Pairs salary rule configs with the selected info and a minimum and maximum wage given as
 * strings.
 */
package com.daltato.model.recruitment.complete

import androidx.annotation.Keep
import com.daltato.model.recruitment.InfoNetModel
import com.daltato.model.recruitment.SalaryVerifyRuleNetModel

@Keep
data class WageCheckEntity(
    val config: List<SalaryVerifyRuleNetModel>?,
    val selectInfo: InfoNetModel?,
    val minWage: String?,
    val maxWage: String?,
    val occId: String? = null
){
    /**
     * Returns null for a null or empty config; otherwise find returns the first rule whose name
     * equals selectInfo's descName, or null if none match.
     */
    fun getCurrentConfig(): SalaryVerifyRuleNetModel?{
        if(config.isNullOrEmpty()) return null
        return config.find { selectInfo?.descName == it.name }
    }
}
