/*
 * Holds three nullable strings that toPoiQuery passes, in order, to the PoiSearch.Query
 * constructor.
 */
package com.daltato.map.model

import androidx.annotation.Keep
import com.amap.api.services.poisearch.PoiSearch

@Keep
data class PointQuery(
    val s: String?,
    val s1: String?,
    val s2: String?
) {

    fun toPoiQuery(): PoiSearch.Query {
        return PoiSearch.Query(s, s1, s2)
    }
}
