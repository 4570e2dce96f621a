package com.daltato.water_camera.business.rebar.entity

import androidx.annotation.Keep

/**
 * The rebar ends found in a photo (/wmc/v1/intelligent/pipeCount): one circle per end, in pixels
 * of the uploaded photo. AiRebarScanResultActivity draws them and counts them.
 */
@Keep
class PointListEntity(val pointList: MutableList<RebarPoint>? = null)

/** One rebar end: centre x, y and radius r, in photo pixels. */
@Keep
data class RebarPoint(var x: Float, var y: Float, var r: Float)
