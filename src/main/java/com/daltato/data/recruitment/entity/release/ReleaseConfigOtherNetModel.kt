/*
 * Extra release configuration from the server: per-occupation order and recruit counts held as
 * strings, plus similar-job terms.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReleaseConfigOtherNetModel(
    // 订单数量按照工种
    val orderOccNum: String?,
    // 招工数量按照工种
    val recruitOccNum: String?,
    // 招工相似岗位
    val thesaurusList: List<String>?
) : BaseData()
