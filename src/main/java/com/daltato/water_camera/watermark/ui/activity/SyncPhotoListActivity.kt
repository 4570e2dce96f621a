/*
 * Lists the photo upload tasks held by a bound SyncPhotoService, with a summary bar for failed or
 * running uploads. onCreate binds the service and sets up the list. Once the connection arrives,
 * the activity observes the service's upload-status LiveData twice: once to refill the list and
 * once to update the bar. It also observes the login-expired LiveData to show a login error. Row
 * taps and the bar's retry button call the service binder, so each call is skipped while no binder
 * is held.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.BindingRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.melvevia.base.BaseWaterViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivitySyncPhotoListBinding
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.ui.adapter.SyncPhotoListAdapter
import com.daltato.widget.view.BR
import dagger.hilt.android.AndroidEntryPoint
import common.dialog.showCommonDialog
import app.error.dialog.ErrorDialogHandler
import upload.UploadState
import app.util.setOnSingleClickListener

@AndroidEntryPoint
class SyncPhotoListActivity : Hilt_SyncPhotoListActivity() {
    private lateinit var binding: ActivitySyncPhotoListBinding

    private val vmLazy: Lazy<BaseWaterViewModel> = viewModels()
    val vm: BaseWaterViewModel get() = vmLazy.value

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every use goes through
     * ?. so taps in those windows do nothing.
     */
    private var syncService: SyncPhotoService.SyncBinder? = null

    private val adapter by lazy { SyncPhotoListAdapter() }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // as? leaves syncService null if the binder is of another type, and then none of the
            // observers below are registered.
            syncService = service as? SyncPhotoService.SyncBinder
            observeUploadList()
            observeUploadStates()
            syncService?.getLoginExpiredLiveData()
                ?.observe(this@SyncPhotoListActivity) { showLoginPrompt(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            syncService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes vm under BR.viewModel so the layout's binding expressions read from it.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.activity_sync_photo_list, BR.viewModel, vm)
        ) as ActivitySyncPhotoListBinding
        vm.commonUi.bindLifecycle(this)
        vm.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        title = "同步列表"
        // The connection is delivered later through serviceConnection, so initView below runs
        // while syncService is still null.
        bindService(
            Intent(this, SyncPhotoService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in onCreate.
        unbindService(serviceConnection)
    }

    fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val view = EmptyView(this)
        view.setEmptyImage(R.mipmap.water_camera_ic_sync_list_empty)
        view.setEmptyMgs("所有照片都已同步成功")
        // Shown while the adapter holds no items, so a finished queue reads as all synced.
        adapter.setEmptyView(view)
        adapter.setOnItemChildClickListener { adapter, which, position ->
            onItemChildClick(adapter, which, position)
        }
        binding.tvRetry.setOnSingleClickListener {
            syncService?.resumeAllTasks()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tvCancel) {
            val item = this@SyncPhotoListActivity.adapter.data[position]
            showCommonDialog {
                content("取消后无法再次同步")
                cancelable(false)
                negativeText("再想想")
                negativeTextColor(ContextCompat.getColor(this@SyncPhotoListActivity, R.color.colorPrimary))
                positiveText("确认取消")
                positiveTextColor(ContextCompat.getColor(this@SyncPhotoListActivity, R.color.colorBlack32))
                onPositiveClick {
                    // The item is looked up by position when the dialog opens, not when it is
                    // confirmed.
                    syncService?.removeUploadTask(item)
                }
                onNegativeClick {
                }
            }
        } else if (view.id == R.id.tvRetry) {
            // A row's retry hands that one item to mergeDuplicateTask, while the bar's retry
            // button resumes all tasks.
            syncService?.mergeDuplicateTask(this@SyncPhotoListActivity.adapter.data[position])
        }
    }

    private fun showLoginPrompt(needShow: Boolean) {
        if (needShow) {
            // Resetting the stored value to false before showing the error means the prompt
            // appears once per expiry; a later re-delivery of the value sees false and shows
            // nothing.
            syncService?.getLoginExpiredLiveData()?.value = false
            vm.commonUi.errorUIBinder.showError("请登录您的账号")
        }
    }

    private fun observeUploadStates() {
        syncService?.getUploadStatusLiveData()?.observe(this) {
            onUploadStateChanged(it)
        }
    }

    /**
     * Recomputes from the whole task map rather than the passed state. Entries whose value is null
     * count as neither failed nor uploading. With 2 failed and 0 uploading, the bar shows
     * "同步失败(2)" with retry visible. With 3 failed and 1 uploading, it shows "正在同步(1)..." with
     * retry hidden. With neither, the bar is hidden.
     */
    private fun onUploadStateChanged(uploadState: UploadState) {
        val syncFail =
            syncService?.getUploadTask()?.filter { it.value?.state == UploadState.FAIL }
        val uploading =
            syncService?.getUploadTask()
                ?.filter { it.value?.state == UploadState.UPLOADING }
        binding.syncGroup.isVisible = !syncFail.isNullOrEmpty() || !uploading.isNullOrEmpty()
        binding.tvStatus.text =
            if (uploading.isNullOrEmpty()) "同步失败(${syncFail?.size})" else "正在同步(${uploading.size})..."
        // Retry is offered only while nothing is uploading, so it cannot restart tasks mid-upload.
        binding.tvRetry.isVisible = binding.syncGroup.isVisible && uploading.isNullOrEmpty()
    }

    private fun observeUploadList() {
        syncService?.getUploadStatusLiveData()?.observe(this) {
            onUploadListChanged(it)
        }
    }

    private fun onUploadListChanged(uploadState: UploadState) {
        // Replaces the whole list with every value in the task map on each status change.
        adapter.setNewData(syncService?.getUploadTask()?.values?.toMutableList())
    }
}
