/*
 * Shows one member's cloud photos in a paged, refreshable list and lets the user share that album
 * through WeChat. onCreate sets up MyProjectViewModel with the page, album type, bus id and uid,
 * then starts the first refresh. Pull-to-refresh and load-more call back into the same view model,
 * and its photoList LiveData delivers results to onListLoaded. Tapping a photo opens
 * PreviewPhotoActivity, and a later PreDelRefreshEvent removes the deleted photo from the list.
 * Sharing stores the scene picked in the dialog, asks MemberPhotoDetailViewModel for share info,
 * and onShareInfo sends the link with that scene.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.business.team.entity.ShareMemberAlbumRequestParam
import com.daltato.water_camera.business.team.vm.MemberPhotoDetailViewModel
import com.daltato.water_camera.databinding.WtActivityMemberPhotoDetailBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshAndLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.daltato.wm.business.share.entity.ShareInfoEntity
import com.daltato.wm.util.SimpleShareListener
import dagger.hilt.android.AndroidEntryPoint
import app.message.LinkMessage
import app.photo.callback.PhotoListCallback
import app.share.SocialAppChecker
import share.core.WeChatShareHelper
import app.error.dialog.ErrorDialogHandler
import com.daltato.widget.view.BR
import dialog.BindingRequest
import eventbus.EventBus

@AndroidEntryPoint
class MemberPhotoDetailActivity : Hilt_MemberPhotoDetailActivity() {

    private val byViewModels: MyProjectViewModel by viewModels()
    private val shareViewModel: MemberPhotoDetailViewModel by viewModels()
    /**
     * Location display is switched off for this list, and the adapter is created on first use
     * inside onCreate.
     */
    private val adapter: MyAllCloudPhotoListAdapter by lazy {
        MyAllCloudPhotoListAdapter().apply {
            setLocationEnabled(false)
        }
    }
    /**
     * Extras are read lazily from the launching intent. A missing extra becomes an empty string,
     * so the setters and the share request always receive non-null values.
     */
    private val albumId by lazy {
        intent.getStringExtra("album_id") ?: ""
    }
    private val busId by lazy {
        intent.getStringExtra("bus_id") ?: ""
    }
    private val uid by lazy {
        intent.getStringExtra("uid") ?: ""
    }
    /**
     * Holds the day index of the last tapped photo, and stays -1 until a photo is tapped.
     */
    private var position = -1

    // share scene, replaced by the one picked in the share dialog
    private var shareScene = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before bindClicks or any observer
        // touches it. The layout is bound with byViewModels as its model variable.
        binding =
            BindViewMangerV2.bindActivity(
                this,
                BindingRequest(R.layout.wt_activity_member_photo_detail, BR.model, byViewModels)
            ) as WtActivityMemberPhotoDetailBinding


        binding.setVariable(BR.adapter, adapter)

        // Starting at page 1 makes onListLoaded replace the adapter data on the first response
        // instead of merging into it.
        byViewModels.setPage(1)

        byViewModels.setAlbumType(1)

        byViewModels.setBusId(busId)

        byViewModels.setUid(uid)

        byViewModels.commonUi().bindLifecycle(this)

        byViewModels.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())

        bindClicks()

        // The result does not come back here. It arrives through the photoList observer registered
        // in initObserve.
        this.byViewModels.refresh()
        binding.recyclerView.run {
            setOnRefreshAndLoadMoreListener(object : OnRefreshAndLoadMoreListener {
                override fun onRefresh(xRecyclerView: XRecyclerView) {
                    byViewModels.refresh()
                }

                override fun onLoadMore(xRecyclerView: XRecyclerView) {
                    byViewModels.loadMore()
                }
            })
        }



        val emptyView = EmptyView(this).apply {
            setEmptyImage(R.mipmap.water_camera_ic_empty_photo)
            setEmptyMgs("当前暂无照片")
            setTextColorRes(R.color.color_8A8A99)
            setTextTopMargin(0)
        }
        adapter.setEmptyView(emptyView)
        adapter.setPhotoClickListener(object : PhotoListCallback {
            override fun onPhotoPageLoaded(
                photoList: List<EveryDayPhotoEntity.PhotoBean>,
                photoPosition: Int,
                daysIdx: Int
            ) {
                position = daysIdx
                // The cast needs the adapter to pass an ArrayList, otherwise it throws
                // ClassCastException.
                PreviewPhotoActivity.start(
                    this@MemberPhotoDetailActivity,
                    photoList as ArrayList<EveryDayPhotoEntity.PhotoBean>,
                    photoPosition,
                    byViewModels.albumType,
                    byViewModels.busId
                )
            }
        })
    }

    private fun bindClicks() {
        binding.backButton.onClick {
            finish()
        }
        // The scene from the dialog is stored before the request is sent, so the later onShareInfo
        // call shares to the scene the user picked.
        binding.shareButton.onClick {
            CameraKVData.isShowAirBubblesClassify = false
            ShareWechatDialog.show(supportFragmentManager) {
                shareScene = it
                byViewModels.setShareSource("wmc")
                shareViewModel.requestShare(ShareMemberAlbumRequestParam(albumId, busId, uid, 1))
            }
        }
    }

    /**
     * With page 1 and three items, the adapter data is replaced by those three. On later pages,
     * mergePhotos returns only the entries to append and the list is redrawn in full. An empty
     * result clears the list on page 1 and leaves it unchanged on later pages.
     */
    private fun onListLoaded(list: List<TimeAxisPhotoEntity>) {
        binding.recyclerView.finishRefreshAndLoadMore()
        if (list.size > 0) {
            if (byViewModels.getPage() == 1) {
                adapter.setNewInstance(list.toMutableList())
            } else {
                val addList = byViewModels.mergePhotos(adapter.data, list)
                if (addList.size > 0) {
                    adapter.addData(addList)
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            if (byViewModels.getPage() == 1) {
                adapter.setNewInstance(arrayListOf())
            }
        }
        // The footer state depends only on hasMore: either loading can continue, or "no more data"
        // is shown.
        if (byViewModels.hasMore()) {
            binding.recyclerView.finishLoadMore()
        } else {
            binding.recyclerView.setNoMoreData()
        }
    }

    override fun initObserve() {
        super.initObserve()
        EventBus.with(this)
            .of(PreDelRefreshEvent::class.java)
            .observe {
                // removeDeletedPhoto reports whether the adapter data changed, so a redraw happens
                // only when something was removed. The event's photoID may be null.
                if (byViewModels.removeDeletedPhoto(it?.photoID, adapter.data)) {
                    adapter.notifyDataSetChanged()
                }
            }
        byViewModels.photoList()
            .observe(this, Observer(::onListLoaded))

        shareViewModel.shareInfo.observe(this) {
            onShareInfo(it)
        }
    }

    /**
     * A null entity is ignored. If WeChat is missing, only a toast is shown and no share request
     * is built.
     */
    private fun onShareInfo(shareInfoEntity: ShareInfoEntity?) {
        shareInfoEntity?.let {
            if (!SocialAppChecker.isWeChatInstalled(this)) {
                showToast("请安装微信")
            } else {
                val message = LinkMessage(it.title, it.content, it.url, it.imgUrl)
                WeChatShareHelper.activityOf(this)
                    .newShareRequest()
                    .setVideo(message)
                    .setChannel(shareScene)
                    .setListener(SimpleShareListener(this))
                    .share()
            }
        }
    }


    private lateinit var binding: WtActivityMemberPhotoDetailBinding
    override fun isCustomToolbar(): Boolean {
        return true
    }

    companion object {
        /**
         * Null ids can be passed in, because the lazy getters above turn absent extras into empty
         * strings.
         */
        fun start(
            context: Context,
            busId: String?,
            uid: String?,
            albumId: String?
        ) {
            val intent = Intent(context, MemberPhotoDetailActivity::class.java)
            intent.putExtra("bus_id", busId)
            intent.putExtra("album_id", albumId)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }
}
