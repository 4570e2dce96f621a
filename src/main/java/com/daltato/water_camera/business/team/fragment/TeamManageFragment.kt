/*
 * Shows the settings screen for one team passed in through the fragment arguments, letting the
 * user switch album sync, copy the team's open id, rename the team or leave it. onViewCreated
 * wires observers and click listeners, seeds the sync flag from the team's isSync, and binds the
 * common UI of three view models to this fragment. Every onResume queries members by busId, and
 * the success result fills in the name and id and sets isOwner, which picks visibilities and gates
 * renaming. The sync flag flips only after a successful server request, and any delete result
 * starts a local removal, while any refreshSignal closes the host activity.
 */
package com.daltato.water_camera.business.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.error.dialog.ErrorDialogHandler
import app.util.isNotNullOrEmpty
import app.util.setOnSingleClickListener
import app.watermark7.WaterMemberState
import melvevia.dialog.showInFragment
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.ModifyTeamNameActivity
import com.daltato.water_camera.business.team.entity.ModifyTeamNameEvent
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.MemberEditViewModel
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtFragmentTeamManageBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus
import ui.toast.ToastUtils2
import util.SystemUtils

/**
 * @description :团队设置Fragment
 */
@AndroidEntryPoint
class TeamManageFragment : Hilt_TeamManageFragment() {

    /**
     * Stays false until a member query succeeds, so rename clicks do nothing before that.
     */
    private var isOwner: Boolean = false

    companion object {
        fun newInstance(team: TeamListEntity.TeamEntity?): Fragment {
            val fragment = TeamManageFragment()
            // The team is read back with getParcelable under the same "team" key; a null team
            // leaves mTeamEntity null, so the onResume query is skipped.
            fragment.arguments = bundleOf("team" to team)
            return fragment
        }
    }

    /**
     * Read once on first use, after arguments are set; when absent, sync requests send a null
     * album id and an empty bus id.
     */
    private val mTeamEntity by lazy {
        arguments?.getParcelable<TeamListEntity.TeamEntity>("team")
    }

    private val teamViewModel by viewModels<TeamViewModel>()
    private val teamListViewModel by viewModels<TeamListViewModel>()
    private val memberEditViewModel by viewModels<MemberEditViewModel>()

