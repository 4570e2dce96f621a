/*
 * Turns a network error code and message into a reaction for the user. The reaction is a toast,
 * one of several CommonDialog2 prompts, a token-invalid dialog that clears the session and leads
 * to login, or a dialog whose config is fetched from business data. handleNetError is the entry
 * point: it fills in a default message, routes by code and returns true when it handled the error
 * or false when the caller must. The CommonDialog2 prompts share one fragment tag, which
 * handleNetError checks before routing so repeated errors don't stack dialogs. When isFinish is
 * set, dialog buttons can also close the activity.
 */
package netcode

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogManagerRepository
import app.dialog2.DialogFragmentFactory
import app.errorcode.ErrorCode
import app.login3.LoginNavigator
import app.router2.AccountErrRouter
import app.session.UserSession
import app.span.buildColorSpan
import app.usercenter.UserCenterRouter
import com.google.gson.reflect.TypeToken
import app.json.JsonUtils as Convert
import com.daltato.data.net.daltato.BaseData
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.feature_block.status_ui.error.base.ErrorResponseNetModel
import com.daltato.feature_block.status_ui.error.rule.RuleNetModel
import com.daltato.feature_block.status_ui.error.score.ScoreRulesNetModel
import com.daltato.feature_block.status_ui.ui.TokenInvalidDialog
import com.daltato.utils.system.toast.ToastUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.SystemUtils

class NetCodeHandler {

    /**
     * 统一处理网络错误码
     *
     * @param activity  Activity上下文
     * @param code      错误码
     * @param error     错误信息
     * @param isFinish  是否关闭页面
     * @param data      错误数据
     * @return true: 自己处理，false：公用处理
     */
    fun handleNetError(
        activity: FragmentActivity?,
        code: String?,
        error: String?,
        isFinish: Boolean = false,
        data: Any? = null
    ): Boolean {
        // With no activity nothing can be shown, so the caller is told to handle the error itself.
        if (activity == null) return false

        // 1. 判空 → 给错误默认提示
        val errorText = if (error.isNullOrBlank()) "网络在开小差，请稍后重试~" else error

        // 2. Token 失效 → 处理并返回
        if (code == ErrorCode.TOKEN_INVALID || code == ErrorCode.TOKEN_EXPIRED) {
            // This runs before the duplicate-dialog guard, so a token failure is handled even
            // while another handler dialog is open. isFinish is not passed here, so this path
            // never finishes the activity.
            showTokenInvalidDialog(activity, errorText)
            return true
        }

        // 3. 避免重复弹框
        val manager = activity.supportFragmentManager
        // A dialog already shown under the shared tag makes the call count as handled, so a burst
        // of failing requests gives one prompt. Dialogs from showDialogFromData use their own
        // identify as the tag and don't trip this guard.
        if (manager.findFragmentByTag(NET_CODE_HANDLE_DIALOG_TAG) != null) return true

        // 4. 错误码分支处理
        when {
            // 空错误码 → 只Toast
            code.isNullOrBlank() -> showToast(activity, errorText)
            // 忽略码
            code == ErrorCode.IGNORED -> handleIgnoredCode()
            // For score errors the error text is handed on to be parsed as JSON rule data, not
            // shown as plain text.
            code == ErrorCode.SCORE_NOT_ENOUGH || code == ErrorCode.SCORE_DAILY_LIMIT || code == ErrorCode.SCORE_USE_LIMIT -> showScoreRulesDialog(activity, errorText, isFinish)
            // 不做任何处理
            code == ErrorCode.NO_ACTION -> {
            }
            // 交给业务自己处理
            code == ErrorCode.BUSINESS_HANDLE -> return false
            // Once past the blank-code branch, code is known to be non-null, so it can be passed
            // to these String-parameter helpers.
            isRealNameErrorCode(code) -> showRealNameDialog(activity, errorText, isFinish)
            isAccountStatusErrorCode(code) -> showAccountStatusDialog(activity, errorText, isFinish)
            code == ErrorCode.COMPANY_REAL_NAME_REQUIRED -> showCompanyRealNameDialog(activity, errorText, isFinish)
            code == ErrorCode.CONTACT_SERVICE || code == ErrorCode.CONTACT_SERVICE_BLOCKED -> showToastDialog(activity, errorText)
            // 空码或特殊提示语 → 只Toast
            code == "" || errorText.contains("您的网络好像不太给力，请稍后再试") -> showToast(activity, errorText)
            // A code not matched above can still end as a toast if its text contains the network
            // phrase checked in the branch before this one.
            code == ErrorCode.ACCOUNT_ERROR -> showErrorDialog(activity, errorText, isFinish)
            code == ErrorCode.MESSAGE_TOAST -> showToast(activity, errorText)
            // 业务数据中的弹窗
            code == ErrorCode.DIALOG_DATA -> return showDialogFromData(activity, data)
            else -> return false
        }

        // Each branch that shows something, or deliberately does nothing, reaches here and reports
        // the error as handled.
        return true
    }


