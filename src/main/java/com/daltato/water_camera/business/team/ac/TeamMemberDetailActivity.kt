/*
 * Shows one team member's profile and that member's cloud photos in a paged, pull-to-refresh list,
 * with an edit button whose visibility depends on who is viewing. onCreate binds the layout, then
 * initView sets up MyProjectViewModel with page 1, album type 1, bus id and uid, and starts the
 * first refresh. The photoList observer either replaces or merges the adapter data depending on
 * the current page. Member info is requested again on every onResume through MemberEditViewModel,
 * and its memberInfo observer fills the avatar and name. EventBus events close the screen after a
 * member is deleted and remove photos deleted in preview.
 */
package com.daltato.water_camera.business.team.ac

import app.watermark7.WaterMemberState
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import appcore.ChannelChecker
import app.util.setOnSingleClickListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.team.entity.DeleteMemberEvent
import com.daltato.water_camera.business.team.entity.EditMemberRouterParam
import com.daltato.water_camera.business.team.vm.MemberEditViewModel
import com.daltato.water_camera.databinding.WtActivityTeamMemberDetaiBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshAndLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import eventbus.EventBus
import app.error.dialog.ErrorDialogHandler
import app.photo.callback.PhotoListCallback
import app.text2.TextHelper
import dialog.BindingRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamMemberDetailActivity : Hilt_TeamMemberDetailActivity() {
    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties below; any argument may
         * be null and then reads back as null.
         */
        fun start(context: Context, uid: String?, busId: String?, memberId: String?, creatorId: String?) {
            val intent = Intent(context, TeamMemberDetailActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("bus_id", busId)
            intent.putExtra("member_id", memberId)
            intent.putExtra("creator_id", creatorId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: com.daltato.water_camera.databinding.WtActivityTeamMemberDetaiBinding

    private val memberEditViewModel: MemberEditViewModel by viewModels()
    private val projectViewModel: MyProjectViewModel by viewModels()

    private var currentIndex = -1

    /**
     * Created on first access; its EmptyView is shown when the list holds no photos, and location
     * display is turned off for this list.
     */
    private val adapter: MyAllCloudPhotoListAdapter by lazy {
        MyAllCloudPhotoListAdapter().apply {
            val emptyView = EmptyView(this@TeamMemberDetailActivity)
            emptyView.setEmptyImage(R.mipmap.wt_icon_no_photo_empty_state)
            emptyView.setEmptyMgs("当前暂无照片")
            emptyView.setTextColorRes(R.color.color_8A8A99)
            setEmptyView(emptyView)

            setLocationEnabled(false)
        }
    }

    /**
     * Each value is read from the launching intent on first use and stays null if the caller
     * passed null.
     */
    private val uid by lazy<String?> { intent.getStringExtra("uid") }
    private val memberId by lazy<String?> { intent.getStringExtra("member_id") }
    private val creatorId by lazy<String?> { intent.getStringExtra("creator_id") }
    private val busId by lazy<String?> { intent.getStringExtra("bus_id") }

    override fun initObserve() {
        super.initObserve()
        //接收删除成员消息
        EventBus.with(this).of(DeleteMemberEvent::class.java).observe {
            // Only a successful deletion closes the screen; a failed one leaves the detail page
            // open.
            if (it?.isSuccess == true) {
                finish()
            }
        }
        //预览时删除照片
        EventBus.with(this).of(PreDelRefreshEvent::class.java).observe { refreshEvent ->
            if(projectViewModel.removeDeletedPhoto(refreshEvent?.photoID, adapter.data)){
                adapter.notifyDataSetChanged()
            }
        }
        // Loading indicators are stopped first whatever the result. A non-empty page 1 replaces
        // the list, while later pages go through mergePhotos against the current data and only the
        // returned items are appended. An empty page 1 clears the list so the empty view appears,
        // but an empty later page leaves the loaded photos as they are.
        projectViewModel.photoList.observe(this) { photoList ->
            binding.rv.finishRefreshAndLoadMore()

            if (photoList.size > 0) {
                if (projectViewModel.currentPage() == 1) {
                    adapter.setNewInstance(photoList.toMutableList())
                } else {
                    val filterList = projectViewModel.mergePhotos(adapter.data, photoList)
                    if (filterList.size > 0) {
                        adapter.addData(filterList)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                if (projectViewModel.currentPage() == 1) {
                    adapter.setNewInstance(mutableListOf())
                }
            }
            // When hasMore is false the list shows its no-more state; a pull-to-refresh resets
            // that state again.
            if (projectViewModel.hasMore()) {
                binding.rv.finishLoadMore()
            } else {
                binding.rv.setNoMoreData()
            }
        }
        memberEditViewModel.memberInfo.observe(this){
            //头像首位置显示成员，或文字
            if(it?.avatar.isNullOrEmpty()){
                binding.ivAvatar.setText(it?.remark)
            }else{
                binding.ivAvatar.setImageUrl(it?.avatar)
            }
            binding.tvName.setText(TextHelper.truncate(it?.remark,10))
        }
    }

    fun initView() {
        setTitle("成员详情")
        // Error handlers are attached before refresh() below, so that errors from the first load
        // are shown as dialogs.
        projectViewModel.commonUi().bindLifecycleOwner(this)
        projectViewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())

        memberEditViewModel.commonUi.attach(this)
        memberEditViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // Paging state must be set before refresh(); a missing bus id or uid is passed on as an
        // empty string.
        projectViewModel.setPage(1)
        projectViewModel.setAlbumType(1)
        projectViewModel.setBusId(busId ?: "")
        projectViewModel.setUid(uid ?: "")
        projectViewModel.refresh()

        // Viewing your own detail shows Edit only on the channel checked here; for someone else it
        // shows only when you created the team, for example when creatorId equals the logged-in
        // user id.
        if (uid == WaterMemberState.userId) {
            binding.tvEdit.visibility =
                if (ChannelChecker.isGcdkxjChannel()) View.VISIBLE else View.GONE
        } else {
            binding.tvEdit.visibility =
                if (creatorId == WaterMemberState.userId) View.VISIBLE else View.GONE
        }

        binding.rv.anchorAdapter(adapter)
        binding.rv.setOnRefreshAndLoadMoreListener(object : OnRefreshAndLoadMoreListener {
            override fun onRefresh(xRecyclerView: XRecyclerView) {
                // Clears an earlier no-more state so that load-more works again after the list is
                // reloaded.
                binding.rv.resetNoMoreData()
                projectViewModel.refresh()
            }

            override fun onLoadMore(xRecyclerView: XRecyclerView) {
                projectViewModel.loadMore()
            }
        })
        binding.tvEdit.setOnSingleClickListener {
            // Your own profile opens the personal data screen; any other member opens the member
            // editor with member, bus and user ids.
            if (uid == WaterMemberState.userId) {
                PersonalDataActivity.start(this)
            } else {
                EditDataActivity.start(this, EditMemberRouterParam(memberId, busId, uid))
            }
        }
        adapter.setPhotoClickListener(object : PhotoListCallback {
            override fun onPhotoPageLoaded(data: List<EveryDayPhotoEntity.PhotoBean>, position: Int, index: Int) {
                currentIndex = index
                // Album type and bus id are passed so the preview works in the same album; photos
                // deleted there come back through PreDelRefreshEvent.
                PreviewPhotoActivity.start(this@TeamMemberDetailActivity, data as ArrayList<EveryDayPhotoEntity.PhotoBean>, position, projectViewModel.albumType, projectViewModel.busId)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, since initView reads its views.
        binding =
            BindViewMangerV2
                .bindActivity(
                    this,
                    BindingRequest(R.layout.wt_activity_team_member_detai, 0, null),
                ) as WtActivityTeamMemberDetaiBinding

        initView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so changes made in the edit screens show up when the user returns
        // here.
        refreshMemberParam()
    }

    private fun refreshMemberParam() = memberEditViewModel.editMember(EditMemberRouterParam(memberId, busId, uid))
}
