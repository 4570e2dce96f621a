package com.daltato.model.resume

import androidx.annotation.Keep

/**
 * 历史联系人
 */
@Keep
data class HistoryContactNetModel(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val contactRoleType: CodeDescTypeNetModel?,
    val infoId: String?,
    val telMask: String?,
    val title: String?,
    val occupation: List<String>?,
    val distance: String?,
    val contactSourceType: CodeDescTypeNetModel?,
    val pushSourceType: CodeDescTypeNetModel?,
    //招聘信息审核状态
    val infoAuditStatusType: CodeDescTypeNetModel?,
    //招聘信息可用状态
    val infoStatusType: CodeDescTypeNetModel?,
    val contactTime: String?,
    val contactTimeStr: String?,
    val identityType: CodeDescTypeNetModel?,
    val address: String?,
    val expenseId: String?,
    val uuid: String?,
    //是否渲染手机号中间数字
    val isMiddleNum: Boolean?,
    val specialType: String?,
    // 是否可以评论
    val canComment: Boolean?,

    // 是否关注
    val isFocus: Int?,
    // 是否未接听
    val isNotConnect: String?,
    // 首次联系时间
    val callTime: String?,
    // 客户自己获得的首次联系时间
    val callStartTime: String?,
    // 是否在聊天
    val isChat: Boolean?,
    // IM的群组Id
    val timGroupId: String?,
    // 客户自己是否有权限查看电话
    val isViewRealTel: Boolean?,
    // 是否可以投诉
    val canComplaint: Boolean?,
    // 联系状态
    val contactStatus: String?,
    // 是否退联系
    val isReturn: String?,
    // 联系人的厂方是否免费
    val factoryIsFree: String?,
    // IM初始化数据
    val imInitData: ImInitDataNetModel?,
    val cooperationId: String?,
    val cooperationType: String?,
    //客服值班时间
    val onDutyTime:String?,
    //招聘信息类型
    val contactInfoType: CodeDescTypeNetModel?
)
