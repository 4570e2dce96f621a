/*
 * Declares annotated methods that read and save a tag recommendation string. Both methods use
 * three ParameterMarker strings: tagRecommend, userId and subType.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface ITagRecommend {
    companion object

    /**
     * The markers appear in the same order as in save. The fourth argument is the ParameterFlag
     * defaultValue, and the result may be null.
     */
    @Getter
    fun get(
        @ParameterMarker tagRecommend: String,
        @ParameterMarker userId: String,
        @ParameterMarker subType: String,
        @ParameterFlag defaultValue: String,
    ): String?

    @CellItem
    fun save(
        @ParameterMarker tagRecommend: String,
        @ParameterMarker userId: String,
        @ParameterMarker subType: String,
        @ParameterTag value: String,
    )
}
