/*
 * Stores a string value per user id and second marker; the dialog this belongs to is described in
 * the existing comment.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

/**
 * 开屏广告 后置广告结束后 保存黑名单
 */
@Keep
interface IOpenScreenBackList {
    companion object {

    }

    @SetMethod
    fun save(
        @ParameterMarker userId: String,
        @ParameterMarker omKey: String,
        @ParameterTag omValue: String
    )

    /**
     * The second marker and the fallback are named mainAd and backAd here but omKey and omValue in
     * save. They occupy the same positions.
     */
    @GetMethod
    fun get(
        @ParameterMarker userId: String,
        @ParameterMarker mainAd: String,
        @ParameterFlag backAd: String
    ): String
}
