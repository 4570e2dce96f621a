package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * 招工配置
 */
@Keep
data class ReleaseConfigNetModelData(val data: ReleaseConfigNetModel?) : BaseData()
