/*
 * Bundles the parameters of a recruitment release flow so they can pass between Android components
 * as a Parcelable. writeToParcel writes each field in declaration order. createFromParcel reads
 * them back in that same order as positional constructor arguments, so adding, removing or
 * reordering a field means changing both methods together. Each nullable object or list is
 * preceded by a 0/1 presence int, and each list also by its size. Nested models serialize
 * themselves through their own writeToParcel and CREATOR.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReleaseRecruitParamsModel(
    val isFreeValue: Boolean?, // 是否是免费
    val isNextPreCheck: Boolean, // 是否需要进行下一步发布步骤
    val isNeedCheckFirstRelease: Boolean, // 是否需要进行是否首次发布检查
    val telVerify: TelVerifyParamsModel?, // 电话号码校验
    val miniReleaseParams: MiniReleaseRecruitParamsModel?, // 快速发布参数
    val completeParams: List<FastIssueCompleteParamsModel>?, // 补全岗位信息部分 {必要参数}
    val media: List<FastIssueMediaParamsModel>?, // 岗位照片 {选填}
    val detailComplianceParams: CheckComplianceRequestEntity? = null, // 岗位详情 {选填}
    val copyJobId: String? = null, // 复制的岗位id {选填}
    val isRequireReal: Boolean, // 是否需要个人实名
    val pointDate: ToCompletePointParamsModel? = null, // 三方充值的积分
    val matchSensitiveWords: List<String>?, // 敏感词列表
    val isRechargePage: Boolean = false, // 积分余额不足面板是否弹出
    val isCompletePage: Boolean = false // 积分余额不足名单是否是引导去补全界面
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every int written here is consumed by exactly one read in createFromParcel. A single extra
     * or missing write shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(
            isFreeValue.let {
                if (it == null) 0 else 1
            }
        )
        // For isFreeValue = false the parcel gets 1 then 0, while null writes only 0, so the
        // reader must skip the second read.
        if (isFreeValue != null) {
            parcel.writeInt(
                if (isFreeValue) 1 else 0
            )
        }
        parcel.writeInt(
            if (isNextPreCheck) 1 else 0
        )
        parcel.writeInt(
            if (isNeedCheckFirstRelease) 1 else 0
        )
        parcel.writeInt(
            telVerify.let {
                if (it == null) 0 else 1
            }
        )
        // The nested model is written inline without a class name, so the reader must call
        // TelVerifyParamsModel.CREATOR directly rather than readParcelable.
        telVerify?.writeToParcel(parcel, flags)
        parcel.writeInt(
            miniReleaseParams.let {
                if (it == null) 0 else 1
            }
        )
        miniReleaseParams?.writeToParcel(parcel, flags)
        parcel.writeInt(
            completeParams.let {
                if (it == null) 0 else 1
            }
        )
        // A list of 2 items writes 1, then 2, then each item's fields. An empty list writes 1 then
        // 0, which reads back as an empty list rather than null.
        if (completeParams != null) {
            parcel.writeInt(completeParams.size)
            completeParams.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(
            media.let {
                if (it == null) 0 else 1
            }
        )
        if (media != null) {
            parcel.writeInt(media.size)
            media.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(
            detailComplianceParams.let {
                if (it == null) 0 else 1
            }
        )
        detailComplianceParams?.writeToParcel(parcel, flags)
        // writeString encodes null itself, so copyJobId needs no separate presence flag.
        parcel.writeString(copyJobId)
        parcel.writeInt(
            if (isRequireReal) 1 else 0
        )
        parcel.writeInt(
            pointDate.let {
                if (it == null) 0 else 1
            }
        )
        pointDate?.writeToParcel(parcel, flags)
        // writeStringList encodes null and the size internally, and createStringArrayList on the
        // reading side returns null for a null list.
        parcel.writeStringList(matchSensitiveWords)
        parcel.writeInt(
            if (isRechargePage) 1 else 0
        )
        parcel.writeInt(
            if (isCompletePage) 1 else 0
        )
    }

    companion object CREATOR : Parcelable.Creator<ReleaseRecruitParamsModel> {
        override fun createFromParcel(parcel: Parcel): ReleaseRecruitParamsModel {
            return ReleaseRecruitParamsModel(
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it == 0) null else TelVerifyParamsModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else MiniReleaseRecruitParamsModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        mutableListOf<FastIssueCompleteParamsModel>().apply {
                            // Reads the size written by writeToParcel, then one item per count, so
                            // items come back in their original order.
                            repeat(parcel.readInt()) {
                                add(FastIssueCompleteParamsModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        mutableListOf<FastIssueMediaParamsModel>().apply {
                            repeat(parcel.readInt()) {
                                add(FastIssueMediaParamsModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else CheckComplianceRequestEntity.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it == 0) null else ToCompletePointParamsModel.CREATOR.createFromParcel(parcel)
                },
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReleaseRecruitParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
