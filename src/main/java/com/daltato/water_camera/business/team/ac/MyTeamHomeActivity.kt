/*
 * Shows the user's teams and project groups in a refreshable list and lets them open, create or
 * join one. The list reloads on every resume and on pull-to-refresh, but only when the network is
 * available. After onCreate binds to SyncPhotoService, the connection callback starts observing
 * upload status and login expiry, which drive a sync status bar and a login error. A pending join
 * id can come from the launch intent, a later intent, or the create/join screens. It is kept until
 * a loaded list contains a team with that busId, and TeamActivity is then opened once for it.
 */
package com.daltato.water_camera.business.team.ac

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import appcore.ChannelChecker
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity
import com.daltato.water_camera.business.team.adapter.TeamListAdapter
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamHomeListBinding
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.watermark.ui.activity.SyncPhotoListActivity
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import network.NetworkUtils2
import upload.UploadState

/**
 * 团队/项目组列表页
 */
@AndroidEntryPoint
class MyTeamHomeActivity : Hilt_MyTeamHomeActivity() {

    companion object {
        private const val EXTRA_JOIN_ID = "share_dialog_join_id"

        /**
         * An empty joinId means no team is opened automatically after the list loads.
         */
        fun launch(context: Context, joinId: String = "") {
            val intent = Intent(context, MyTeamHomeActivity::class.java).apply { putExtra(EXTRA_JOIN_ID, joinId) }

            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<TeamViewModel>()
    lateinit var binding: WtLayoutTeamHomeListBinding
    private val adapter: TeamListAdapter by lazy {
        TeamListAdapter().apply {
            // The clicked row is cast to TeamEntity, and isTeam decides whether it opens
            // TeamActivity or the cloud photo album. Either way, the red point update is sent
            // after the screen is started.
            setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) as TeamListEntity.TeamEntity
                if (item.isTeam()) TeamActivity.start(this@MyTeamHomeActivity, item)
                else MyCloudPhotoAlbumActivity.start(this@MyTeamHomeActivity, item)
                viewModel.uploadLocalTeamRedPoint(item)
            }
        }
    }

