/*
 * A bottom-anchored, full-screen dialog lets the user pick which one of the currently selected
 * teams syncs. buildTeamList takes the teams from FeatureSwitchHelper whose busId is in
 * WatermarkSelection; when several of them sync, it keeps sync on only the first and reports each
 * change through updateTeamSync. Tapping a row either asks to turn off the syncing team, with
 * selectedPosition carrying the row to the syncStateResult observer that flips its flag, or moves
 * sync to the tapped team through selectTeamForSync. Both paths copy isSync back into
 * FeatureSwitchHelper's list, matched by teamId.
 */
package com.daltato.water_camera.business.team.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.adapter.AdTeamSwitchAdapter
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogAnimator
import app.error.dialog.ErrorDialogHandler
import feature.FeatureSwitchHelper
import network.NetworkUtils2
import ui.toast.ToastUtils2
import app.util.setOnSingleClickListener
import app.watermark5.WatermarkSelection

/**
 * 选择同步团队的底部弹窗
 */
@AndroidEntryPoint
class SelectADTeamSyncTeamDialog : Hilt_SelectADTeamSyncTeamDialog() {

    /**
     * Both callbacks are set only by showDialog; the dismiss callback runs on every dismissal, the
     * cancel callback only from the qrBtn click.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    private var teamRecyclerView: RecyclerView? = null
    private var cancelArea: LinearLayout? = null

    private val adapter by lazy { AdTeamSwitchAdapter() }

    /**
     * Row whose syncStateResult is pending; -1 means none, and the observer ignores results then.
     */
    private var selectedPosition: Int = -1

    private val viewModel: TeamListViewModel by viewModels()

    /**
     * 构建团队列表
     */
    private fun buildTeamList(): MutableList<Team> {
        var teamList = mutableListOf<Team>()
        val selectedTeam = FeatureSwitchHelper.getTeamList()
        var syncCount = 0
        // With zero or one selected id, the list stays empty and the dialog shows no rows.
        if (WatermarkSelection.getSelectedIds().size > 1) {
            FeatureSwitchHelper.getTeamList().forEach { team ->
                if (WatermarkSelection.containsId(team.busId ?: "")) {
                    teamList.add(team)
                    if (team.isSync == true) {
                        syncCount++
                    }
                }
            }
        }

        // 多个团队同时开启同步时，只保留第一个团队同步
        if (syncCount > 1) {
            teamList = mutableListOf()
            for (i in selectedTeam.indices) {
                if (WatermarkSelection.containsId(selectedTeam[i].busId ?: "")) {
                    val team = selectedTeam[i]
                    // The first matching team is switched on and reported only if it was not
                    // already syncing.
                    if (teamList.size == 0) {
                        if (team.isSync != true) {
                            team.isSync = true
                            selectedTeam[i].isSync = true
                            updateTeamSync(team)
                        }
                    } else {
                        // Every later match is forced off and reported, even one that was already
                        // off.
                        team.isSync = false
                        selectedTeam[i].isSync = false
                        updateTeamSync(team)
                    }
                    teamList.add(team)
                }
            }
        }

        return teamList
    }

    override fun getLayoutResId(): Int {
        return R.layout.wt_layout_ad_team_select_sync_team_dialog
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        // The changed attributes are assigned back to the window so that they take effect.
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }.also { window?.attributes = it }

        window?.let { w ->
            DialogAnimator.applyWindowStyle(2, w)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        observeViewModel()
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        dialog?.apply {
            // Back presses and outside touches do not close the dialog; the qrBtn click does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            teamRecyclerView = findViewById(R.id.recyclerTeam)
            cancelArea = findViewById(R.id.llCancelArea)

            teamRecyclerView?.adapter = adapter

            val listData = buildTeamList()
            adapter.setNewInstance(listData)

            adapter.setOnItemChildClickListener { _, _, position ->
                val networkAvailable = NetworkUtils2.isNetworkAvailable(requireContext())
                if (!networkAvailable) {
                    ToastUtils2.showToast(this@SelectADTeamSyncTeamDialog.context, "网络异常，请稍后重试")
                    return@setOnItemChildClickListener
                }
                // Tapping the syncing team requests the opposite state; its flag is flipped only
                // later, when the observer receives syncStateResult.
                if (adapter.data.get(position).isSync == true) {
                    viewModel.requestSyncState(
                        adapter.data.get(position).albumId,
                        adapter.data.get(position).isSync != true,
                        adapter.data.get(position).teamId ?: ""
                    )
                    selectedPosition = position
                } else {
                    selectTeamForSync(position)
                }
            }

            findViewById<View>(R.id.qrBtn).setOnSingleClickListener {
                onCancelCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * 设置选中团队并同步
     * @param position 要同步的团队位置
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectTeamForSync(position: Int) {
        // Each syncing row is turned off and reported before the tapped row is turned on, so at
        // most one row ends with isSync true.
        adapter.data.forEachIndexed() { _, it ->
            if (it.isSync == true) {
                it.isSync = false
                updateTeamSync(it)
            }
        }
        adapter.data.get(position).isSync = true
        // The request for the newly syncing team runs 300 ms later on the main looper, after the
        // off requests above, and reads adapter.data at that position when it runs.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.requestLoadingSyncState(
                adapter.data.get(position).albumId, true,
                adapter.data.get(position).teamId ?: ""
            )
        }, 300)

        adapter.notifyDataSetChanged()

        // The inner loop has no early exit, so each FeatureSwitchHelper entry takes isSync from
        // the adapter row with the same teamId.
        FeatureSwitchHelper.getTeamList().forEachIndexed { beforeIndex, beforeItem ->
            adapter.data.forEachIndexed { index, item ->
                if (beforeItem.teamId == item.teamId) {
                    beforeItem.isSync = item.isSync
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.syncStateResult.observe(this) { result ->
            if (selectedPosition < 0) {
                return@observe
            }
            val team = adapter.data.get(selectedPosition)
            // team is the same row object, so after this line team.isSync holds the flipped value
            // that is copied below.
            adapter.data.get(selectedPosition).isSync = !(team.isSync == true)
            adapter.notifyItemChanged(selectedPosition)
            FeatureSwitchHelper.getTeamList().forEachIndexed() { index, da ->
                if (da.teamId == team.teamId) {
                    da.isSync = team.isSync
                    // Returning from the lambda only skips to the next entry; later entries with
                    // the same teamId are still updated.
                    return@forEachIndexed
                }
            }
            // Clearing the position makes any further result do nothing until the next tap.
            selectedPosition = -1
        }

        // Results of the loading requests are observed but not handled.
        viewModel.loadingSyncStateResult.observe(this) { result ->
        }
    }

    private fun updateTeamSync(item: Team) {
        // Sends the team's current flag, treating null as false, with false as the fourth
        // argument.
        viewModel.requestLoadingSyncState(
            item.albumId, item.isSync == true,
            item.teamId ?: "", false
        )
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager?,
            onDismissCallback: (() -> Unit)? = null,
            onCancelCallback: (() -> Unit)? = null
        ): SelectADTeamSyncTeamDialog? {
            // Without a fragment manager, no dialog is created and null is returned.
            if (fragmentManager == null) {
                return null
            }
            val dialog = SelectADTeamSyncTeamDialog()
            dialog.onDismissCallback = onDismissCallback
            dialog.onCancelCallback = onCancelCallback
            dialog.show(fragmentManager, "SelectSyncTeamDialog")
            return dialog
        }
    }
}
