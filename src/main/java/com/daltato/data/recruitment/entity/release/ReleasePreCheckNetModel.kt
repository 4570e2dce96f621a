/*
 * Wraps the pre-check result in a nullable data field of the response.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReleasePreCheckNetModel(val data: ReleasePreCheckDataNetModel?) : BaseData()
