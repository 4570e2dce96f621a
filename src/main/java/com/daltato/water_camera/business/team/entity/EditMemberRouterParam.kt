/*
 * Parcelable member, team and uid values that can travel in a Bundle.
 */
package com.daltato.water_camera.business.team.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads and writes uid under the JSON key daltatoId.
 */
@Keep
@Parcelize
data class EditMemberRouterParam(
    val memberId: String?,
    val teamId: String?,
    @SerializedName(value = "daltatoId")
    val uid: String?
) : Parcelable
