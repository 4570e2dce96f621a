/*
 * Shows a paged list of cloud photos filtered by one team and a set of watermark ids, and lets the
 * user share it to WeChat. start packs the team, the id array and the title into the Intent, and
 * onCreate reads them back into MyProjectViewModel, binds the layout and triggers the first
 * refresh. The view model's photoList and shareInfo LiveData then drive the adapter and the share
 * flow. A PreDelRefreshEvent from the event bus removes a deleted photo from the shown list.
 * Whether the tip bubble is visible is kept across launches in CameraKVData.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.photo.callback.PhotoListCallback
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtLayoutAcWaterMarkPhotoDetailBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.daltato.wm.util.SimpleShareListener
import dialog.BindingRequest
import dagger.hilt.android.AndroidEntryPoint
import eventbus.EventBus as AppEventBus
import app.error.dialog.ErrorDialogHandler
import app.message.LinkMessage
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import app.util.hide
import app.util.show
import com.daltato.widget.view.BR

@AndroidEntryPoint
class WaterMarkPhotoDetailActivity : Hilt_WaterMarkPhotoDetailActivity() {

    companion object {
        /**
         * The extra keys written here must match those read by teamEntity and onCreate; team may
         * be null, and the view model then gets an empty busId and albumType 0.
         */
        fun start(context: Context, team: TeamListEntity.TeamEntity?, wmId: IntArray, wmName: String) {
            val starter = Intent(context, WaterMarkPhotoDetailActivity::class.java)
            starter.putExtra("team", team)
            starter.putExtra("wm_id", wmId)//参数id
            starter.putExtra("wm_name", wmName)//参数name
            context.startActivity(starter)
        }
    }


    /**
     * Read once on first access; it is null when the activity was started without a team extra.
     */
    val teamEntity by lazy {
        intent?.getParcelableExtra<TeamListEntity.TeamEntity>("team")
    }


    override fun isCustomToolbar() = true

    lateinit var binding:WtLayoutAcWaterMarkPhotoDetailBinding

    val viewModel:MyProjectViewModel by viewModels()

    /**
     * Location display is turned off for the items; the same instance is bound to the layout as
     * the adapter variable and fed by the photoList observer.
     */
    val photoAdapter by lazy {
        MyAllCloudPhotoListAdapter().apply {
            setLocationEnabled(false)
        }
    }


    override fun initObserve() {
        super.initObserve()
        //刷新卡片
        AppEventBus.with(this)
                .ofType(PreDelRefreshEvent::class.java)
                .observe {
                    // The adapter redraws only when removeDeletedPhoto reports a change, so events
                    // for photos that are not in this list cause no refresh.
                    if (viewModel.removeDeletedPhoto(it?.photoID, photoAdapter.data)){
                        photoAdapter.notifyDataSetChanged()
                    }
                }
        //列表回调
        viewModel.photoList.observe(this) {
            // Stops both the refresh and the load-more spinners before data is applied, whichever
            // of them started the request.
            binding.recyclerView.finishRefreshAndLoadMore()
            if(it.isNotEmpty()){
                // Page 1 replaces the whole list; later pages go through mergePhotos with the
                // current data, and only what it returns is appended. An empty page 1 clears the
                // list so the empty view shows, while an empty later page leaves the list as it
                // is.
                if (viewModel.currentPage() == 1){
                    photoAdapter.setNewInstance(it.toMutableList())
                }else{
                    val data = viewModel.mergePhotos(photoAdapter.data, it)
                    //更新adpater
                    if (data.isNotEmpty()){
                        photoAdapter.addData(data)
                    }
                    photoAdapter.notifyDataSetChanged()
                }
            }else if (viewModel.currentPage() == 1){
                photoAdapter.setNewInstance(arrayListOf())
            }

            // Decides whether the footer keeps accepting load-more or switches to the no-more-data
            // state.
            if(viewModel.hasMore()){
                binding.recyclerView.finishLoadMore()
            }else{
                binding.recyclerView.setNoMoreData()
            }
        }
        //分享回调
        viewModel.shareInfo.observe(this){
            // Only a Success result starts a share; other Resource states are ignored by this
            // observer.
            if (it is Resource.Success){
                it.data?.run {
                    // Without WeChat installed, the share stops with a toast before any request is
                    // built.
                    if (!SocialAppChecker.instance.isWeChatInstalled(this@WaterMarkPhotoDetailActivity)) {
                        showToast("请安装微信")
                        return@observe
                    }
                    // The channel comes from shareMode, which the dialog sets just before
                    // requestShareInfo.
                    WeChatShareHelper.factory.activityOf(this@WaterMarkPhotoDetailActivity)
                            .newShareRequest()
                            .setVideo(LinkMessage(title, content, url, imgUrl))
                            .setChannel(shareMode)
                            .setListener(SimpleShareListener(this@WaterMarkPhotoDetailActivity))
                            .share()
                }
            }
        }
    }


    /**
     * Overwritten by the dialog's choice before each share request.
     */
    var shareMode: Int = 3


    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        //关闭提示
        binding.llAirBubbles.onClick {
            binding.llAirBubbles.hide()
            // Persisting false keeps the bubble hidden on later launches, because onCreate shows
            // it only while the flag is true.
            CameraKVData.isShowAirBubblesClassify = false
        }
        //返回
        binding.ivBack.onClick {
            finish()
        }
        binding.tvShare.onClick{
            binding.llAirBubbles.hide()
            CameraKVData.isShowAirBubblesClassify = false
            // The callback receives the chosen channel and stores it before requesting share info,
            // so the shareInfo observer reads the new value.
            ShareWechatDialog.show(supportFragmentManager) {
                shareMode = it
                viewModel.setShareSource("wmc")
                viewModel.requestShareInfo()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_layout_ac_water_mark_photo_detail,
                BR.vm, viewModel)) as WtLayoutAcWaterMarkPhotoDetailBinding
        binding.setVariable(BR.adapter,photoAdapter)
        viewModel.commonUi().bindLifecycle(this)
        viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        bindClickListeners()
        // The view model's filters must be set before refresh, which loads page 1 with them.
        viewModel.setBusId(teamEntity?.busId.orEmpty())
        viewModel.setAlbumType(teamEntity?.albumType ?: 0)
        // A missing id extra becomes an empty array rather than null.
        viewModel.setWmIds(intent.getIntArrayExtra("wm_id") ?: IntArray(0))
        binding.tvTitle.text = intent.getStringExtra("wm_name") ?: "查看照片"
        viewModel.refresh()

        if(CameraKVData.isShowAirBubblesClassify){
            binding.llAirBubbles.show()
        }
        // Each scroll to the end asks the view model for the next page, and the results arrive
        // through the same photoList observer.
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(xRecyclerView: XRecyclerView) {
                viewModel.loadMore()
            }
        })
        //列表展示
        photoAdapter.setEmptyView(EmptyView(this@WaterMarkPhotoDetailActivity).apply {
            setEmptyImage(R.mipmap.water_camera_ic_empty_photo)
            setEmptyMgs("当前暂无照片")
            setTextColorRes(R.color.color_8A8A99)
            setTextTopMargin(0)
        })
        photoAdapter.setPhotoClickListener(object : PhotoListCallback {
            override fun onPhotoPageLoaded(photoBeans: List<EveryDayPhotoEntity.PhotoBean>, page: Int, position: Int) {
                // The tapped position is stored in selectedIndex before the preview opens.
                selectedIndex = position
                // The list is passed as an ArrayList, together with the page and the same album
                // type and busId fallbacks used to set up the view model.
                PreviewPhotoActivity.start(this@WaterMarkPhotoDetailActivity,
                    photoBeans as ArrayList<EveryDayPhotoEntity.PhotoBean>,
                    page,
                        teamEntity?.albumType ?: 0,
                        teamEntity?.busId.orEmpty())
            }
        })

    }

    /**
     * -1 means no photo has been opened yet; it is set from the photo click callback.
     */
    var selectedIndex: Int = -1//当前选中的Item

}
