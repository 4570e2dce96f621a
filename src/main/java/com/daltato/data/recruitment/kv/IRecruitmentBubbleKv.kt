/*
 * Declares annotated methods for a string bubble value. The getter marks jobOrWork and passes has
 * as its flag; save takes a marked key and a tagged value.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface IRecruitmentBubbleKv {
    companion object

    @Getter
    fun getLocalSearchBubble(@ParameterMarker jobOrWork: String, @ParameterFlag has: String): String?

    @CellItem
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

}
