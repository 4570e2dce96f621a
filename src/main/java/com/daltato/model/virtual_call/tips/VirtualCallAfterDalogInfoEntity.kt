/*
 * Carries server fields for the dialog shown after a virtual call and turns integer and string
 * flags into booleans. Each flag compares against one exact value, so null or any other value
 * reads as false.
 */
package com.daltato.model.virtual_call.tips

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class VirtualCallAfterDalogInfoEntity(
    var content: String? = null,
    var info_id: String? = null,
    var info_type: Int?=null,
    var is_collect: Int?=null,
    var show_popup: Int?=null,
    var tel: String? = null,
    var resume_uuid: String? = null,
    var call_type: String? = null,
    var jobPopv1: String? = null,
    var jobPopv2: String? = null,
) : BaseData(){
    val noCollect get()=is_collect == 0

    val calledBoss get()=info_type == 1

    val shouldShow get()=(call_type == "1" && show_popup == 1)

    val popV1 get() = jobPopv1 == "1"

    val popV2 get() = jobPopv2 == "1"
}
