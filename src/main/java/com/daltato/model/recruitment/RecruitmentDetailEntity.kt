/*
 * Holds a recruitment post's details with every field nullable, and turns raw string codes into
 * display flags. Review state, verification level, end state and free contact all come from
 * comparing code strings, so a null or unknown code makes each flag false. The call button label
 * uses these flags in priority order.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.media.ImageEntity
import com.daltato.data.net.media.VideoEntity
import com.daltato.data.net.daltato.OccUpdateV2

/**
 * randomTime is set to the creation time when no value is given.
 */
@Keep
data class RecruitmentDetailEntity(
    val id: String?,
    val avatarUrl: String?,
    val userName: String?,
    val maskMobile: String?,
    val title: String?,
    val detail: String?,
    val address: String?,
    val showTags: List<RecruitmentTagNetModel>?,
    val showDate: String?,
    val ipTerritory: String?,
    val location: RecruitmentLocationNetModel?,
    val buriedData: Map<String, Any>?,
    val showPerfects: List<RecruitmentLabelNetModel>?,
    val userId: String?,
    val isGather: Boolean?,
    val checkDegreeStatus: String?,
    val isEnd: String?,
    val itemVideos: List<VideoEntity>?,
    val itemImages: List<ImageEntity>?,
    val provinceId: String?,
    val cityId: String?,
    val countyId: String?,
    val addressTitle: String?,
    val companyName: String?,
    val freeType: String?,
    val vipTip: String?,
    val returnable: Int?,
    val isCollect: Boolean?,

    // 是否查看过联系方式(true:查看过电话之后就不用再付费查看)
    val isLook: Boolean?,
    // 是否可以投诉
    val isComplaint: Boolean?,
    // 是否关注
    val isFocus: Boolean?,
    // 审核状态 1审核中 2审核通过 5已删除
    val isCheck: String?,
    // 审核失败原因
    val checkFailMsg: String?,
    val topType: String?,
    val jobTopStatus: String?,
    val planEndDateTime: String?,
    val occV2: List<OccUpdateV2>?,
    val randomTime: Long? = System.currentTimeMillis(),
) {
    /**
     * A null isCheck makes all three review flags false.
     */
    val isAudit: Boolean
        get() = isCheck == "1"
    val isCheckPass: Boolean
        get() = isCheck == "2"
    val isDelete: Boolean
        get() = isCheck == "5"

    /**
     * The order matters because isFree already includes isLookTel. With isLook true, the label is
     * the first text whatever freeType is. With isLook null and freeType "9", it is the second.
     * Otherwise it is the third.
     */
    val callBtnName: String
        get() = if (isLookTel) "拨打电话" else if (isFree) "免费联系" else "联系老板"

    /**
     * 是否已查看电话
     */
    val isLookTel: Boolean
        get() = isLook == true

    /**
     * 是否免费类型
     */
    val isFree: Boolean
        get() = isLookTel || freeType == "9"

    /**
     * 是否个人实名认证
     */
    val isPersonalAuth: Boolean
        get() = "1" == checkDegreeStatus

    /**
     * Only "1" and "2" count as verified, so any other checkDegreeStatus leaves isShowPersonal
     * false.
     */
    val isCompanyAuth: Boolean
        get() = "2" == checkDegreeStatus

    // 实名验证-显示已认证
    val isShowPersonal: Boolean
        get() = isPersonalAuth || isCompanyAuth

    val isEndStatus: Boolean
        get() = "2" == isEnd

    /**
     * Both "0" and "  " count as invalid.
     */
    val isCountyIdValid: Boolean
        get() = !countyId.isNullOrBlank() && "0" != countyId

    /**
     * A tag with a null name becomes "", so the list stays the same length as showTags.
     */
    val labelNamesList: List<String>
        get() = showTags?.map { it.name.orEmpty() }.orEmpty()

    /**
     * Both coordinates must be non-blank, because one alone cannot place a point.
     */
    fun showMap(): Boolean {
        return location != null && !location.latitude.isNullOrBlank() && !location.longitude.isNullOrBlank()
    }

    companion object {
        const val IMAGE_TYPE: String = "2"
        const val VIDEO_TYPE: String = "1"
    }
}
