/*
 * Shows a team's or project's cloud photos as a paged time-axis list, with load-more paging,
 * WeChat sharing of the whole album, a find-photo entry and photo preview. onCreate binds the
 * layout to MyProjectViewModel, gives it a bus id and album type from the "team" or "crop_id"
 * extras, wires the click handlers and then calls refresh. initObserve sends the view model's
 * photo pages to updateList and its share info to handleShareUrl. shareID holds the channel picked
 * in the share dialog until the share info arrives. PreDelRefreshEvent posts on the event bus
 * remove photos from the adapter's data in place.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.os.Bundle
import androidx.activity.viewModels
import app.share.SocialAppChecker
import app.photo.callback.PhotoListCallback
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtLayoutAcAllPhotoBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.daltato.wm.business.share.entity.ShareInfoEntity
import com.daltato.wm.util.SimpleShareListener
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import app.message.LinkMessage
import share.core.WeChatShareHelper
import app.util.hide
import app.util.show

@AndroidEntryPoint
class AllPhotoActivity : Hilt_AllPhotoActivity() {
    private val projectViewModel: MyProjectViewModel by viewModels()
    /**
     * Null when there is no "team" extra. Callers then fall back to the "crop_id" extra, and at
     * the preview start and setBusId also to an empty string.
     */
    private val teamEntity: TeamListEntity.TeamEntity? by lazy {
        intent?.getParcelableExtra("team")
    }
    private val adapter: MyAllCloudPhotoListAdapter by lazy {
        MyAllCloudPhotoListAdapter().also { it.setLocationEnabled(false) }
    }
    lateinit var binding: WtLayoutAcAllPhotoBinding

    // share scene passed to the WeChat share request
    private var shareID = 3
    private var clickedPosition:Int = -1

    override fun isCustomToolbar(): Boolean = true

    /**
     * Page 1 replaces the adapter contents, and an empty first page clears them so the empty view
     * shows. A later page goes through mergePhotos with the current adapter data, and only the
     * items it returns are appended. notifyDataSetChanged then redraws every row, including
     * existing ones. An empty later page leaves the list as it is.
     */
    private fun updateList(it: List<TimeAxisPhotoEntity>) {
        // Both the refresh and load-more indicators are stopped before the footer state is chosen
        // below.
        binding.recyclerView.finishRefreshAndLoadMore()
        if (it.size > 0) {
            if (projectViewModel.currentPage() == 1)
                adapter.setNewInstance(it.toMutableList())
            else {
                val datas = projectViewModel.mergePhotos(adapter.data, it)
                if (datas.size > 0) {
                    adapter.addData(datas)
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            if (projectViewModel.currentPage() == 1) {
                adapter.setNewInstance(ArrayList())
            }
        }
        // hasMore decides whether the footer allows another load or shows the no-more-data state.
        if (projectViewModel.hasMore()) {
            binding.recyclerView.finishLoadMore()
        } else {
            binding.recyclerView.setNoMoreData()
        }
    }

    /**
     * Acts only on Success with non-null data, and every other state is ignored here. Without
     * WeChat installed, only a toast asking the user to install it is shown.
     */
    private fun handleShareUrl(resource: Resource<ShareInfoEntity>) {
        if (resource is Resource.Success) {
            val shareEntity = resource.data
            shareEntity?.let {
                if (!SocialAppChecker.instance.isWeChatInstalled(this)) {
                    showToast("请安装微信")
                } else {
                    WeChatShareHelper.factory.activityOf(this).newShareRequest()
                        .setVideo(LinkMessage(it.title, it.content, it.url, it.imgUrl))
                        .setChannel(shareID)
                        .setListener(SimpleShareListener(this))
                        .share()
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // The subscription is tied to this activity through with(this). removeDeletedPhoto reports
        // whether it changed the list, so a redraw happens only when a photo was actually removed.
        EventBus.instance.with(this)
            .ofType(PreDelRefreshEvent::class.java)
            .subscribe {
                if (projectViewModel.removeDeletedPhoto(it?.photoID, adapter.data))
                    adapter.notifyDataSetChanged()
            }
        projectViewModel.photoList().observe(this) {
            updateList(it)
        }
        projectViewModel.shareInfo().observe(this) {
            handleShareUrl(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound as the layout's vm variable. binding must be assigned here
        // before setVariable or any view access below.
        binding = BindViewMangerV2.bindActivity<WtLayoutAcAllPhotoBinding>(
            this,
            BindingRequest(R.layout.wt_layout_ac_all_photo, BR.vm, projectViewModel)
        ) as WtLayoutAcAllPhotoBinding
        binding.setVariable(BR.adapter, adapter)

        projectViewModel.commonUi().bindLifecycle(this)
        projectViewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // The bus id and album type are set ahead of the refresh() call further down.
        projectViewModel.setBusId(teamEntity?.busId ?: intent.getStringExtra("crop_id") ?: "")
        projectViewModel.setAlbumType(teamEntity?.albumType ?: 0)
        binding.ivBack.onClick {
            finish()
        }

        binding.llShare.onClick {
            binding.llAirBubbles.hide()
            // Clearing the stored flag keeps the check below from showing the bubble again.
            CameraKVData.isShowAirBubblesAll = false

            // The chosen share type is kept in shareID, the range is set to the whole album and
            // share info is requested. The reply reaches handleShareUrl through the shareInfo
            // observer.
            ShareWechatDialog.show(supportFragmentManager) { shareType: Int ->
                shareID = shareType
                projectViewModel.setShareRange("all")
                projectViewModel.requestShareInfo()
            }
        }
        projectViewModel.refresh()

        if (CameraKVData.isShowAirBubblesAll){
            binding.llAirBubbles.show()
        }
        binding.llAirBubbles.onClick {
            binding.llAirBubbles.hide()
            CameraKVData.isShowAirBubblesAll = false
        }

        binding.llFind.onClick {
            FindPhotoActivity.start(this,teamEntity?.albumType ?: 0,teamEntity?.busId ?: intent.getStringExtra("crop_id"))
        }

        val emptyView = EmptyView(this)
        emptyView.setEmptyImage(R.mipmap.water_camera_ic_empty_photo)
        emptyView.setEmptyMgs("当前暂无照片")
        emptyView.setTextColorRes(R.color.color_8A8A99)
        emptyView.setTextTopMargin(0)
        adapter.setEmptyView(emptyView)

        // loadMore results come back through the photoList observer. In updateList, currentPage()
        // is no longer 1, so they take the append path.
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(xRecyclerView: XRecyclerView) {
                projectViewModel.loadMore()
            }
        })

        adapter.setPhotoClickListener(object : PhotoListCallback{
            override fun onPhotoPageLoaded(
                photoList: List<EveryDayPhotoEntity.PhotoBean>,
                page: Int,
                position: Int
            ) {
                clickedPosition = position

                // Opens the preview at the tapped page, with the same album type and bus id
                // fallbacks used elsewhere in this activity.
                PreviewPhotoActivity.start(
                    this@AllPhotoActivity,
                    photoList as java.util.ArrayList<EveryDayPhotoEntity.PhotoBean>,
                    page, teamEntity?.albumType ?: 0, teamEntity?.busId ?: intent.getStringExtra("crop_id") ?: ""
                )
            }

        })
    }


}
