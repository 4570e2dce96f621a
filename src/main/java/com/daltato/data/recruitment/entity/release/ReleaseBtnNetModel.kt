/*
 * Server response for the publish and resume button state; both fields are nullable, so missing
 * values arrive as null.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReleaseBtnNetModel(
    val whetherPublishButtonFree: Boolean?,
    val resumeButtonStatus: Int?
) : BaseData()
