/*
 * Shows a full-screen, bottom-anchored dialog that lists the teams from
 * FeatureSwitchHelper.teamList() and lets the user switch photo syncing on or off per team.
 * Tapping a row checks the network and the local watermark selection, then asks TeamListViewModel
 * to change that team's sync state. The row index is kept in clickedPosition until
 * loadingSyncStateResult emits, when onSyncResult flips the stored flag and redraws the row.
 * Instances must come from the companion show, which sets the callbacks and modes before the
 * fragment is shown; setupDialog closes any instance whose sureCallback is still null.
 */
package com.daltato.water_camera.business.team.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.adapter.TeamSwitchAdapter
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogAnimator
import app.error.dialog.ErrorDialogHandler
import network.NetworkUtils2
import feature.FeatureSwitchHelper
import ui.toast.ToastUtils2
import app.util.setOnSingleClickListener
import app.watermark5.WatermarkSelection

@AndroidEntryPoint
class SelectSyncTeamDialog : Hilt_SelectSyncTeamDialog() {

    /** 关闭时 回调  */
    private var dismissCallback: (() -> Unit)? = null

    /** 确认选择时 回调  */
    private var sureCallback: (() -> Unit)? = null

    /** 是否是选择模式 */
    private var selectMode = false

    /** 跳过本地水印图检查 */
    private var skipLocalCheck = false

    private var titleView: TextView? = null

    private var selectNumberView: TextView? = null
    private var msgView: TextView? = null
    private var sureView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var cancelAreaView: LinearLayout? = null
    /**
     * Vertical touch positions inside cancelAreaView, compared on ACTION_UP to detect a downward
     * swipe.
     */
    private var touchDownY = 0F
    private var touchUpY = 0F
    /**
     * Row index of the most recent sync request; onSyncResult reads it to know which team to flip.
     */
    private var clickedPosition = 0
    override fun getLayoutResId(): Int {
        return R.layout.wt_layout_team_select_sync_team_dialog
    }

    /**
     * Stretches the window to match the parent on both axes, anchors it to the bottom and applies
     * DialogAnimator window style 2.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.attributes = window?.attributes?.also {
            it.gravity = Gravity.BOTTOM
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.let {
            DialogAnimator.applyWindowStyle(2, it)
        }
    }

    val adapter by lazy {
        TeamSwitchAdapter()
    }
    private val viewModel by viewModels<TeamListViewModel>()

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (sureCallback == null) {
            dismissAllowingStateLoss()
            return
        }
        // The observer and error handling are bound before any row can be tapped, so no result is
        // missed.
        observeViewModel()
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        dialog?.run {
            titleView = findViewById(R.id.tvTitle)

            selectNumberView = findViewById(R.id.tvSelectNumber)
            msgView = findViewById(R.id.tvMsg)
            sureView = findViewById(R.id.tvSure)
            recyclerView = findViewById(R.id.recyclerTeam)
            cancelAreaView = findViewById(R.id.llCancelArea)
            recyclerView?.adapter = adapter
            // A team with a null busId is checked as "", so whether it is marked depends only on
            // WatermarkSelection.containsId("").
            val teamList = FeatureSwitchHelper.teamList()
            // 未跳过检查且有选择时，命中的团队默认不同步
            if (!skipLocalCheck && WatermarkSelection.hasSelection()) {
                teamList.forEach {
                    val busId = it.busId ?: ""
                    if (WatermarkSelection.containsId(busId)) {
                        it.isSync = false
                    }
                }
            }
            adapter.setNewInstance(teamList)
            // Only child views registered for child clicks in TeamSwitchAdapter reach onItemClick,
            // not taps on the whole row.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            findViewById<View>(R.id.rlBg).setOnSingleClickListener {
                dismissAllowingStateLoss()
            }
            // 在取消区域向下滑动超过 10 像素时关闭
            cancelAreaView?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownY = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        touchUpY = event.y
                        // Example: down at y=40 and up at y=55 gives 15 > 10, so the dialog
                        // closes. A down at y=0 never closes it, because both values must be
                        // positive. Returning true consumes every touch in this area.
                        if (touchUpY > 0 && touchDownY > 0 && touchUpY - touchDownY > 10) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
                true
            }

            // Select mode shows the counter and confirm button and hides the message; otherwise it
            // is the reverse.
            msgView?.visibility = if (selectMode) View.GONE else View.VISIBLE
            sureView?.visibility = if (selectMode) View.VISIBLE else View.GONE
            selectNumberView?.visibility = if (selectMode) View.VISIBLE else View.GONE
            titleView?.text = if (selectMode) "选择同步的团队" else "拍照自动同步"
            selectNumberView?.text = "已选(${FeatureSwitchHelper.selectedTeams().size})"
            // The confirm callback runs before dismissal, so dismissCallback from onDismiss
            // follows it.
            sureView.setOnSingleClickListener {
                sureCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 观察状态
     */
    private fun observeViewModel() {
        viewModel.loadingSyncStateResult.observe(this) { onSyncResult(it) }
    }

    /**
     * Flips isSync on the team at clickedPosition in FeatureSwitchHelper's list. A null flag
     * counts as false, so null becomes true. The resource itself is not read here.
     */
    private fun onSyncResult(resource: Resource<Any>) {
        val data = FeatureSwitchHelper.teamList()[clickedPosition]
        data.isSync = !(FeatureSwitchHelper.teamList()[clickedPosition].isSync ?: false)
        adapter.notifyItemChanged(clickedPosition)

        // The "已选(n)" counter only exists in select mode, so only that mode refreshes it.
        if (selectMode) {
            updateSelectedCount()
        }
    }

    /**
     * Checks run in order: network, then the local-watermark block, then the request. Either
     * failed check shows a toast and sends nothing.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 无网络
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtils2.showToast(context, "网络异常，请稍后重试")
            return
        }
        if (!skipLocalCheck && WatermarkSelection.hasSelection()) {
            val busId = this.adapter.data[position].busId ?: ""
            if (WatermarkSelection.containsId(busId)) {
                ToastUtils2.showToast(context, "当前团队不能上传本地照片")
                return
            }
        }
        // The request asks for the opposite of the current flag (null is treated as false), and a
        // null teamId is sent as "".
        val model = this.adapter.data[position]

        // 更新同步状态
        viewModel.requestLoadingSyncState(
            model.albumId,
            !(model.isSync ?: false),
            model.teamId ?: ""
        )
        clickedPosition = position
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount() {
        selectNumberView?.text = "已选(${FeatureSwitchHelper.selectedTeams().size})"
    }

    /**
     * The parent's dismissal handling runs first, then the caller's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }


    companion object {
        /**
         * @param selectMode: 是否是多选模式
         * @param skipLocalCheck: 跳过本地水印图检查
         */
        fun show(
            manager: FragmentManager?,
            selectMode: Boolean = false,
            skipLocalCheck: Boolean = false,
            dismissCallback: (() -> Unit)? = null,
            sureCallback: (() -> Unit)? = null,
        ): SelectSyncTeamDialog? {
            // With a null manager nothing is created and null is returned. Otherwise the fields
            // are set on a new instance, which is then shown under the tag "SelectSyncTeamDialog".
            return if (manager == null) {
                null
            } else {
                SelectSyncTeamDialog().apply {
                    this.dismissCallback = dismissCallback
                    this.sureCallback = sureCallback
                    this.selectMode = selectMode
                    this.skipLocalCheck = skipLocalCheck
                }.also {
                    it.show(manager, "SelectSyncTeamDialog")
                }
            }
        }
    }

}