    // 同步照片服务的 Binder
    private var syncBinder: SyncPhotoService.SyncBinder? = null
    /**
     * The binder is null until this callback runs, so both sync observers can only be registered
     * here. They are tied to the activity lifecycle.
     */
    private val syncConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            syncBinder = service as? SyncPhotoService.SyncBinder
            observeSyncState()
            syncBinder?.getLoginExpiredLiveData()?.observe(this@MyTeamHomeActivity) { isExpired ->
                onLoginStateChanged(isExpired)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            syncBinder = null
        }
    }

    /**
     * Registered while the activity is being constructed, which is before it starts. A successful
     * result only stores the team id and the created flag. Returning to this screen runs onResume,
     * which reloads the list and lets the list observer act on them.
     */
    private val teamResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            joinTeamId = result.data?.getStringExtra("team_id").orEmpty()
            teamCreated = result.data?.getBooleanExtra("is_create_team", false) ?: false
        }
    }

    /**
     * An empty string means no team is waiting to be opened automatically.
     */
    private var joinTeamId: String = ""
    private var teamCreated: Boolean = false

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_layout_team_home_list, BR.vm, viewModel)
        ) as WtLayoutTeamHomeListBinding
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // BIND_AUTO_CREATE starts the service if it is not already running. The unbindService call
        // in onDestroy is its counterpart.
        bindService(
            Intent(this, SyncPhotoService::class.java),
            syncConnection,
            BIND_AUTO_CREATE
        )
        bindClickListeners()
        joinTeamId = intent?.getStringExtra(EXTRA_JOIN_ID).orEmpty()
        binding.rvTeam.anchorAdapter(adapter)
        binding.rvTeam.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(xRecyclerView: XRecyclerView) {
                loadTeams()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(syncConnection)
    }

    /**
     * A new intent replaces any pending id. The onResume that follows reloads the list, so a
     * matching team can be opened.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        joinTeamId = intent?.getStringExtra(EXTRA_JOIN_ID).orEmpty()
    }

    override fun onResume() {
        super.onResume()
        loadTeams()
    }

    private fun loadTeams() {
        // When offline, the refresh indicator is still finished, so a pull-to-refresh does not
        // stay spinning.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            showToast("网络异常，请检查网络")
            binding.rvTeam.finishRefreshAndLoadMore()
            return
        }
        viewModel.loadTeamList()
    }

    override fun initObserve() {
        super.initObserve()
        // A null emission is ignored. The adapter receives a mutable copy of the list.
        viewModel.teamList.observe(this) { list ->
            list ?: return@observe
            adapter.setNewInstance(list.toMutableList())
            binding.rvTeam.finishRefreshAndLoadMore()
            if (joinTeamId.isNotEmpty()) {
                // The first team whose busId equals the pending id is used. If none matches, the
                // id stays pending for later loads.
                val filterData = list.filter { it.busId == joinTeamId }
                if (filterData.isNotEmpty()) {
                    // For a team just created, an empty join id is passed. For a joined team or a
                    // launch id, the id itself is passed, and it is then cleared so the screen
                    // opens only once.
                    TeamActivity.start(this, filterData[0], if (teamCreated) "" else joinTeamId)
                    joinTeamId = ""
                }
            }
        }
    }

    /**
     * 点击事件
     */
    private fun bindClickListeners() {
        // The personal data button is shown only on the channel that ChannelChecker reports.
        if (ChannelChecker.isGcdkxjChannel()) binding.btnPersonalData.visibility = View.VISIBLE
        else
            binding.btnPersonalData.visibility = View.GONE
        binding.btnBack.onClick {
            finish()
        }
        binding.btnCreateTeam.onClick {
            val intent = Intent(this, CreateTeamActivity::class.java)
            teamResultLauncher.launch(intent)
        }
        binding.btnJoinTeam.onClick {
            val intent = Intent(this, JoinTeamActivity::class.java)
            teamResultLauncher.launch(intent)
        }
        binding.btnPersonalData.onClick {
            PersonalDataActivity.start(this@MyTeamHomeActivity)
        }
        binding.tvRetry.onClick {
            // Does nothing until the service is connected.
            syncBinder?.resumeAllTasks()
        }
        binding.tvSee.onClick {
            startActivity(Intent(this@MyTeamHomeActivity, SyncPhotoListActivity::class.java))
        }
        binding.clSyncState.onClick {
            startActivity(Intent(this@MyTeamHomeActivity, SyncPhotoListActivity::class.java))
        }
    }

    /**
     * 同步状态变化
     */
    private fun observeSyncState() {
        // This runs each time onServiceConnected fires, so a reconnect adds a new observer on the
        // new binder's data.
        syncBinder?.getUploadStatusLiveData()?.observe(this) {
            updateSyncState(it)
        }
    }

    /**
     * 更新同步状态
     */
    private fun updateSyncState(it: UploadState) {
        // The emitted state is not used here. The counts are recomputed from the binder's whole
        // task map. For example, 2 uploading and 1 failed shows "正在同步(2)..." and hides the see and
        // retry buttons. 0 uploading and 3 failed shows "同步失败(3)" with both buttons visible. With
        // neither, the bar is hidden.
        val failCount = syncBinder?.getUploadTask()?.filter {
            it.value.state == UploadState.FAIL
        }
        val uploadingCount = syncBinder?.getUploadTask()?.filter {
            it.value.state == UploadState.UPLOADING
        }
        val failLcc = failCount?.isNotEmpty() == true
        val uploadingLcc = uploadingCount?.isNotEmpty() == true
        binding.clSyncState.visibility = if (failLcc || uploadingLcc) View.VISIBLE else View.GONE
        binding.tvSyncState.text = if (uploadingLcc) "正在同步(${uploadingCount?.size})..."
        else "同步失败(${failCount?.size})"
        binding.tvSee.visibility = if (uploadingLcc) View.GONE else View.VISIBLE
        binding.tvRetry.visibility = if (uploadingLcc) View.GONE else View.VISIBLE
    }

    private fun onLoginStateChanged(isExpired: Boolean) {
        if (isExpired) {
            // The flag is reset to false before the error is shown. The observer then receives
            // false, which does nothing, so the same expiry is not reported again.
            syncBinder?.getLoginExpiredLiveData()?.value = false
            viewModel.commonUi.errorUIBinder.showError("请登录您的账号")
        }
    }
}
