/*
 * Holds the non-null text from speech recognition and an optional coordinate pair.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentVoiceIdentifyParamsModel(
    //语音识别后的文字
    val query:String,
    //经度
    val longitude:Double?,
    //纬度
    val latitude:Double?
)
