/*
 * Current page and page size with total page and record counts; orderSegment may be any type.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class Paginator(
    val currentPage: Int,
    val orderSegment: Any,
    val pageSize: Int,
    val totalPage: Int,
    val totalRecord: Int
)
