package com.daltato.cms.dialog.net

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * Description:弹窗聚合网络模型
 */
@Keep
data class AggregationDialogNetModel(
    val popCode: String?,                   //配置编号
    val popRank: Int?,                     //级别
    val popType: String?,
    val logicTransferData: JsonObject?,   //各自的实体信息
)
