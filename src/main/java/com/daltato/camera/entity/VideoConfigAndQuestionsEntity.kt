/*
 * Pairs a recording configuration and its question list as a parcelable network payload.
 */
package com.daltato.camera.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class VideoConfigAndQuestionsEntity(
    val config: VideoConfigEntity?,
    val questions: List<VideoQuestionEntity>?,
    var resumeId: String? = null
) : BaseData(), Parcelable {
    /**
     * timeLimit is parsed as an integer; a null config or limit, or text such as "1m", yields 60.
     */
    fun getMaxProgress(): Int {
        return config?.timeLimit?.toIntOrNull() ?: 60
    }
}
