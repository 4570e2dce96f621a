/*
 * Holds one ad configuration read from JSON by Gson, with each property bound to its JSON key
 * through SerializedName. Every field is nullable, and the interval, skip, timeout and
 * background-time settings arrive as strings that the network models parse into longs.
 */
package com.daltato.ypAd.rds

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson's reflection relies
 * on.
 */
@Keep
data class AdConfig constructor(

        /**
         *轮播展示频率
         */
        @SerializedName("displayInterval")
        val displayInterval: String?,

        /**
         *展示位置
         */
        @SerializedName("position")
        val position: String?,

        /**
         *开屏屏幕倒计时可跳过时间
         */
        @SerializedName("splashSkip")
        val splashSkip: String?,

        /**
         *广告请求超时时间
         */
        @SerializedName("timeout")
        val timeout: String?,

        /**
         *现实方式
         */
        @SerializedName("value")
        val value: Int?,

        @SerializedName("backgroundTime")
        val backgroundTime: String?,

        /**
         *初始位置开启广告（默认开启）
         */
        @SerializedName("isShow")
        val isShow: Boolean?
)
