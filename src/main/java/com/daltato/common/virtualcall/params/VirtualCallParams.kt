/*
 * Abstract base for call parameters that mixes fields Gson writes by @SerializedName with
 * @Transient fields kept only in memory; subclasses must supply callPoint.
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
abstract class VirtualCallParams(
    @Transient var callPoint: Int,
    @SerializedName("look_is_ended") var lookIsEnded: String = "1",
    @Transient var checkAccountStatus: Boolean = true,//判断账户是否封禁
    @Transient var lookRealPhone: Boolean = false,//判断是否可查看真实电话
    @Transient var copyPhoneAndToast: Boolean = false,//判断直接复制电话并且禁止电话拨打
    @Transient val customProcessIdentify: List<String>? = null,
    @Transient var virtualCallBackParams: VirtualCallBackParams? = null,
    ) {
    /**
     * Returns false when identify or the list is null, so with no list nothing matches; list ["a"]
     * with "a" gives true.
     */
    fun needProcessIdentify(identify: String?): Boolean {
        if (identify == null) {
            return false
        }
        if (customProcessIdentify == null) {
            return false
        }
        return customProcessIdentify.contains(identify)
    }
    /**
     * Serialized as is_privacy and defaults to "1"; internal, so only this module can set it.
     */
    @SerializedName("is_privacy")
    internal var isPrivacy: String = "1" // 默认是查看隐私号

    @Transient
    internal var vid: String? = null

    @Transient
    internal var shareBusiness: String = "" //关于share业务的参数

    @Transient
    internal var copyTelTitle: String = ""

}
