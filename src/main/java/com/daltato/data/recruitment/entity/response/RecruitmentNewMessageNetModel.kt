/*
 * Holds a nullable newest-count string and maps it into a RecruitmentNewMessageEntity.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.model.recruitment.RecruitmentNewMessageEntity

@Keep
data class RecruitmentNewMessageNetModel(val newestCount: String?) {
    /**
     * Passes newestCount through unchanged, null included, without parsing it to a number.
     */
    fun asEntity(): RecruitmentNewMessageEntity {
        return RecruitmentNewMessageEntity(newestCount)
    }
}