    /**
     * Clears the session before the dialog appears. Both dialog callbacks run the same login
     * navigation and close the activity only when isFinish is true.
     */
    fun showTokenInvalidDialog(activity: FragmentActivity, msg: String, isFinish: Boolean = false) {
        // 清理用户数据
        UserSession.clear(activity.applicationContext)

        TokenInvalidDialog.show(
            activity.supportFragmentManager,
            msg,
            {
                LoginNavigator.navigateTo(activity, 8)
                if (isFinish) activity.finish()
            },
            {
                LoginNavigator.navigateTo(activity, 8)
                if (isFinish) activity.finish()
            }
        )
    }


    /**
     * 处理从业务数据中获取的弹窗数据
     */
    fun showDialogFromData(activity: FragmentActivity, data: Any?): Boolean {
        // Only BaseData carrying a non-blank dialog identify qualifies. Anything else returns
        // false, so handleNetError leaves it to the caller.
        if (data !is BaseData) return false
        val dialogIdentify = data.dialogData?.dialogIdentify ?: return false
        if (dialogIdentify.isBlank()) return false

        // The config lookup runs on the IO dispatcher inside the activity's lifecycleScope, so it
        // is cancelled if the activity is destroyed first. Showing the dialog switches back to
        // Main.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val repository = DialogManagerRepository()
            repository.queryDialogConfig(dialogIdentify)?.let { config ->
                withContext(Dispatchers.Main) {
                    DialogFragmentFactory
                        .createDialog(config, true, "")
                        .show(activity.supportFragmentManager, dialogIdentify)
                }
            }
        }
        // Returns true as soon as the lookup is launched, even if no config is found later and
        // nothing is shown.
        return true
    }


    // 忽略这个错误码：既不弹窗、也不Toast、什么都不做
    fun handleIgnoredCode() {
        // 空方法体 = 不处理
    }

    /**
     * Groups the account-state codes that share the account status dialog.
     */
    fun isAccountStatusErrorCode(code: String): Boolean {
        return code == ErrorCode.ACCOUNT_BANNED
                || code == ErrorCode.ACCOUNT_FROZEN
                || code == ErrorCode.ACCOUNT_RISK
                || code == ErrorCode.ACCOUNT_LIMITED
                || code == ErrorCode.ACCOUNT_ABNORMAL
    }

    /**
     * Groups the real-name codes that share the real-name dialog.
     */
    fun isRealNameErrorCode(code: String): Boolean {
        return code == ErrorCode.REAL_NAME_REQUIRED || code == ErrorCode.REAL_NAME_EXPIRED || code == ErrorCode.REAL_NAME_PENDING || code == ErrorCode.REAL_NAME_FAILED
    }

    fun showToast(activity: FragmentActivity, msg: String) {
        ToastUtils(activity).showLong(msg)
    }

    fun showToastDialog(activity: FragmentActivity, msg: String) {
        // This dialog is shown under the shared tag, so the guard in handleNetError blocks further
        // prompts while it is open. The negative button starts a phone dial.
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            content = msg,  // 信息内容
            positiveBtnText = "",
            negativeBtnText = "",
            negativeClick = { SystemUtils.dialPhone(activity, "") }
        )
    }

    /**
     * The negative button opens the account-error screen and then closes the current activity when
     * isFinish is set.
     */
    fun showErrorDialog(activity: FragmentActivity, msg: String?, isFinish: Boolean) {
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            content = msg,  // 信息内容
            positiveBtnText = "", negativeBtnText = "",
            negativeClick = {
                AccountErrRouter.navigateToAccountError(activity)
                if (isFinish) activity.finish()
            }
        )
    }

    /**
     * Either button closes the activity when isFinish is set. The negative button also starts a
     * phone dial first.
     */
    fun showAccountStatusDialog(activity: FragmentActivity, msg: String?, isFinish: Boolean) {
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            content = msg,  // 信息内容
            positiveBtnText = "",
            negativeBtnText = "",
            positiveClick = { if (isFinish) activity.finish() },
            negativeClick = {
                SystemUtils.dialPhone(
                    activity,
                    ""
                )
                if (isFinish) activity.finish()
            }
        )
    }

    /**
     * The negative button opens the real-name screen before the optional finish. The positive
     * button only does the optional finish.
     */
    fun showRealNameDialog(activity: FragmentActivity, msg: String?, isFinish: Boolean) {
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            content = msg,  // 信息内容
            positiveBtnText = "",
            negativeBtnText = "",
            positiveClick = { if (isFinish) activity.finish() },
            negativeClick = {
                UserCenterRouter.openRealName(activity)
                if (isFinish) activity.finish()
            }
        )
    }

    fun showScoreRulesDialog(activity: FragmentActivity, msg: String?, isFinish: Boolean) {
        var scoreRules: ScoreRulesNetModel? = null
        // Any exception thrown while parsing is caught by runCatching and leaves netModel null.
        // Rules and errmsg are then absent.
        val netModel: ErrorResponseNetModel<ScoreRulesNetModel>? = runCatching {
            val type: Type = object : TypeToken<ErrorResponseNetModel<ScoreRulesNetModel>>() {
            }.getType()
            Convert.fromJson<ErrorResponseNetModel<ScoreRulesNetModel>>(msg, type)
        }.getOrNull()
        if (null != netModel) scoreRules = netModel.data
        var rules: List<RuleNetModel>? = null
        if (null != scoreRules) rules = scoreRules.rules
        // If buildColorSpan returns null, the unparsed msg is shown as the content.
        val errorMsg: CharSequence? = rules.buildColorSpan(netModel?.errmsg) ?: msg


        // This dialog has an explicit title, unlike the other prompts here. The negative button
        // goes to the score page.
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            title = "",
            content = errorMsg,  // 信息内容
            positiveBtnText = "",
            negativeBtnText = "",
            positiveClick = { if (isFinish) activity.finish() },
            negativeClick = {
                UserCenterRouter.getScoreFragment()
                if (isFinish) activity.finish()
            }
        )
    }

    /**
     * The negative button opens company real-name verification before the optional finish.
     */
    fun showCompanyRealNameDialog(activity: FragmentActivity, msg: String?, isFinish: Boolean) {
        CommonDialog2.show(
            activity.getSupportFragmentManager(),  // FragmentManager
            NET_CODE_HANDLE_DIALOG_TAG,
            content = msg,  // 信息内容
            positiveBtnText = "",
            negativeBtnText = "",
            positiveClick = { if (isFinish) activity.finish() },
            negativeClick = {
                UserCenterRouter.openRealNameCompany(activity)
                if (isFinish) activity.finish()
            }
        )
    }

    companion object {
        /**
         * Shared tag for every CommonDialog2 prompt shown here. handleNetError looks it up to
         * avoid stacking dialogs.
         */
        const val NET_CODE_HANDLE_DIALOG_TAG: String = "NET_CONDE_HANDLE_DIALOG_TAG"
    }
}
