package app.login

import androidx.fragment.app.FragmentActivity
import common.dialog.showCommonDialog
import app.login3.LoginNavigator
import sb.errorCode
import sb.errorData
import sb.errorMsg
import com.daltato.data.protocol.Resource
import com.daltato.loginnew.ui.LoginModel
import com.daltato.loginnew.ui.bind_tel.TorsaToActivity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.data.account.entity.response.LoginNetModel
import com.daltato.router.router.main.MainLaunchParamsModel
import com.daltato.utils.system.toast.ToastUtils

object LoginErrorHandler {

    /**
     * 处理用户账号冻结状态
     * @param activity 当前Activity
     * @param error 错误数据
     * @param callback 当用户点击"恢复账号"时的回调
     * @return 是否已处理，如果是冻结状态返回true，否则返回false
     */
    fun handleFrozenAccount(
        activity: FragmentActivity,
        error: Resource<Error>,
        callback: (AccountBasicEntity) -> Unit
    ): Boolean {
        // Only the "freeze" code is handled. True is returned once the dialog is shown, before the
        // user picks a button.
        if (error.errorCode == "freeze") {
            activity.showCommonDialog {
                // A null message shows empty content instead of failing.
                setDefaultContent(error.errorMsg ?: "")
                setNegativeListener {
                    // Declining recovery sends the user on through LoginNavigator.
                    LoginNavigator.navigateTo(activity)
                }
                setPositiveText("恢复账号")
                // The callback runs only when the error data holds the sign-in (an
                // AccountBasicEntity or the sign-in answer). Otherwise the tap does nothing.
                setPositiveListener {
                    // The sign-in answer (LoginNetModel) carries the token the thaw request needs.
                    val data = error.errorData as? AccountBasicEntity
                        ?: (error.errorData as? LoginNetModel)?.let {
                            AccountBasicEntity(singleSignToken = it.token, isNewMember = it.new_member, origin = it.origin)
                        }
                    data?.let { callback(it) }
                }
            }
            return true
        }
        return false
    }

    /**
     * 显示错误消息并根据消息内容判断是否已处理
     * @param activity 当前Activity
     * @param error 错误数据
     * @return 是否已处理（如果是验证码错误会直接显示并返回true）
     */
    fun showErrorToast(activity: FragmentActivity, error: Resource.Error): Boolean {

        // Matching is by substring of the message text, and a null message counts as not handled.
        if (error.errorMsg?.contains("验证码错误") == true) {
            ToastUtils(activity).showShort(error.errorMsg)
            return true
        }

        return false
    }

    /**
     * 处理绑定手机号相关的错误码
     * @param activity 当前Activity
     * @param wechatLoginModel 微信登录模型
     * @param nextOpenType 下一步打开类型
     * @param nextOpenUrl 下一步打开URL
     * @param errorCode 错误码
     * @return 是否已处理
     */
    fun handleTorsaToRequired(
        activity: FragmentActivity,
        wechatLoginModel: LoginModel.WechatLoginModel?,
        nextOpenType: Int?,
        nextOpenUrl: String?,
        errorCode: String?,
        errorMsg: String?,
        mainLaunchParamsModel: MainLaunchParamsModel? = null
    ): Boolean {
        // Both codes lead to phone binding. Without a WeChat model, its four fields pass as null.
        if (errorCode == "not_exist" || errorCode == "DL_101_18") {
            TorsaToActivity.start(
                activity,
                wechatLoginModel?.openId,
                wechatLoginModel?.nickName,
                wechatLoginModel?.headImageUrl,
                wechatLoginModel?.unionid,
                nextOpenType,
                nextOpenUrl,
                mainLaunchParamsModel
            )
            // The current screen is closed after binding starts, so back does not return to it.
            activity.finish()
            return true
        }
        return false
    }
}
