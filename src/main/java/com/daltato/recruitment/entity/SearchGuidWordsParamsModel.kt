/*
 * Every field is nullable, and @Keep preserves the snake_case names exactly as written.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class SearchGuidWordsParamsModel(
    //搜索词
    val search_word:String?,
    //来源位置
    val source_location:String?,
    //岗位id
    val job_id:String?,
    val remain_words: List<String>?
)
