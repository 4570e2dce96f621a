/*
 * Shows one team member's data and lets the user change the remark or delete the member. The
 * launcher passes an EditMemberRouterParam in the intent, onCreate asks MemberEditViewModel to
 * load the member with editMember, and the memberInfo observer fills the avatar, name, remark and
 * phone views. Tapping the remark row opens ModifyMemberRemarkActivity with the remark text now on
 * screen, and a later ModifyMemberNameEvent makes this screen reload the member. Deleting goes
 * through a confirm dialog and viewModel.searchMember; when searchResult emits, the screen shows a
 * toast, closes and posts a DeleteMemberEvent.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import app.util.setOnSingleClickListener
import common.dialog.showCommonDialog
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.DeleteMemberEvent
import com.daltato.water_camera.business.team.entity.EditMemberRouterParam
import com.daltato.water_camera.business.team.entity.MemberInfoEntity
import com.daltato.water_camera.business.team.entity.ModifyMemberNameEvent
import com.daltato.water_camera.business.team.vm.MemberEditViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamEditDataBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus

@AndroidEntryPoint
class EditDataActivity : Hilt_EditDataActivity() {

    val viewModel: MemberEditViewModel by viewModels()

    lateinit var binding: WtLayoutTeamEditDataBinding

    /**
     * Read once, on first access; it is null when the intent has no PARAM extra, and onCreate then
     * finishes before any load starts.
     */
    val editParam by lazy { intent.getParcelableExtra<EditMemberRouterParam>(PARAM) }

    companion object {

        private const val PARAM = "PARAM"

        /**
         * The param goes under PARAM so that editParam can read it back in the new activity.
         */
        fun start(context: Context, param: EditMemberRouterParam) {
            val starter = Intent(context, EditDataActivity::class.java)
            starter.putExtra(PARAM, param)
            context.startActivity(starter)
        }
    }

    private fun bindMemberInfo(memberInfo: MemberInfoEntity?) {
        // A null value from the observer leaves the views as they are.
        memberInfo ?: return
        // Without an avatar the remark is shown as a text avatar
        if (memberInfo.avatar.isNullOrEmpty()) {
            binding.avatarView.setText(memberInfo.remark)
        } else {
            binding.avatarView.setImageUrl(memberInfo.avatar)
        }
        binding.tvName.text = memberInfo.name
        binding.tvRemark.text = memberInfo.remark
        binding.tvPhone.text = memberInfo.phone
    }

    private fun onDeleteSucceeded(data: Any?) {
        showToast("删除成功")
        finish()
        // Posted after finish() so that other screens learn a member was removed.
        EventBus.with(null).of(DeleteMemberEvent::class.java).post(DeleteMemberEvent(true))
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.memberInfo.observe(this) { bindMemberInfo(it) }
        // Any value on searchResult counts as a finished delete, whatever it holds.
        viewModel.searchResult.observe(this) { onDeleteSucceeded(it) }

        // Reload the member after the name was changed elsewhere
        EventBus.with(this).of(ModifyMemberNameEvent::class.java)
            .observe {
                viewModel.editMember(editParam!!)
            }
    }

    fun initView() {
        setOnSingleClickListener(binding.layoutRemark) {
            val teamId = editParam?.teamId
            ModifyMemberRemarkActivity.start(
                this,
                teamId,
                editParam?.memberId,
                binding.tvRemark.text.toString()
            )
        }

        setOnSingleClickListener(binding.tvDelete) {
            showCommonDialog {
                setContent("确定删除吗")
                setNegativeListener { }
                setPositiveListener {
                    // editParam is non-null here, because onCreate closes the screen before
                    // initView when it is missing.
                    viewModel.searchMember(editParam!!.teamId, editParam!!.memberId)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "编辑资料"
        // binding is assigned here, so initView, which reads binding views, can only run after
        // this line.
        binding = BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_layout_team_edit_data, 0, null))
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // Without a param there is no member to load, so the screen closes and skips both the load
        // and the listener setup.
        if (editParam == null) {
            finish()
            return
        }

        viewModel.editMember(editParam!!)
        initView()

    }
}
