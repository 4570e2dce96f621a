/*
 * Screen offering several ways to invite members into the team passed in the intent extra "team".
 * start stores the team under that key, and the lazy team property reads it back; every action
 * silently does nothing when the team is absent. The share row asks memberViewModel to load share
 * info, and its shareInfo LiveData, observed in initObserve, drives a WeChat link share. The QR
 * code and hand rows open other screens, and a successful HandAddMemberSuccessEvent closes this
 * one.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.util.setOnSingleClickListener
import share.core.WeChatShareHelper
import com.daltato.widget.view.BR
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamMemberViewModel
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamInviteMemberAcBinding
import com.daltato.water_camera.watermark.entity.HandAddMemberSuccessEvent
import com.daltato.wm.business.share.entity.ShareInfoEntity
import com.daltato.wm.util.SimpleShareListener
import dagger.hilt.android.AndroidEntryPoint
import eventbus.EventBus
import app.message.LinkMessage
import dialog.BindingRequest
import sb.dataOrNull
import app.error.dialog.ErrorDialogHandler
import util.SystemUtils
import app.watermark7.WaterMemberState
import ui.toast.ToastUtils2

@AndroidEntryPoint
class InviteMemberActivity : Hilt_InviteMemberActivity() {
    private val memberViewModel: TeamMemberViewModel by viewModels()
    private val teamViewModel: TeamViewModel by viewModels()
    /**
     * Lazy, so the extra is read on first use rather than at construction; null when the activity
     * was started without a "team" extra.
     */
    private val team: TeamListEntity.TeamEntity? by lazy {
        intent.getParcelableExtra("team")
    }
    /**
     * Assigned in onCreate before initClickListeners runs, so the listeners can read it.
     */
    lateinit var binding: WtLayoutTeamInviteMemberAcBinding

    override fun initObserve() {
        super.initObserve()
        // Every emitted Resource reaches showShareDialog, which ignores results without data.
        memberViewModel.shareInfo.observe(this) {
            showShareDialog(this@InviteMemberActivity, it)
        }

        // Close this screen once a member was added by hand
        EventBus.with(this).of(HandAddMemberSuccessEvent::class.java).observe {
            if (it?.success == true) {
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("邀请成员")
        // Binds the layout with memberViewModel as its vm variable; the cast assumes this layout
        // produces this binding class.
        binding = BindViewMangerV2
            .bindActivity(
                this,
                BindingRequest(
                    R.layout.wt_layout_team_invite_member_ac,
                    BR.vm,
                    memberViewModel,
                )
            ) as WtLayoutTeamInviteMemberAcBinding

        // Both view models get this lifecycle and an error-dialog handler, so either one's errors
        // surface as dialogs on this screen.
        memberViewModel.commonUi.bindLifecycleOwner(this)
        memberViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        teamViewModel.commonUi.bindLifecycleOwner(this)
        teamViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        initClickListeners()
        // Only the team's creator may invite members by hand
        binding.rlInviteHand.setVisibility(
            if (team?.createdUid == WaterMemberState.instance.daltatoId) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.tvTeamNo.setText(
            "团队号：${team?.teamOpenId}"
        )
    }

    private fun initClickListeners() {
        this.binding.run {
            tvCopy.setOnSingleClickListener {
                // Copies the same team open id that tvTeamNo displays.
                SystemUtils.copyToClipboard(this@InviteMemberActivity, team?.teamOpenId)
                ToastUtils2.showToast(this@InviteMemberActivity, "复制成功")
            }
            rlInviteShare.setOnSingleClickListener {
                // Without a busId no share info is requested, so no share dialog appears.
                team?.busId?.also { buzId ->
                    memberViewModel.loadShareInfo(buzId)
                }
            }

            rlInviteQrcode.setOnSingleClickListener {
                team?.let { team ->
                    QrcodeInviteActivity.start(this@InviteMemberActivity, team)
                }
            }
            rlInviteHand.setOnSingleClickListener {
                team?.let { team ->
                    HandInviteActivity.start(this@InviteMemberActivity,team)
                }
            }
        }
    }


    private fun showShareDialog(
        activity: InviteMemberActivity,
        result: Resource<ShareInfoEntity?>
    ) {
        // Builds a link message from the title, content, url and image url, then shares it through
        // WeChatShareHelper on channel 3 with a listener bound to this activity.
        result.dataOrNull?.also {
            val linkMessage = LinkMessage(title = it.title, description = it.content, url = it.url, thumbUrl = it.imgUrl)
            WeChatShareHelper.activityOf(activity).newShareRequest().setVideo(linkMessage).setChannel(3).setListener(SimpleShareListener(activity)).share()
        }
    }

    companion object {
        /**
         * The extra key must stay "team" to match what the team property reads.
         */
        fun start(context: Context, team: TeamListEntity.TeamEntity) {
            val intent = Intent(context, InviteMemberActivity::class.java)
            intent.putExtra("team", team)
            context.startActivity(intent)
        }
    }

}
