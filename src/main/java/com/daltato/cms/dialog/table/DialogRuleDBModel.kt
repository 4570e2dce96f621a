/*
 * Holds dialog display limits and intervals as nullable integers, filled by Gson from snake_case
 * keys; any field may be absent.
 */
package com.daltato.cms.dialog.table

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept through code shrinking so the serialized fields stay intact.
 */
@Keep
data class DialogRuleDBModel(
    // 展示次数限制
    @SerializedName("show_limit")
    var showLimit: Int?,
    // 展示间隔
    @SerializedName("show_interval")
    var showInterval: Int?,
    //点击间隔
    @SerializedName("click_interval")
    var clickInterval: Int?,
    // 关闭间隔
    @SerializedName("close_interval")
    var closeInterval: Int?,
    // 展示次数
    @SerializedName("show_times")
    var showTimes: Int?,
)
