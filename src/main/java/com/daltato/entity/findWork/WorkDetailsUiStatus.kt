/*
 * Holds mutable display state for a work-details screen: visibility flags, caption texts, phone
 * strings, a video source and a welfare list.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

@Keep
data class WorkDetailsUiStatus(
    var isShowTime:Boolean? = true,
    var isShowMap:Boolean? = false,
    var seeAlreadyVISIBLE:Boolean? = false,//已有人看过
    var phoneText:String? = "",

    var topCallStr:String? = "",//报名电话
    var tvReportVISIBLE:Boolean? = false,//投诉
    var reportStr:String? = "投诉",//是否已经举报

    var tvAttentionVISIBLE:Boolean? = false,
    var isAttention:Boolean? = false,
    var attentionText:String? = "关注",
    var tvFindYetVISIBLE:Boolean? = false,
    var videoSource:String? = "",

    var showCollectionAnim:Boolean? = false,
    var mDataCollectR:Boolean?=false,

    var bottomCallStr:String? = "",//报名电话
    var isChat:Boolean? = false,
    var isShowWelfare:Boolean? = false,
    var welfareList:List<String>?= null,
)
