/*
 * Carries a current index and a photo ID string as one immutable value.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class PreDelRefreshEvent(val currentIndex:Int,val photoID:String)
