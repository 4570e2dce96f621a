package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A watermark template in the older cached format (before the water_mark database).
 */
@Keep
@Parcelize
data class WatermarkBeanNew(
    var wm_id: Int = 0,
    var classify_id: String? = null,
    var name: String? = null,
    var alpha: Int = 30,
    var size: Int = 50,
    var template_id: Int? = null,
    var template_img: String? = null,
    var icon: String? = null,
    var fields: MutableList<WaterItemBean>? = null
) : Parcelable
