/*
 * Shows a paged list of album items for the team passed in the launching Intent, with refresh,
 * load-more and a tap-through to one member's photo detail. start puts the team into the extra
 * that the team property reads lazily. initView copies the team's albumId and busId into the view
 * model, and onResume then asks for the first page. observeData receives each page from albumItems
 * and uses the view model's isFirstPage flag to decide whether the page replaces the adapter's
 * data or is appended to it.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.setOnSingleClickListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.adapter.TeamMemberPhotoAdapter
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumItem
import com.daltato.water_camera.business.team.vm.TeamMemberPhotoViewModel
import com.daltato.water_camera.databinding.WtActivityTeamMemberPhotoBinding
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshAndLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint
class TeamMemberPhotoActivity : Hilt_TeamMemberPhotoActivity() {

    lateinit var binding: WtActivityTeamMemberPhotoBinding
    /**
     * Read lazily from the Intent. It is null when start got a null entity, and then filterType,
     * teamId and every detail-screen argument derived from it are null too.
     */
    private val team by lazy {
        intent?.getParcelableExtra<TeamListEntity.TeamEntity>(TEAM)
    }
    private val viewModel: TeamMemberPhotoViewModel by viewModels()
    private val adapter by lazy { TeamMemberPhotoAdapter() }

    companion object {
        private const val TEAM = "team"
        fun start(context: Context, entity: TeamListEntity.TeamEntity?) {
            context.startActivity(Intent(context, TeamMemberPhotoActivity::class.java).apply {
                putExtra(TEAM, entity)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2
            .bindActivity(this, BindingRequest(R.layout.wt_activity_team_member_photo, 0, null)) as WtActivityTeamMemberPhotoBinding
        // initView runs before the first onResume, so filterType and teamId are already set when
        // loadFirstPage is first called.
        initView()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, so the first page is
        // requested again each time.
        viewModel.loadFirstPage()
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    private fun initView() {
        binding.a.setOnSingleClickListener {
            finish()
        }
        binding.d.anchorAdapter(adapter)
        binding.d.setOnRefreshListener(object : OnRefreshAndLoadMoreListener {
            override fun onRefresh(recyclerView: XRecyclerView) = viewModel.loadFirstPage()
            override fun onLoadMore(recyclerView: XRecyclerView) = viewModel.loadNextPage()
        })
        viewModel.filterType = team?.albumId
        viewModel.teamId = team?.busId
        // The clicked row is cast to TeamMemberAlbumItem, so the adapter data must hold only that
        // type. Its uid goes to the detail screen as a string, together with the team's busId and
        // albumId.
        adapter.setOnItemClickListener { _, _, position ->
            MemberPhotoDetailActivity.start(
                this@TeamMemberPhotoActivity,
                busId = team?.busId,
                uid = (adapter.data[position] as TeamMemberAlbumItem).uid.toString(),
                albumId = team?.albumId?.toString()
            )
        }
    }

    private fun observeData() {
        viewModel.albumItems.observe(this) {
            // Stops the refresh or load-more indicator for every emission, whichever request
            // produced it.
            binding.d.finishRefreshAndLoadMore()
            // A first page replaces the list, and a null first page is passed on as a null list. A
            // later page is appended, and a null later page adds nothing.
            if (viewModel.isFirstPage) {
                adapter.setNewInstance(it?.toMutableList())
            } else {
                it?.let { items -> adapter.addData(items) }
            }
        }
    }
}
