/*
 * Parcelable complaint request: infoId and type are required, while the other four fields default
 * to null.
 */
package com.daltato.usercenter.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComplainRequestEntity(
    val infoId: String,
    val type: String,
    val cid: String? = null,
    val recordId: String? = null,
    val source: String? = null,
    val complaintSource: String? = null
) : Parcelable
