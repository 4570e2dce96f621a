package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Time shown on a watermark. time is a timestamp in milliseconds, 0 when none is known yet;
 * isNetTime tells whether it came from the server clock rather than the phone.
 */
@Keep
@Parcelize
data class NewMarkTime(
    var time: Long = 0L,
    var isNetTime: Boolean
) : Parcelable
