/*
 * Holds a release configuration that extends BaseData and carries only an optional hint_msg.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReleaseConfigNetModel(
    val hint_msg: HintMsgNetModel?
):BaseData()
