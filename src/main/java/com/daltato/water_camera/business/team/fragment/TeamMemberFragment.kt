/*
 * Shows one team's members in a pull-to-refresh list with a local search box. The team comes in as
 * a parcelable argument from newInstance, and its busId is used for every viewModel.loadMemberList
 * call: on each resume, on retry and on pull-to-refresh. Results arrive through the
 * viewModel.memberList LiveData. Its observer switches between the list and the network-error
 * panel and passes members to submitMembers. Typing in the search box only re-filters the last
 * loaded list and sends no request.
 */
package com.daltato.water_camera.business.team.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.error.dialog.ErrorDialogHandler
import app.feature.page.DensityUtil
import app.log.Logger
import sb.dataOrNull
import app.util.hide
import app.util.setOnSingleClickListener
import app.util.show
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.InviteMemberActivity
import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity
import com.daltato.water_camera.business.team.adapter.TeamMemberAdapter
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamMemberViewModel
import com.daltato.water_camera.databinding.WtFragmentTeamMemberBinding
import com.daltato.water_camera.view.ColorDividerLineItemDecoration
import com.daltato.water_camera.view.EmptyView
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint(Fragment::class)
class TeamMemberFragment : Hilt_TeamMemberFragment() {
    private val adapter: TeamMemberAdapter by lazy { TeamMemberAdapter() }

    private val viewModel by viewModels<TeamMemberViewModel>()
    private lateinit var binding: WtFragmentTeamMemberBinding
    /**
     * Trimmed search text, where empty means no filter; it survives resumes, so reloads keep the
     * current filter.
     */
    private var keyword = ""
    /**
     * Read lazily from the "team" key written by newInstance; when null, loads use an empty busId
     * and the invite button does nothing.
     */
    private val team by lazy {
        arguments?.getParcelable<TeamListEntity.TeamEntity>("team")
    }

    companion object {
        fun newInstance(team: TeamListEntity.TeamEntity?): Fragment {
            return TeamMemberFragment().apply {
                arguments = bundleOf("team" to team)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigns the lateinit binding that onViewCreated and every listener read, so no view
        // access may come before this.
        binding = BindViewMangerV2.inflateForLifecycle(
            this,
            inflater,
            container,
            BindingRequest(R.layout.wt_fragment_team_member, 0, null),
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has registered the memberList observer, so each load's result
        // is rendered, including after returning from the invite or detail screens.
        viewModel.loadMemberList(team?.busId ?: "", keyword)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerLine = ColorDividerLineItemDecoration(
            DensityUtil.dpToPx(requireContext(), 16F).toFloat(), ContextCompat.getColor(requireContext(),
                R.color.color_E6E6E6))
        viewModel.commonUi2.bindLifecycleOwner(this)
        viewModel.commonUi2.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        initListeners()
        val emptyView = EmptyView(requireActivity())
        emptyView.setEmptyImage(R.mipmap.wt_icon_empty_people)
        emptyView.setEmptyMgs("未找到相关成员")
        emptyView.setTextColorRes(R.color.color_8A8A99)
        adapter.setEmptyView(emptyView)
        binding.rvMember.addItemDecoration(dividerLine)
        binding.rvMember.anchorAdapter(adapter)
    }

    private fun submitMembers(list: List<QueryTeamMemberListEntity.TeamMemberEntity>) {
        // Case-sensitive substring match on remark only: keyword "Li" keeps remark "Li Wei" but
        // drops "li wei".
        if (keyword.isNotEmpty()) {
            // Keep only members whose remark contains the search keyword
            val mutableList = mutableListOf<QueryTeamMemberListEntity.TeamMemberEntity>()
            list.forEach {
                if (it.remark.contains(keyword)) {
                    mutableList.add(it)
                }
            }
            Logger.log("过滤前  过滤后的数据长度 ${list.size}  ${mutableList.size}")
            adapter.setNewInstance(mutableList.toMutableList())
        } else {
            // toMutableList gives the adapter its own list rather than the one held in the
            // LiveData result.
            adapter.setNewInstance(list.toMutableList())
        }
    }


    private fun initListeners() {
        binding.retryButton.setOnSingleClickListener { viewModel.loadMemberList(team?.busId ?: "",
            keyword,
            true) }

        binding.rvMember.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(xRecyclerView: XRecyclerView) {
                // Like retry, this passes true, unlike onResume; the observer stops the refresh
                // indicator on both success and error.
                viewModel.loadMemberList(team?.busId ?: "", keyword, true)
            }
        }
        )


        binding.backButton.setOnSingleClickListener {
            requireActivity().finish()
        }

        binding.inviteButton.setOnSingleClickListener {
            team?.let {
                InviteMemberActivity.start(requireActivity(), it)
            }

        }
        binding.etSearchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filters the cached result again; if nothing has loaded yet, nothing is submitted
                // and the keyword takes effect when the next result arrives.
                keyword = s?.toString()?.trim() ?: ""
                viewModel.memberList.value?.dataOrNull()?.memberList?.let {
                    submitMembers(it)
                }
            }
        }
        )
        // position indexes adapter.data, the filtered list, so it matches the tapped row even
        // while a search is active.
        adapter.setOnItemClickListener { _, _, position ->
            TeamMemberDetailActivity.start(requireContext(),
                adapter.data[position].uid.toString(),
                team?.busId,
                adapter.data[position].memberId.toString(),
                team?.createdUid)
        }

        // Only Success and Error change the UI, and other Resource states are ignored; a Success
        // with null data keeps the old rows but still hides the error panel.
        viewModel.memberList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                binding.rvMember.finishRefreshAndLoadMore()
                it.data?.memberList?.let {
                    submitMembers(it)
                }
                binding.rvMember.show()
                binding.rlNetError.hide()
            } else if (it is Resource.Error) {
                binding.rvMember.finishRefreshAndLoadMore()
                binding.rlNetError.show()
                binding.rvMember.hide()
            }
        }
    }
}
