/*
 * Shows a centered confirmation that points have already been spent and asks whether to make
 * contact later, using the boss wording when setBossContact(true) was called. It is configured
 * through its setters inside show before showDialog. Its call button forwards to the listener set
 * by setTvCallPhoneOnClickListener and then closes.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import app.screen.ScreenTool as ScreenUtil
import app.track.ClickTracker as ViewClickTracker

class WarmTipsDialog : BaseDialogFragment() {

    private var cancelButton: TextView? = null
    private var negativeButton: TextView? = null
    private var callPhoneClickListener: View.OnClickListener? = null
    private var bossContact = false
    private var pageName: String? = null

    /**
     * 创建dialog 参数构造使用
     */
    companion object WarmTipsDialogLauncher {
        fun show(activity: AppCompatActivity, configuration: WarmTipsDialog.() -> Unit) {
            // Setters run in the lambda before showDialog, so initDialog sees them.
            WarmTipsDialog().also { it.configuration() }.showDialog(activity.supportFragmentManager)
        }
    }

    override fun getLayoutRes(): Int = R.layout.warm_tips

    fun setTvCallPhoneOnClickListener(listener: View.OnClickListener?) {
        callPhoneClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are not kept in the state bundle, so a restored instance closes instead of
        // showing without its listener.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Eight tenths of the screen width after integer division; a 1080 px screen gives 864.
        lp.width = ScreenUtil.getScreenWidth(context) / 10 * 8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun initDialog(dialog: Dialog?) {
        setPageName("温馨提示")
        dialog?.let {
            // bossContact picks between the boss wording and the general wording.
            val tips = if (bossContact) "您已消耗积分，是否确认稍后联系老板？"
            else "您已消耗积分，是否确认稍后联系？"
            it.findViewById<TextView>(R.id.tvContent)!!.text = tips
            cancelButton = it.findViewById(R.id.tvCancel)
            negativeButton = it.findViewById(R.id.tvNegative)
            // Cancel only closes this dialog; no listener is called.
            cancelButton?.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                it.dismiss()
                applyTips(true, "${cancelButton?.text}")
            }
            negativeButton?.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                // The caller's listener runs first, then the dialog closes.
                callPhoneClickListener?.onClick(view)
                it.dismiss()
                applyTips(true, "${negativeButton?.text}")
            }
            // Outside touches and the back key are disabled, so one of the two buttons must be
            // used.
            disableOutsideTouch(it)
            disableBackKey(it)
            applyTips(false)
        }
    }

    fun applyTips(showBossContact: Boolean = false, contentDescription: String? = null) {
    }

    fun setBossContact(bossContact: Boolean) {
        this.bossContact = bossContact
    }

    fun setWarnPage(pageName: String?) {
        this.pageName = pageName
    }
}
