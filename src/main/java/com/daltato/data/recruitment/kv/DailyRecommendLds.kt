/*
 * Declares two annotated methods that read and save an entry-limit string. Both methods take a key
 * and a userId, marked as ParameterMarker in the same order.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface DailyRecommendLds {
    companion object

    /**
     * Besides the two markers, this method takes a string type marked as ParameterFlag and may
     * return null. The save method passes its value as the ParameterTag instead.
     */
    @Getter
    fun getEntryLimit(
        @ParameterMarker key: String,
        @ParameterMarker userId: String,
        @ParameterFlag type: String,
    ): String?

    @CellItem
    fun saveEntryLimit(
        @ParameterMarker key: String,
        @ParameterMarker userId: String,
        @ParameterTag value: String,
    )
}
