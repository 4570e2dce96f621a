/*
 * Holds one worker's record as parsed fields, mostly nullable strings whose flags use "1" for
 * true. Its methods turn these into display values and booleans, and return empty strings instead
 * of null for the phone and portrait text.
 */
package com.daltato.workandaccount.business.contact.model.entity

import androidx.annotation.Keep
import com.daltato.workandaccount.entity.WageRulesEntity

@Keep
data class WorkerInfoEntity(
    val member_id: String? = "",
    val is_deleted: String? = "0",
    val is_bind: String? = "0",
    var name: String? = "",
    var tel: String? = "",
    val name_color: String? = "",
    val id: String? = "",
    val corp_id: String? = "",
    val name_py: String? = "",
    val username: String? = "",
    var is_show: String? = "",
    val is_self_created: String? = "",
    var fee_standard_info: WageRulesEntity? = null,
    var contractor_fee_standard_info: WageRulesEntity? = null,
    val is_agent: Int?
) {
    fun getPhone(): String {
        return tel ?: ""
    }

    /**
     * Names longer than two characters keep only their last two, so a four-character name yields
     * characters three and four; shorter names are returned whole, and a null name becomes "".
     */
    fun getPortraitName() = if (name?.length ?: 0 > 2) {
        name?.substring((name?.length ?: 0) - 2, name?.length ?: 0)
    } else {
        name
    } ?: ""

    fun isAgent(): Boolean = is_agent != null && is_agent == 1

    fun isBind(): Boolean {
        return is_bind == "1"
    }

    fun isCreateByMySelf2(): Boolean {
        return is_self_created == "1"
    }

    fun isShow(): Boolean {
        // A value of "2" passes this check but fails isShowWage, which accepts only "1".
        return is_show == "1" || is_show == "2"
    }

    /**
     *有权限查看工资
     */
    fun isShowWage(): Boolean {
        return is_show == "1"
    }
}
