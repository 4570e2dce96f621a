/*
 * Turns a possibly null FindWorkDetailsInfo into UI state objects and drawable ids for the work
 * details screens. Every field is read through safe calls, so a null receiver gives nulls and
 * fallback values instead of throwing.
 */
package com.daltato.entity.findWork

import androidx.annotation.DrawableRes
import com.daltato.R

fun FindWorkDetailsInfo?.mapUiStatus(): WorkDetailsUiStatus {
    // With a null receiver, hasLocation is false, attentionText is 关注 and couldShowTags is true,
    // because null is not equal to true.
    return WorkDetailsUiStatus(
        hasPhone = this?.history?.isSeePhone(),
        phoneUserName = this?.phone,

        isSeePhone = this?.history?.isSeePhone(),
        tipsText = this?.history?.complainedText,
        attentionTips = this?.isAttention,
        attentionText = if (this?.isAttention == true) "已关注" else "关注",
        hasLocation = !this?.location.isNullOrBlank(),
        isShowEnds = this?.isEnds,

        isLogisticsRequestCall = this?.isCollectFlag(),
        logisticsCallText = this?.logisticsCallPhoneText, // 电话

        // 标签列表为空时不展示，为 null 时仍展示
        couldShowTags = this?.logisticsLabel?.isEmpty() != true,
        logisticsLabel = this?.logisticsLabel
    )
}

fun FindWorkDetailsInfo?.mapMyUiStatus(): MyWorkDetailsUiStatus {
    return MyWorkDetailsUiStatus(
        refreshButtonText = if (this?.couldRefreshForFree == true) "我要免费刷新" else "我要刷新",
        refreshButtonTipsText = if (this?.couldRefreshForFree == true) "去免费刷新" else "去刷新",
        couldShowTags = this?.logisticsLabel?.isEmpty() != true,
        logisticsLabel = this?.logisticsLabel
    )
}

@DrawableRes
fun FindWorkDetailsInfo?.getMyWorkStatusImage(): Int {
    // The order matters: ended is checked before isNewTop, so an ended entry never gets the topest
    // icon. Null and every other case fall back to the filled icon.
    return when {
        this == null -> R.drawable.resource_svg_filled
        this.isEnds -> R.drawable.resource_svg_filled
        this.isNewTop -> R.drawable.resource_ic_list_item_topest
        else -> R.drawable.resource_svg_filled
    }
}

@DrawableRes
fun FindWorkDetailsInfo?.getConnectionDrawable(): Int {
    // "0", null and unknown statuses return 0, which is not a valid resource id. "1", "2" and "3"
    // select the connection rate, busy and no answer icons.
    return when (this?.callStatus) {
        "0" -> 0
        "1" -> R.drawable.resource_ic_high_connection_rate
        "2" -> R.drawable.ic_boss_is_busy
        "3" -> R.drawable.resource_ic_no_answer
        else -> 0
    }
}
