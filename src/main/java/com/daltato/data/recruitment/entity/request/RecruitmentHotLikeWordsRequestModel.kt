package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep

/**
 * 热搜的查询记录
 */
@Keep
data class RecruitmentHotLikeWordsRequestModel(
    val historySearchWordList : List<String>?
)
