package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.OccUpdateV2
import com.daltato.model.recruitment.RecruitmentLabelNetModel
import com.daltato.model.recruitment.RecruitmentLocationNetModel
import com.daltato.model.recruitment.RecruitmentTagNetModel
import com.daltato.model.recruitment.TypeCodeNetModel

/**
 * 基本信息
 * 发布者信息
 */
@Keep
data class RecruitmentDetailInfoNetModel(
    val jobId:String?,
    val avatarUrl: String?,
    val userName: String?,
    val maskMobile: String?,
    val title: String?,
    val detail: String?,
    val address: String?,
    val showTags:List<RecruitmentTagNetModel>?,
    val showDate: String?,
    val ipTerritory: String?,
    val location: RecruitmentLocationNetModel?,
    val buriedData: Map<String, Any>?,
    val showPerfects: List<RecruitmentLabelNetModel>?,
    val userId: String?,
    val isGather: Boolean?,
    val mediaResource: List<RecruitmentMediaResourceNetModel>?,
    val isEnd: TypeCodeNetModel?,
    val checkDegreeStatus: String?,
    val companyName: String?,
    val aboutPurchase: RecruitmentAboutPurchaseNetModel?,
    val aboutInfoSpecifics: RecruitmentAboutInfoSpecificsNetModel?,
    val addressTitle:String?,
    val topData: RecruitmentTopDataNetModel?,
    val checkInfo:RecruitmentCheckInfoNetModel?,
    val occV2:List<OccUpdateV2>?,
    val urbanAreas:RecruitmentUrbanAreasNetModel?,
){
}
