/*
 * Holds Gson request fields for calling a worker from a resume. The resumeId and isImCall values
 * are @Transient, so they are not serialized, and they only feed vid and lookType in init.
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class FindJobVirtualCallParams(
    type: Int,
    @SerializedName("resume_uuid") val resumeUuid: String,
    @Transient var resumeId: String? = null,
    @Transient val isImCall: Boolean = false,
    var fromFactory: Boolean = false,
    isPrivacy: Boolean = false,
    isCallBack: Boolean = false,
) : VirtualCallParams(type) {

    @SerializedName("is_popup_window")
    internal var isPopupWindow: String = "1"

    @SerializedName("look_type")
    internal var lookType: String = "1"

    init {

        vid = resumeId

        shareBusiness = "resume"

        copyTelTitle = "工人电话"

        // The inherited flag is always "0" here, whatever the isPrivacy argument is. That argument
        // only turns off the popup below.
        this.isPrivacy = "0"

        // For example, an IM call sends look_type "2", and any other call sends "1".
        lookType = if (isImCall) "2" else "1"

        if (isPrivacy) {
            //隐私保护时不弹框
            isPopupWindow = "0"
        }
    }
}
