/*
 * A bottom-anchored, full-screen dialog that asks the user to accept a team invitation received
 * through a share. Callers use the companion show, which puts the entity and confirm callback on a
 * new instance before showing it. setupDialog then fills in the inviter's remark and team name and
 * labels the confirm button by login state. Confirm runs the callback and closes the dialog, while
 * the background and close button only close it. The latest instance is kept in a static field so
 * dismiss can close it from elsewhere.
 */
package com.daltato.water_camera.business.team.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.util.setOnSingleClickListener
import app.watermark7.WaterMemberState
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.JoinTeamByShareEntity
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogAnimator

@AndroidEntryPoint
class JoinTeamDialog : Hilt_JoinTeamDialog() {

    /**
     * This and entity are set only inside show and are not saved with instance state.
     */
    private var onConfirm: (() -> Unit)? = null
    private var entity: JoinTeamByShareEntity? = null
    private var tvMsg: TextView? = null
    private var tvSure: TextView? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: JoinTeamDialog? = null

        fun dismiss() {
            instance?.dismissAllowingStateLoss()
        }

        fun show(
            manager: FragmentManager?,
            entity: JoinTeamByShareEntity,
            onConfirm: (() -> Unit)?
        ) {
            // A null manager returns before any dialog is built, so instance keeps its previous
            // value.
            manager ?: let {
                return
            }
            instance = JoinTeamDialog().apply {
                this.onConfirm = onConfirm
                this.entity = entity
            }
            instance?.show(manager, "SelectSyncTeamDialog")
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.wt_layout_team_share_join_team_dialog
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // The modified attributes are assigned back to the window so the new gravity and size
            // take effect.
            window.attributes = this
        }
        // 应用弹窗动画
        window?.let {
            DialogAnimator.applyWindowStyle(
                2,
                it
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (entity == null) {
            dismissAllowingStateLoss()
            return
        }

        dialog?.apply {
            tvMsg = findViewById(R.id.tvMsg)
            tvSure = findViewById(R.id.tvSure)
            // Login state is read each time the dialog is set up, so the button label matches the
            // state when it opens.
            val isLogin = WaterMemberState.instance.checkLogin(this@JoinTeamDialog.context)
            tvSure?.text = if (isLogin) "立即加入" else "登录并加入"
            entity?.let {
                // The newline puts the team name, in brackets, on its own line below the inviter.
                tvMsg?.text = "${it.remark}邀请你加入\n【${it.teamName}】"
            }
            findViewById<View>(R.id.rlBg).setOnSingleClickListener {
                this@JoinTeamDialog.dismissAllowingStateLoss()
            }
            findViewById<View>(R.id.ivClose).setOnSingleClickListener {
                this@JoinTeamDialog.dismissAllowingStateLoss()
            }
            tvSure?.setOnSingleClickListener {
                // The callback runs before the dialog closes, so it can still use this dialog
                // while it is showing.
                onConfirm?.invoke()
                this@JoinTeamDialog.dismissAllowingStateLoss()
            }

        }

    }
}
