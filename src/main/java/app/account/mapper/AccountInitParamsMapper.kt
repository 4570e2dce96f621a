/*
 * Builds init request parameters from a login response plus refid and shareResource; a null
 * receiver still gives a model, with null token, new_member and origin.
 */
package app.account.mapper

import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.account.entity.response.LoginNetModel

/**
 * 对数据匹配到初始化到用户信息参数实体模型的映射
 */
fun LoginNetModel?.toAccountInitParamsModel(
    refid: String?,
    shareResource: String?,
): AccountInitParamsModel {
    val accountInitParamsModel = AccountInitParamsModel(
        this?.token,
        this?.new_member,
        this?.origin,
        refid,
        shareResource,
    )

    return accountInitParamsModel
}
