package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.daltato.common.entity.ScoreRules

/**IM页面使用的回调*/
@Keep
class VirtualCallBackParamsApi(
    @Transient
    val integralLackPopLambda: (() -> Unit)? = null,
    @Transient
    val integralLackDialogWithGet: (() -> Unit)? = null,
    @Transient
    val invokeCallPhoneInterfaceSuccessLambda: ((ScoreRules) -> Boolean)? = null,
    @Transient
    val noPopRiskDialogLambda: ((ScoreRules) -> Boolean)? = null,
    @Transient
    val popVirtualDialogLambda: ((ScoreRules) -> Boolean)? = null,
    @Transient
    val prepareCallPhoneLambda: ((Boolean, ScoreRules) -> Boolean)? = null,
    @Transient
    val showVirtualPopup: ((Int, ScoreRules, Boolean, (String) -> Unit, () -> Unit) -> Unit)? = null,
    @Transient
    val jumpDialIsCopyTelDismiss: ((ScoreRules) -> Unit)? = null,
    @Transient
    val integralLackShowDialog: ((Int, String) -> Unit)? = null,
    @Transient
    val throughError: ((String, String, ScoreRules, Boolean) -> Boolean)? = null,
    @Transient
    val afterRefundLook: ((String) -> Boolean)? = null,
    @Transient
    val processCustomDialogIdentify: ((String) -> Unit)? = null,
    @Transient
    val getStatus: ((Boolean, String, ScoreRules) -> Unit)? = null
)
