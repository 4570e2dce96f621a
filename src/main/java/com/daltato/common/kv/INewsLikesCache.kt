/*
 * Caches a like state per news item, stored as a Boolean under three markers: a key, a user id,
 * and a news id.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface INewsLikesCache {
    companion object {

    }



    @SetMethod
    fun saveNewsLikes(@ParameterMarker newsLikesKey:String,@ParameterMarker userId:String,@ParameterMarker newsId:String,@ParameterTag isLike :Boolean)

    /**
     * The return type is Boolean?, even though the fallback is a non-null Boolean, so callers must
     * still handle null.
     */
    @GetMethod
    fun getNewsLikes(@ParameterMarker key:String,@ParameterMarker userId:String,@ParameterMarker newsId:String,@ParameterFlag value :Boolean):Boolean?

}
