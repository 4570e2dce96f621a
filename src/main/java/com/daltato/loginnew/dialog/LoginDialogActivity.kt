/*
 * Activity shown as a dialog that asks the user to accept the privacy terms before login. start()
 * keeps the callback in a companion field and passes position, the one-key flag and the privacy
 * text as extras; onCreate picks a centered or bottom layout, fills in the content text, and wires
 * cancel to finish and agree to run the stored callback and then finish. Each instance remembers
 * the callback current when it was built and, on final destroy, clears the shared field only if it
 * still holds that callback. Every touch is also passed to ClickTracker.
 */
package com.daltato.loginnew.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.daltato.loginnew.R
import com.daltato.widget.view.extend.onClick
import app.track.ClickTracker

class LoginDialogActivity : Activity() {

    companion object {
        const val SHOW_IN_CENTER = 1
        const val SHOW_IN_BOTTOM = 2

        /**
         * Held statically because a lambda cannot travel in an Intent; each start call overwrites
         * it, so the latest launch wins.
         */
        private var confirmAction: (() -> Unit)? = null

        /**
         * @param context 上下文
         * @param showPosition 展示位置 1-中间 2-底部
         * @param isOneKeyLogin 是否是一键登录
         * @param callback 点击确定回调
         */
        fun start(
            context: Context,
            showPosition: Int,
            isOneKeyLogin: Boolean,
            privacyStr: String = "",
            callback: (() -> Unit)?,
        ) {
            confirmAction = callback
            val intent = Intent(context, LoginDialogActivity::class.java)
            intent.putExtra("SHOW_POSITION", showPosition)
            intent.putExtra("IS_ONE_KEY_LOGIN", isOneKeyLogin)
            intent.putExtra("privacy_str", privacyStr)
            context.startActivity(intent)
        }
    }

    private val cancelIcon by lazy { findViewById<ImageView>(R.id.ivCancel) }
    private val cancelText by lazy { findViewById<TextView>(R.id.tvCancel) }
    private val agreeText by lazy { findViewById<TextView>(R.id.tvAgree) }
    private val contentText by lazy { findViewById<TextView>(R.id.tvContent) }
    /**
     * Defaults to 0 when the extra is missing, which matches neither constant, so no content view
     * is set and the lazy view lookups find nothing, leaving no listeners attached.
     */
    private val showPosition by lazy { intent.getIntExtra("SHOW_POSITION", 0) }
    private val oneKeyLoginFlag by lazy { intent.getBooleanExtra("IS_ONE_KEY_LOGIN", false) }
    private val privacyStr by lazy { intent.getStringExtra("privacy_str") }
    /**
     * Captured at construction, before onCreate, so it records the callback stored by the start
     * call that launched this instance.
     */
    private val ownAction = confirmAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (showPosition) {
            SHOW_IN_CENTER -> {
                setContentView(R.layout.login_dialog_activity_login)
                window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                window.setGravity(Gravity.CENTER)
            }

            SHOW_IN_BOTTOM -> {
                setContentView(R.layout.login_dialog_activity_bottom_login)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                window.setGravity(Gravity.BOTTOM)
            }
        }

        cancelIcon?.onClick {
            finish()
        }

        cancelText?.onClick {
            finish()
        }

        try {
            run {
                // For one-key login with non-empty privacyStr, three replacements reword it and
                // the result becomes the text; return@run then skips the default text below.
                if (oneKeyLoginFlag == true) {
                    if (!privacyStr.isNullOrEmpty()) {
                        contentText?.text =
                            privacyStr
                                ?.replace("我已阅读并同意", "为了更好保障您的合法权益，请您阅读并同意")
                                ?.replace(
                                    "并授权示例平台",
                                    "内容。",
                                )
                                ?.replace("获得本机号码", "")
                        return@run
                    }
                }

                // Any other case, including an empty or missing privacyStr, gets this fixed
                // default text.
                contentText?.text = "为了更好保障您的合法权益，请您阅读并同意《隐私政策》《服务协议》内容。"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        agreeText?.onClick {
            // Invokes the companion field, not ownAction, so it runs whichever callback the latest
            // start stored.
            confirmAction?.invoke()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept for the recreated instance; the
        // identity check stops an older instance from clearing a callback that a later start
        // stored.
        if (!isChangingConfigurations && confirmAction === ownAction) {
            confirmAction = null
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ClickTracker.trackTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
