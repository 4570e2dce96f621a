/*
 * Maps a server error code and its message to a reaction on a BaseActivity: a confirm dialog, a
 * toast, a forced logout, or navigation to an auth or detail screen. handleErrorCode checks the
 * code against the when branches in order and the first match wins. It returns true when the code
 * was handled and false when nothing matched or the payload could not be decoded, so the caller
 * can fall back to its own handling. The dialogFragment field gates the branches: while a dialog
 * stored in it is open, any further call returns true without showing anything, and each button
 * listener clears the field. Helper methods split the message at its first '&', and the companion
 * parse decodes score-rule payloads in either of two JSON shapes.
 */
package app.error

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.base.base.BaseActivity
import com.base.http.R
import com.base.http.entity.ApiResponse
import com.base.model.entity.IssueRulesEntity
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.daltato.common.dialog.CommonDialog
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.data.call.entity.response.ScoreRules
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.feature_block.status_ui.ui.TokenInvalidDialog
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.utils.system.toast.ToastUtils
import app.keyvalue.KeyedContent
import app.login3.LoginNavigator
import app.usercenter.UserCenterRouter
import app.router2.AccountErrRouter
import app.activityutil.safeFinish
import app.provider2.ClientHub
import app.viewmodel.ViewModelFactories
import renvovia.QuicklyReleaseEvent
import app.net.ErrorCodes
import app.json.JsonUtils as GsonHelper
import app.json.JsonUtils
import app.log.Logger
import app.session.UserSession
import eventbus.EventBus as LiveDataBus
import util.SystemUtils
import common.dialog.showDialog

/**
 * 错误代码处理器
 */
class ErrorHandler {

    /**
     * Holds the dialog from branches that assign it, and is null otherwise. Button listeners set
     * it back to null, which lets the next error show a dialog. Dialogs from the real-name,
     * enterprise and call-service branches are never stored here, so they do not block later
     * calls.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Keeps only the text before the first '&'. "认证失败&src&x" gives "认证失败", and a message with no
     * '&' comes back unchanged.
     */
    private fun stripAfterAmpersand(error: String): String {
        return if (error.contains("&")) {
            val index = error.indexOf("&")
            error.substring(0, index)
        } else error
    }

    /**
     * Returns everything after the first '&', so any later '&' is kept. "msg&src&x" gives "src&x",
     * "msg&" gives "", and a message with no '&' also gives "".
     */
    private fun extractAfterAmpersand(error: String): String {
        return if (error.contains("&")) {
            val index = error.indexOf("&")
            error.substring(index + 1)
        } else ""
    }

    // 格式为 "错误后缀-类型-按钮文字"，没有后缀时只返回按钮文字
    private fun formatErrorAction(btnText: String, type: String, error: String): String {
        // Worked example: btnText "取消", type "实名去认证" and error "msg&home" give "home-实名去认证-取消". An
        // error with nothing after '&' gives just "取消".
        val extractAfterAmpersand = extractAfterAmpersand(error)
        return if (extractAfterAmpersand.isNotEmpty())
            "$extractAfterAmpersand-$type-$btnText"
        else btnText
    }

