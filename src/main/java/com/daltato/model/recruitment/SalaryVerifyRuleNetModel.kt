/*
 * Carries a named salary rule with min, max and diff integers.
 */
package com.daltato.model.recruitment

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalaryVerifyRuleNetModel(
    @SerializedName("diff") val diff: Int?,
    @SerializedName("max") val max: Int?,
    @SerializedName("min") val min: Int?,
    @SerializedName("name") val name: String?
) : Parcelable
