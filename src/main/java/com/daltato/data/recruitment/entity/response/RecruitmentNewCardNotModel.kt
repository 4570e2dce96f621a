/*
 * Adds a nullable total count on top of BaseListData parameterized with DailyRecommendationEntity.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseListData
import com.daltato.model.recruitment.DailyRecommendationEntity

@Keep
data class RecruitmentNewCardNotModel(val total: Int?) :
    BaseListData<DailyRecommendationEntity>()
