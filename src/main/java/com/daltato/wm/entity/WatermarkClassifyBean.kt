package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A template category in the older cached format.
 */
@Keep
@Parcelize
data class WatermarkClassifyBean(
    var classify_id: String = "",
    var name: String? = null,
    var wm: MutableList<WatermarkBeanNew>? = null
) : Parcelable
