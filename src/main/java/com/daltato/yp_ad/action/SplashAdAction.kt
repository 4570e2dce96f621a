/*
 * Declares an annotated get and save pair for a Long value keyed by a marker string.
 */
package com.daltato.yp_ad.action

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as Getter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag

/**
 * 热启动广告启动时时间
 */
@Keep
interface SplashAdAction {

    /**
     * defTime is the flagged parameter, the value passed in alongside the key.
     */
    @Getter
    fun get(@ParameterMarker isHot:String,@ParameterFlag defTime:Long): Long

    @CellItem
    fun save(@ParameterMarker location:String,@ParameterTag updateTime:Long)

    /**
     * An empty companion still gives callers a SplashAdAction.Companion receiver for extensions.
     */
    companion object
}
