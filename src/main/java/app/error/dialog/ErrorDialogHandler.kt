/*
 * Turns a Resource.Error into feedback for the user. An optional interceptor can swallow the error
 * first. Errors without a message are dropped, and errors carrying an exception become a network
 * toast. The rest are routed by error code to a login prompt, a toast, a team-removal dialog or a
 * generic message dialog. Only one dialog is tracked in `dialog`, and each new dialog dismisses
 * the previous one before it is built.
 */
package app.error.dialog

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import appcore.ChannelChecker
import app.watermark7.WaterMemberState
import com.daltato.common.dialog.CommonDialog
import com.daltato.common.dialog.CommonDialogBuilder
import com.daltato.data.protocol.Resource
import callback.PuzzleFunctionCallback
import ui.toast.ToastUtils2

class ErrorDialogHandler : PuzzleFunctionCallback {

    /**
     * Holds the last dialog this handler showed so that the next call can dismiss it; it is only
     * ever replaced, never set back to null.
     */
    var dialog: CommonDialog? = null

    /**
     * The order of checks matters: the interceptor sees every error, even a null one. A null e
     * then stops at the empty-message check, because e?.errorMsg is null.
     */
    override fun showError(activity: FragmentActivity, e: Resource.Error?) {
        // 拦截处理
        if (interceptor?.invoke(e) == true) {
            return
        }
        //errorMsg为空不再给错误弹框
        if (e?.errorMsg.isNullOrEmpty()) {
            return
        }
        // An attached exception takes priority over any error code, so a 401 that carries an
        // exception only shows the toast.
        if (e?.exception != null) {
            //本地case异常处理
            ToastUtils2.showToast(activity, "网络异常，请检查网络")
            return
        }
        // Either the code "401" or that exact message text leads to the login prompt; both are
        // exact string comparisons.
        if (e?.errorCode == "401" || e?.errorMsg == "请登录您的账号") {

            // dismissAllowingStateLoss lets the old dialog close even after the activity has saved
            // its state, where a plain dismiss would throw.
            dialog?.dismissAllowingStateLoss()
            val builder = CommonDialogBuilder(activity)
            builder.setTitle("温馨提示")
            builder.setMessage(e?.errorMsg ?: "")
            // Positive button: when ChannelChecker.isGcdkxjChannel() is true, WtCameraActivity is
            // opened first unless it is already the current activity.
            // WaterMemberState.startLogin(activity, true) is then called on every channel.
            builder.setPositiveListener {
                if (ChannelChecker.isGcdkxjChannel() &&
                    activity.componentName.className != "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity"
                ) {
                    activity.startActivity(
                        Intent().apply {
                            component =
                                ComponentName(activity, "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity")
                        }
                    )
                }
                WaterMemberState.startLogin(activity, true)
            }
            // Negative button: on that channel, startLogin is called with false, followed by the
            // same camera launch guard. On other channels it behaves like the positive button
            // without the launch.
            builder.setNegativeListener {
                if (ChannelChecker.isGcdkxjChannel()) {
                    WaterMemberState.startLogin(activity, false)
                    if (activity.componentName.className != "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity") {
                        activity.startActivity(
                            Intent().apply {
                                component =
                                    ComponentName(
                                        activity,
                                        "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity"
                                    )
                            }
                        )
                    }
                } else {
                    WaterMemberState.startLogin(activity, true)
                }
            }

            dialog = builder.build()

            // The dialog is shown with an empty fragment tag, so it cannot be looked up by tag
            // later.
            dialog?.show(activity.supportFragmentManager, "")
        } else if (e?.errorCode == "40001") {
            // This branch only toasts and leaves any existing dialog open, unlike the dialog
            // branches.
            ToastUtils2.showToast(activity, "非本人照片，无法删除")
        } else if (e?.errorCode == "40002") {
            // Code "40002" replaces any open dialog with a fixed title and message; the error's
            // own message is not shown.
            dialog?.dismissAllowingStateLoss()
            val builder = CommonDialogBuilder(activity)
            builder.setTitle("您已被移出该团队")
            builder.setMessage("可联系管理员重新加入")
            builder.positiveText = "我知道了"
            builder.setPositiveListener {
                if (ChannelChecker.isGcdkxjChannel()) {
                    // On that channel, MyTeamHomeActivity is launched unless the current screen is
                    // WtCameraActivity. On other channels the screen that suppresses the launch is
                    // WtVestCameraActivity instead.
                    if (activity.componentName.className != "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity") {
                        activity.startActivity(
                            Intent().apply {
                                component =
                                    ComponentName(
                                        activity,
                                        "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity"
                                    )
                            }
                        )
                    }
                } else {
                    if (activity.componentName.className != "com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity") {
                        activity.startActivity(
                            Intent().apply {
                                component =
                                    ComponentName(
                                        activity,
                                        "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity"
                                    )
                            }
                        )
                    }
                }
            }

            dialog = builder.build()

            dialog?.show(activity.supportFragmentManager, "")
        } else {
            // Any other non-empty error shows its message in a dialog without listeners set here.
            dialog?.dismissAllowingStateLoss()
            val builder = CommonDialogBuilder(activity)
            builder.setTitle("温馨提示")
            builder.setMessage(e?.errorMsg ?: "")

            dialog = builder.build()

            dialog?.show(activity.supportFragmentManager, "")
        }
    }


    /**
     * Returning true from the interceptor skips all default handling; null or false lets showError
     * continue.
     */
    var interceptor: ((Resource.Error?) -> Boolean)? = null
}
