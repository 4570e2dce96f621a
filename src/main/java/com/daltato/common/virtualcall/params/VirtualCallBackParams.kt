/*
 * Bundles optional callbacks that a caller can pass to customise handling around a call, such as
 * lacking points, error codes, risk and virtual-number dialogs, and status lookup. Every property
 * is nullable, defaults to null and is marked @Transient, so Gson and Java serialization skip
 * them.
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.daltato.common.entity.ScoreRules

@Keep
class VirtualCallBackParams(
    @Transient val integralLackPopLambda: (() -> Unit)? = null,  //积分不足弹框
    @Transient val integralLackDialogWithGet: (() -> Unit)? = null, //积分不足弹框
    @Transient val invokeCallPhoneErrCodeInterceptor: ((scoreRules: ScoreRules?, errCode: String) -> Boolean)? = null, //errCode 拦截处理
    @Transient val invokeCallPhoneInterfaceSuccessLambda: ((scoreRules: ScoreRules?) -> Boolean)? = null, //接口成功后是否需要立即返回
    @Transient val noPopRiskDialogLambda: ((scoreRules: ScoreRules?) -> Boolean)? = null, // 隐私风险框
    @Transient val popVirtualDialogLambda: ((scoreRules: ScoreRules?) -> Boolean)? = null, // 虚拟弹框
    @Transient val prepareCallPhoneLambda: ((clickToCall: Boolean, scoreRules: ScoreRules?) -> Boolean)? = null, //权限已经处理：弹窗操作之前处理相关
    @Transient val showVirtualPopup: ((size: Int, scoreRules: ScoreRules?, isEnd: Boolean, start: ((String) -> Unit), end: (() -> Unit)) -> Unit)? = null, //展示虚拟号弹窗
    @Transient val jumpDialIsCopyTelDismiss: ((scoreRules: ScoreRules?) -> Unit)? = null, //免费使用成功 - 跳转关闭拨号弹框，如果是Dialog就关闭
    @Transient val integralLackShowDialog: ((errCode: Int, errMsg: String) -> Unit)? = null, //积分不足弹框处理
    @Transient val throughError: ((uid: String, errCode: String, scoreRules: ScoreRules?, show: Boolean) -> Boolean)? = null, //错误码特殊处理
    @Transient val afterRefundLook: ((errCode: String) -> Boolean)? = null, //免费使用成功 - 已查看处理
    @Transient val processCustomDialogIdentify: ((identify: String?) -> Unit)? = null, //支持外部自定义标识处理
    @Transient val getStatus: ((eventType: Boolean, uid: String, scoreRules: ScoreRules?) -> Unit)? = null, //获取登陆/注册情况

    )
