/*
 * Declares annotated methods that get and save an integer guide video show count by a string key.
 * It also offers two key constants for callers.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface IGuideVideoShowCount {
    companion object {
        /**
         * Both constants hold the same string, so passing either one as the key gives the same
         * stored key.
         */
        const val KEY_LIST = "GuideVideoShowCountToList"
        const val KEY_DETAILS = "GuideVideoShowCountToList"
    }

    @Getter
    abstract fun get(@ParameterMarker key: String, @ParameterFlag value: Int): Int

    @CellItem
    abstract fun save(@ParameterMarker key: String, @ParameterTag position: Int)

}
