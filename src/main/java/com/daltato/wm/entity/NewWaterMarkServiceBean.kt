package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The server's template list: categories, each with its templates.
 */
@Keep
@Parcelize
data class NewWaterMarkServiceBean(
    var list: MutableList<NewWatermarkClassifyBean> = mutableListOf()
) : Parcelable
