/*
 * Holds one search guide keyword, flagging the literal "全部" entry.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class SearchGuidWordsListNetModel(
    val keyword:String?
) {
    fun isAll() = keyword == "全部"
}
