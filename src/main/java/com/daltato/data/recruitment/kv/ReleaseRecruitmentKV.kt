/*
 * Declares annotated key-value methods marked only by userId. One pair reads and saves a Boolean
 * bubble flag; the other pair reads and saves a history string of occ ids.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface ReleaseRecruitmentKV {
    companion object {
        /**
         * The methods below do not take this key constant as an argument.
         */
        const val KEY_OCC_IDS = "key_occ_ids"
    }

    @Getter
    fun getBubble(@ParameterMarker userId: String, @ParameterFlag show: Boolean): Boolean

    /**
     * The getter passes occIds as its ParameterFlag and may return null. saveHistoryOccIds passes
     * occIds as the tag.
     */
    @Getter
    fun getHistoryOccIds(@ParameterMarker userId: String, @ParameterFlag occIds: String): String?

    @CellItem
    fun saveBubble(@ParameterMarker userId: String, @ParameterTag show: Boolean)

    @CellItem
    fun saveHistoryOccIds(@ParameterMarker userId: String, @ParameterTag occIds: String)

}
