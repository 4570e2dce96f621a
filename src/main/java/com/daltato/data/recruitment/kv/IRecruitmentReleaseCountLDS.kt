/*
 * Declares annotated methods for an integer count under a string key. The getter adds an Int flag,
 * and save passes the count as its tag.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.CellItem
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.ParameterFlag

@Keep
interface IRecruitmentReleaseCountLDS {
    companion object

    @Getter
    fun get(@ParameterMarker key: String, @ParameterFlag value: Int): Int

    @CellItem
    fun save(@ParameterMarker key: String, @ParameterTag position: Int)

}