    lateinit var binding: WtFragmentTeamManageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { val request = BindingRequest(
        R.layout.wt_fragment_team_manage, 0, null
    )

        binding = BindViewMangerV2.inflateForLifecycle(this, inflater, container, request)

        return binding.root }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so the name and owner state are reloaded, for
        // example after the rename activity closes.
        mTeamEntity?.let { teamViewModel.queryTeamMembers(it.busId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        bindClickEvent()
        // Must be set before updateSaveAlbum so the first icon matches the team's stored sync
        // state.
        isOpenSaveAlbum = mTeamEntity?.isSync == true
        updateSaveAlbum(binding.e)

        teamViewModel.commonUi2.bindLifecycle(this)
        teamViewModel.commonUi2.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        teamListViewModel.commonUi.bindLifecycle(this)
        teamListViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        memberEditViewModel.commonUi2.bindLifecycle(this)
        memberEditViewModel.commonUi2.errorUIBinder.setErrorHandler(ErrorDialogHandler())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observe() {
        teamViewModel.memberListByIdResult.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let {
                    //查询团队number后获取团队名字\团队number和是否为团队创建者
                    binding.p.setText(it.teamName)
                    binding.q.setText(it.teamOpenId)
                    // An empty or null creatorUid never counts as owner, even if the current
                    // userId is also empty.
                    isOwner =
                        it.creatorUid.isNotNullOrEmpty() && it.creatorUid == WaterMemberState.instance.userId
                    // Owners and members see opposite visibility for the same three views.
                    if (isOwner) {
                        binding.m.visibility = View.GONE
                        binding.c.visibility = View.GONE
                        binding.f.visibility = View.VISIBLE
                    } else {
                        binding.m.visibility = View.VISIBLE
                        binding.c.visibility = View.VISIBLE
                        binding.f.visibility = View.GONE
                    }
                }

            }
        }
        EventBus.with(viewLifecycleOwner)
            .of(ModifyTeamNameEvent::class.java).subscribe {
                //修改团队名称成功后刷新数据
                if (it?.isSuccess == true) {
                    // Refreshes by teamOpenId, falling back to an empty string, rather than the
                    // busId query used in onResume.
                    teamViewModel.queryMemberByNumber(mTeamEntity?.teamOpenId ?: "")
                }
            }
        teamViewModel.memberListResult.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                //查询团队信息后获取团队名字
                binding.p.setText(it.data?.teamName)
            }
        }
        teamListViewModel.syncStateResult.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Toggles only on success, so a failed request leaves the flag and icon unchanged;
                // e.g. true, confirm close, success gives false and the closed icon.
                isOpenSaveAlbum = !isOpenSaveAlbum
                updateSaveAlbum(binding.e)
            }
        }
        memberEditViewModel.deleteResult.observe(viewLifecycleOwner) {
            // Runs for every emitted value, without checking for Resource.Success.
            memberEditViewModel.deleteLocalTeam(mTeamEntity?.busId)
        }
        memberEditViewModel.refreshSignal.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, finishes the host activity.
            requireActivity().finish()
        }
    }

    /**
     * Initialized at construction, then overwritten in onViewCreated from isSync; it mirrors the
     * server state only through successful toggles.
     */
    private var isOpenSaveAlbum = false
    private fun bindClickEvent() {
        binding.b.setOnSingleClickListener {
            activity?.finish()
        }
        binding.e.setOnSingleClickListener {
            // Turning sync off asks for confirmation first, while turning it on sends the request
            // at once.
            if (isOpenSaveAlbum) {
                showInFragment {
                    setMessage("关闭后，拍摄的照片/视频将无法自动同步到相册中")
                    cancelable(false)
                    negativeText = "再想想"
                    negativeColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
                    positiveText = "确认关闭"
                    positiveColor = ContextCompat.getColor(requireActivity(), R.color.colorBlack32)
                    setNegativeListener { }
                    setPositiveListener {
                        // The third argument is the busId only for a team entity (isTeam),
                        // otherwise an empty string.
                        teamListViewModel.requestSyncState(
                            mTeamEntity?.albumId?.toString(),
                            false,
                            if (mTeamEntity?.isTeam() == true) mTeamEntity?.busId
                                ?: "" else ""
                        )
                    }
                }
            } else {
                teamListViewModel.requestSyncState(
                    mTeamEntity?.albumId?.toString(),
                    true,
                    if (mTeamEntity?.isTeam() == true) mTeamEntity?.busId
                        ?: "" else ""
                )
            }
        }

        binding.l.setOnSingleClickListener {
            val copyContent = binding.q.text.toString()
            // Skips copying and the toast while the id text is still empty, such as before the
            // member query returns.
            if (copyContent.isEmpty()) {
                return@setOnSingleClickListener
            }
            SystemUtils.copyToClipboard(requireContext(), copyContent)
            ToastUtils2.showToast(context, "复制成功")
        }

        binding.i.setOnSingleClickListener {
            //次功能只有团队创建者有权限
            if (isOwner) {
                ModifyTeamNameActivity.start(requireContext(), mTeamEntity)
            }
        }
        binding.m.setOnSingleClickListener {
            showInFragment {
                setContent("确定退出团队吗？")
                setMessage("退出后将无法查看同步到团队的照片")
                setNegativeListener { }
                setPositiveListener {
                    // The result arrives through deleteResult, observed in observe.
                    memberEditViewModel.requestDelete(mTeamEntity?.busId)
                }
            }
        }
    }

    /**
     * Called once at view creation and again after every successful sync toggle.
     */
    private fun updateSaveAlbum(view: ImageView) {
        if (isOpenSaveAlbum) {
            view.setImageResource(R.drawable.wt_icon_switch_open)
        } else {
            view.setImageResource(R.drawable.wt_icon_switch_close)
        }
    }
}
