/*
 * Pairs a preset search word with a BaseListData list of keyword items.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseListData

@Keep
data class SearchGuidWordsNetModel (
    val preset_word:String?
): BaseListData<SearchGuidWordsListNetModel>()
