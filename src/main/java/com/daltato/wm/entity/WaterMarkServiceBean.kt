package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The template list in the older cached format, kept until it is merged into the database.
 */
@Keep
@Parcelize
data class WaterMarkServiceBean(
    var list: MutableList<WatermarkClassifyBean> = mutableListOf()
) : Parcelable
