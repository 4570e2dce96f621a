package com.daltato.water_camera.business.rebar.entity

import androidx.annotation.Keep

/**
 * The rebar ends found in a photo (/wmc/v1/intelligent/pipeCount). Nothing reads its content yet.
 */
@Keep
class PointListEntity
