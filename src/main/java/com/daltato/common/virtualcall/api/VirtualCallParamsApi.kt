/*
 * Sealed base for the virtual call request bodies; of its own fields only look_is_ended is
 * serialized, while the transient ones carry the call point, checks and callbacks.
 */
package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * FindWorkerVirtualCallParamsApi passes "0" for lookIsEnded, while the callback, find-job and IM
 * chat bodies keep the default "1".
 */
@Keep
sealed class VirtualCallParamsApi(
    @Transient
    var callPoint: Int,
    /** 查看是否结束, 默认1查看结束*/
    @SerializedName("look_is_ended")
    var lookIsEnded: String = "1",
    /** 是否需要校验账号状态*/
    @Transient
    var checkAccountStatus: Boolean = true,
    /** 查看真实电话,默认不是*/
    @Transient
    var lookRealPhone: Boolean = false,
    /** IM拨打电话要处理点击场景的复制粘贴*/
    @Transient
    var copyPhoneAndToast: Boolean = false,
    /**处理的唯一的类型,根据callPoint生成的唯一的特别处理*/
    @Transient
    val customProcessIdentify: List<String>? = null,
    /**会单独给每个类型添加对应callPoint的类*/
    @Transient
    var virtualCallBackParams: VirtualCallBackParamsApi? = null
)
