/*
 * Declares nullable string storage keyed by an ad location, read through get and written through
 * save, which accepts a null json.
 */
package com.daltato.yp_ad.data_source

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as Getter
import annotation.ParameterMarker
import annotation.ParameterTag

@Keep
interface AdLDS {
    @Getter
    fun get(@ParameterMarker adLocation: String): String?

    @CellItem
    fun save(@ParameterMarker key: String, @ParameterTag json: String?)

    companion object
}