    /**
     * The isFinish flag decides whether most button handlers also finish the activity. Some
     * negative buttons finish it regardless of the flag. The return value tells the caller whether
     * the error was consumed here.
     */
    fun handleErrorCode(
        activity: BaseActivity,
        code: String,
        error: String,
        isFinish: Boolean,
    ): Boolean {

        // A code of CODE_IGNORE, or a stored dialog that is still open, makes the else branch
        // return true right away. Such errors count as handled and are dropped silently.
        if (dialogFragment == null && code != ErrorCodes.CODE_IGNORE) {
                when {
                    code == ErrorCodes.CODE_SCORE_LACK ||
                        code == ErrorCodes.CODE_SCORE_LACK_2 ||
                        code == ErrorCodes.CODE_SCORE_LACK_3 -> {
                        // The score dialog needs a decoded rule payload. If parse returns null,
                        // this branch returns false and shows nothing.
                        val parse = parse(error)
                        return if (parse != null) {
                            dialogFragment = showDialog(activity) {
                                setContent("积分不足")
                                setDefaultContent(parse.errmsg.orEmpty())
                                setNegativeText("取消")
                                setNegativeListener {
                                    dialogFragment = null
                                    if (isFinish) activity.finish()
                                }
                                setPositiveText("获取积分")
                                setPositiveListener {
                                    dialogFragment = null
                                    UserCenterRouter.openScoreFragment()
                                    if (isFinish) activity.finish()
                                }
                                // Only rules whose type is "color" become coloured spans.
                                // rule.value must be a string that Color.parseColor accepts, such
                                // as "#FF5500".
                                parse.data?.rules?.forEach { rule ->
                                    if ("color" == rule.type) {
                                        this.addSpanConfig {
                                            setSpanStart(rule.start)
                                            // Here the span end is end plus length. With start 2,
                                            // end 4 and length 3, the characters from 2 up to 7
                                            // are coloured.
                                            setSpanEnd(rule.end + rule.length)
                                            setSpanColor(Color.parseColor(rule.value))
                                        }
                                    }
                                }
                            }
                            true
                        } else false
                    }

                    code == ErrorCodes.CODE_PUBLISH_RULES -> {
                        // The message is itself a JSON envelope whose data carries the dialog text
                        // and the colour rules.
                        val fromJson =
                            GsonHelper.fromJson<NetRequestInfo<IssueRulesEntity>?>(
                                error,
                                object : TypeToken<NetRequestInfo<IssueRulesEntity>?>() {}.type,
                            )
                        // A missing envelope or a null data field returns false, so the caller
                        // handles the error instead.
                        return if (fromJson != null && fromJson.data != null) {
                            dialogFragment = showDialog(activity) {
                                setDefaultContent(fromJson.data?.text ?: "")
                                setNegativeText("取消")
                                setNegativeListener {
                                    dialogFragment = null
                                    if (isFinish) activity.finish()
                                }
                                setPositiveText("确认发布")
                                setPositiveListener {
                                    dialogFragment = null
                                    if (isFinish) activity.finish()
                                    // Confirming posts QuicklyReleaseEvent(true) after the
                                    // optional finish, so a listener on the bus can carry out the
                                    // publish.
                                    LiveDataBus.get(null).with(QuicklyReleaseEvent::class.java)
                                        .post(QuicklyReleaseEvent(true))
                                }
                                fromJson.data?.rules?.forEach { rule ->
                                    if ("color" == rule.type) {
                                        this.addSpanConfig {
                                            setSpanStart(rule.start)
                                            // Unlike the score branch, the end passed here is
                                            // rule.length alone, with no offset added. With start
                                            // 2 and length 5, the span covers characters 2 to 5.
                                            setSpanEnd(rule.length)
                                            setSpanColor(Color.parseColor(rule.value))
                                        }
                                    }
                                }
                            }
                            true
                        } else {
                            false
                        }
                    }

                    // A timed-out login is handled the same way as the literal code "401".
                    code == ErrorCodes.CODE_LOGIN_OVER_TIME || code == "401" -> {
                        // The logout signal and the full client logout happen only when the
                        // factory returns an EventViewModel. Clearing the session below always
                        // happens. postValue delivers the 1 to observers later, on the main
                        // thread.
                        ViewModelFactories.get(EventViewModel::class.java)?.let {
                            it.intLiveData.postValue(1)
                            ClientHub.getInstanceLazy().createDefaultClient().fullLogout()
                        }
                        Logger.log("当前是base=", "CODE_LOGIN_OVER_TIME")
                        UserSession.clear(MvvmBaseApplication.getAppContext())
                        // Both callbacks of the token dialog behave the same way: they release the
                        // gate, open the login screen with 8 as given, and finish the activity if
                        // isFinish is set.
                        dialogFragment = TokenInvalidDialog.CreationExtrasProvider.show(activity.supportFragmentManager,
                            error, {
                                dialogFragment = null
                                LoginNavigator.navigateTo(activity, 8)
                                if (isFinish) {
                                    activity.finish()
                                }
                            }, {
                                dialogFragment = null
                                LoginNavigator.navigateTo(activity, 8)
                                if (isFinish) {
                                    activity.finish()
                                }
                            })
                        return true
                    }

                    // This code is consumed without any UI.
                    code == ErrorCodes.CODE_NO_PROMPT -> {
                        return true
                    }

                    code == ErrorCodes.CODE_REAL_NAME_CONFIRM -> {
                        dialogFragment = showDialog(activity) {
                            setDefaultContent(error)
                            setNegativeText("取消")
                            setNegativeListener {
                                dialogFragment = null
                                // This branch finishes the activity through safeFinish rather than
                                // calling activity.finish() directly.
                                if (isFinish) safeFinish(activity)
                            }
                            setPositiveText("确定")
                            setPositiveListener {
                                dialogFragment = null
                                UserCenterRouter.openRealNameAuth(activity)
                                if (isFinish) safeFinish(activity)
                            }
                        }
                        return true
                    }

                    // Five contact-service codes share this dialog. Its negative button finishes
                    // the activity even when isFinish is false.
                    isContactServiceCode(code) -> {
                        dialogFragment = showDialog(activity) {
                            setDefaultContent(error)
                            setNegativeText("知道了")
                            setNegativeListener {
                                dialogFragment = null
                                activity.finish()
                            }
                            setPositiveAutoClose(true)
                            setPositiveText("联系客服")
                            setPositiveListener {
                                dialogFragment = null
                                // Dials the fixed number passed here.
                                SystemUtils.dialPhone(activity, "400-555-0100")
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                        }
                        return true
                    }

                    // The displayed text drops the tracking suffix after '&', while the button
                    // track texts carry it. The negative button does nothing beyond what the
                    // dialog itself does on a press.
                    code == ErrorCodes.CODE_REAL_NAME_REQUIRED -> {
                        showDialog(activity) {
                            setContent("系统提示")
                            setDefaultContent(stripAfterAmpersand(error))
                            setNegativeTrackText(formatErrorAction("取消", "实名去认证", error))
                            setNegativeListener {}
                            setPositiveText("去实名")
                            setPositiveTrackText(formatErrorAction("去实名", "实名去认证", error))
                            setPositiveListener {
                                UserCenterRouter.openRealNameAuth(activity)
                                // After opening real-name auth, a KeyedContent posts position 4
                                // under the main-position key so bus listeners can react.
                                LiveDataBus.get(null).with(KeyedContent::class.java)
                                    .post(KeyedContent("KEY_DALTATO_MAIN_POSITION", 4))
                            }
                        }
                        return true
                    }

                    // Uses the same pattern as the branch above, but opens enterprise auth and
                    // uses "企业去认证" as the tracking type.
                    code == ErrorCodes.CODE_ENTERPRISE_AUTH_REQUIRED -> {
                        showDialog(activity) {
                            setContent("温馨提示")
                            setDefaultContent(stripAfterAmpersand(error))
                            setNegativeText("取消")
                            setNegativeTrackText(formatErrorAction("取消", "企业去认证", error))
                            setNegativeListener {}
                            setPositiveText("去认证")
                            setPositiveTrackText(formatErrorAction("去认证", "企业去认证", error))
                            setPositiveListener {
                                UserCenterRouter.openEnterpriseAuth(activity)
                                LiveDataBus.get(null).with(KeyedContent::class.java)
                                    .post(KeyedContent("KEY_DALTATO_MAIN_POSITION", 4))
                            }
                        }
                        return true
                    }

                    // Produces the same text and tracking as CODE_REAL_NAME_REQUIRED, but with the
                    // "温馨提示" title and the "去认证" button.
                    code == ErrorCodes.CODE_REAL_NAME_AUTH_REQUIRED -> {
                        showDialog(activity) {
                            setContent("温馨提示")
                            setDefaultContent(stripAfterAmpersand(error))
                            setNegativeTrackText(formatErrorAction("取消", "实名去认证", error))
                            setNegativeListener {}
                            setPositiveText("去认证")
                            setPositiveTrackText(formatErrorAction("去认证", "实名去认证", error))
                            setPositiveListener {
                                UserCenterRouter.openRealNameAuth(activity)
                                LiveDataBus.get(null).with(KeyedContent::class.java)
                                    .post(KeyedContent("KEY_DALTATO_MAIN_POSITION", 4))
                            }
                        }
                        return true
                    }

                    // Builds a CommonDialog with resource colours instead of the shared showDialog
                    // builder, and never stores it in dialogFragment. Its negative click does
                    // nothing.
                    code == ErrorCodes.CODE_CALL_SERVICE -> {
                        val textColor = ContextCompat.getColor(activity, R.color.colorTextBlack)
                        val primaryColor = ContextCompat.getColor(activity, R.color.colorPrimary)
                        CommonDialog.Builder(
                            activity,
                            "温馨提示",
                            error,
                            contentColor = textColor,
                            positiveText = "联系客服",
                            positiveTextColor = primaryColor,
                            negativeText = "知道了",
                        ).setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                            override fun onClick() {
                                SystemUtils.dialPhone(activity, "400-555-0100")
                            }
                        }).setOnNegativeClickListener(object : CommonDialog.OnNegativeClickListener {
                            override fun onClick() {}
                        }).build().show(activity.supportFragmentManager)
                        return true
                    }

                    // Matches the contact-service dialog except for the "取消" label. Here too, the
                    // negative button always finishes the activity.
                    code == ErrorCodes.CODE_SERVICE_REQUIRED -> {
                        dialogFragment = showDialog(activity) {
                            setDefaultContent(error)
                            setNegativeText("取消")
                            setNegativeListener {
                                dialogFragment = null
                                activity.finish()
                            }
                            setPositiveAutoClose(true)
                            setPositiveText("联系客服")
                            setPositiveListener {
                                dialogFragment = null
                                SystemUtils.dialPhone(activity, "400-555-0100")
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                        }
                        return true
                    }

                    // Kotlin binds && tighter than ||. So this toasts when the code is "1008611"
                    // and isFinish is false, or when the message contains the network text,
                    // whatever the code is. Earlier branches still take priority.
                    code == "1008611" && !isFinish || error.contains("您的网络好像不太给力，请稍后再试") -> {
                        ToastUtils(activity).showShort(error)
                        return true
                    }

                    // The negative button only releases the gate. It never finishes the activity.
                    code == ErrorCodes.CODE_VIEW_DETAILS -> {
                        dialogFragment = showDialog(activity) {
                            setDefaultContent(error)
                            setNegativeText("知道了")
                            setNegativeListener {
                                dialogFragment = null
                            }
                            setPositiveAutoClose(true)
                            setPositiveText("查看详情")
                            setPositiveListener {
                                dialogFragment = null
                                AccountErrRouter.openDetails(activity)
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                        }
                        return true
                    }

                    code == ErrorCodes.CODE_TOAST -> {
                        ToastUtils(activity).showShort(error)
                        return true
                    }
                }

        } else {
            return true
        }
       // Reached when the gate was open but no branch matched, so the caller handles the code
       // itself.
       return false
    }

    // 需要联系客服处理的错误码
    private fun isContactServiceCode(code: String): Boolean {
        // The order of these checks does not change the result, since any one match returns true.
        return code == ErrorCodes.CODE_CONTACT_SERVICE ||
            code == ErrorCodes.CODE_CONTACT_SERVICE_2 ||
            code == ErrorCodes.CODE_CONTACT_SERVICE_3 ||
            code == ErrorCodes.CODE_CONTACT_SERVICE_5 ||
            code == ErrorCodes.CODE_CONTACT_SERVICE_4
    }

    /**
     * parse is called unqualified inside handleErrorCode because it lives in this companion
     * object.
     */
    companion object ResponseParser {
        fun parse(jsonStr: String): ApiResponse<ScoreRules>? {
         return try {
                // Parsing first into a generic JsonObject lets the code test which envelope shape
                // it has received before choosing the typed decode.
                val jsonObject = JsonUtils.fromJson(jsonStr, JsonObject::class.java)

                // A "head" key marks the NetRequestInfo shape. It is adapted to an ApiResponse
                // with errno taken from code, and errmsg taken from the rules' text, or from msg
                // when text is null. A null data field yields null.
                if (jsonObject != null && jsonObject.has("head")) {
                    GsonHelper.fromJson<NetRequestInfo<ScoreRules?>?>(
                        jsonStr,
                        object : TypeToken<NetRequestInfo<ScoreRules?>?>() {}.type,
                    )?.let { netRequestInfo ->
                        netRequestInfo.data?.let { netScoreRules ->
                            ApiResponse(
                                errno = netRequestInfo.code,
                                errmsg = netScoreRules.text ?: netRequestInfo.msg,
                                data = netScoreRules,
                                "",
                            )
                        }
                    }
                } else {
                    // Without a "head" key, the string is decoded directly as an ApiResponse.
                    GsonHelper.fromJson<ApiResponse<ScoreRules>>(jsonStr, object : TypeToken<ApiResponse<ScoreRules>>() {}.getType())
                }
            } catch (e: Exception) {
                // Malformed JSON, or any other exception during decoding, yields null, and the
                // score branch then returns false.
                null
            }
        }
    }
}
