package com.daltato.data.config.ab_experiment.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * 文 件 描 述: ab 测试返回数据model
 */
@Keep
data class ABAllNetModel(
        val list: List<ABGroupNetModel>?
): BaseData()
