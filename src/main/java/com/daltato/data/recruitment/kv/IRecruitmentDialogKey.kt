/*
 * Declares KvSave/KvGet methods whose values are nullable Strings addressed by KvKey parameters.
 * Two of the three getters take a KvDefault, while getRecommendNum instead takes two KvKey
 * parameters and no default.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IRecruitmentDialogKey  {

    @KvGet
    fun getOpenJobDialogNum(@KvKey key: String, @KvDefault json: String?): String?

    @KvSave
    fun saveOpenJobDialogNum(
        @KvKey CurrentTime: String,
        @KvValue value: String?
    )


    /**
     * Both currentTime and accountFlag are marked KvKey, so the value sits between the two key
     * parameters.
     */
    @KvSave
    fun saveRecommendNum(
        @KvKey currentTime: String,
        @KvValue value: String?,
        @KvKey accountFlag: String
    )

    @KvGet
    fun getRecommendNum(
        @KvKey key: String,
        @KvKey userId: String
    ): String?

    @KvGet
    fun getAdGuideNum(
        @KvKey key: String,
        @KvDefault defValue: String?
    ): String?

    @KvSave
    fun saveAdGuide(
        @KvKey currentTime: String,
        @KvValue value: String?
    )

    @KvSave
    fun saveSeeWorkDetailsNum(
        @KvKey currentTime: String,
        @KvValue value: String?
    )

    companion object
}
