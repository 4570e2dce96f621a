/*
 * Shows the results of a photo search as a paged list. The launcher passes the date range, the
 * watermark label and the filter ids as Intent extras. onCreate copies them into
 * MyProjectViewModel and asks for the first page, and the pagePhotos observer either replaces or
 * extends the adapter's data depending on the page the view model is on. Scrolling to the bottom
 * asks for the next page, and tapping a photo opens the preview screen. A delete event sent from
 * that preview removes the row here, and totalCount keeps the count label in step with these
 * changes.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.CloudPhotoAdapter
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.databinding.WtLayoutAcFindPhotoResultBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.recyclerview.xrecyclerview.OnLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import app.util.hide
import app.util.show

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class FindPhotoResultActivity : Hilt_FindPhotoResultActivity() {
    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. With a null context no
         * screen is started.
         */
        fun start(
            context: Context?,
            startDate: String,
            endDate: String,
            useWaterMark: String,
            corpId: String,
            wmId: IntArray,
            busId: String?,
            albumType: Int
        ) {
            val intent = Intent(context, FindPhotoResultActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("use_water_mark", useWaterMark)
            intent.putExtra("corp_id", corpId)
            intent.putExtra("wm_id", wmId)
            intent.putExtra("bus_id", busId)
            intent.putExtra("album_type", albumType)
            context?.startActivity(intent)
        }
    }


    lateinit var binding: WtLayoutAcFindPhotoResultBinding
    private val viewModel: MyProjectViewModel by viewModels()
    private val photoAdapter = CloudPhotoAdapter(false)
    /**
     * Seeded from viewModel.totalCount when page 1 arrives and lowered by one for each delete
     * event. The count label is built from this value, not from the adapter's size.
     */
    private var totalCount = 0
    //防止重复点击
    private var lastClickTime = 0L

    /**
     * Swallows a finger release that comes within 500 ms of the last accepted one. For example,
     * releases at 1000 ms and 1300 ms: the second returns true, so no view sees it. Only accepted
     * releases move lastClickTime, and every other action passes through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null){
            return super.dispatchTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_UP){
            if (System.currentTimeMillis() - lastClickTime > 500L){
                lastClickTime = System.currentTimeMillis()
                return super.dispatchTouchEvent(ev)
            }
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.pagePhotos.observe(this) {
            // Page 1 means a fresh search, so the total is reset and the list is replaced. Any
            // later page is appended, and a null page appends nothing.
            if (viewModel.currentPage == 1) {
                totalCount = viewModel.totalCount
                updateCountText()
                photoAdapter.setNewInstance(it?.toMutableList())
            } else {
                photoAdapter.addData(it.orEmpty())
            }
            // finishLoadMore lets the next scroll trigger another load, while setNoMoreData ends
            // paging for this list.
            if (viewModel.hasMore) {
                binding.recyclerView.finishLoadMore()
            } else {
                binding.recyclerView.setNoMoreData()
            }
        }
    }

    fun initRecyclerView() {
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(xRecyclerView: XRecyclerView) {
                viewModel.loadMore()
            }
        })
        // Hands the preview the adapter's whole list as an ArrayList, along with the tapped
        // position, so it can start on that photo.
        photoAdapter.setOnItemClickListener { _, _, position ->
            PreviewPhotoActivity.start(
                this,
                photoAdapter.data as ArrayList<EveryDayPhotoEntity.PhotoBean>,
                position,
                albumType = viewModel.albumType,
                busId = viewModel.busId
            )
        }
        // The adapter shows this view in place of rows while its data is empty.
        val emptyView = EmptyView(this)
        emptyView.setEmptyImage(R.mipmap.water_camera_ic_empty_photo)
        emptyView.setEmptyMgs("当前暂无照片")
        emptyView.setTextColorRes(R.color.color_8A8A99)
        emptyView.setTextTopMargin(0)
        photoAdapter.setEmptyView(emptyView)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity<WtLayoutAcFindPhotoResultBinding>(
            this, BindingRequest(
                R.layout.wt_layout_ac_find_photo_result,
                BR.viewModel,
                viewModel
            )
        )
        binding.setVariable(BR.adapter, photoAdapter)
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        setTitle("搜索结果")
        val startDate = intent.getStringExtra("start_date")
        val endDate = intent.getStringExtra("end_date")
        val useWaterMark = intent.getStringExtra("use_water_mark")
        val wmId = intent.getIntArrayExtra("wm_id")
        // A missing extra falls back to an empty array or string, and album_type falls back to 0.
        viewModel.setWmIds(wmId ?: IntArray(0))
        viewModel.setStartDate(startDate ?: "")
        viewModel.setEndDate(endDate ?: "")
                viewModel.setAlbumType(intent.getIntExtra("album_type", 0))
        viewModel.setBusId(intent.getStringExtra("bus_id") ?: "")
        // Dashes in both dates become dots. A missing extra prints as "null".
        binding.tvDate.text =
            "${startDate?.replace("-", ".")}-${endDate?.replace("-", ".")}"
        binding.tvWaterMark.text = useWaterMark
        initRecyclerView()

        // a photo deleted in the preview screen is removed from this list too
        EventBus.with(this)
            .of(PreDelRefreshEvent::class.java)
            .observe {
                it ?: return@observe
                // currentIndex is used directly as the adapter position, so it must still match
                // this list's order.
                photoAdapter.data.removeAt(it.currentIndex)
                photoAdapter.notifyItemRemoved(it.currentIndex)
                totalCount--
                updateCountText()
            }

        // Runs after all the setters, so the first request already carries the filters. The result
        // comes back through the pagePhotos observer.
        viewModel.refresh()
    }

    private fun updateCountText() {
        // Zero or less hides the label. For example, deleting the only photo takes totalCount from
        // 1 to 0, and the label disappears.
        if (totalCount <= 0) {
            binding.tvNumber.hide()
        } else {
            binding.tvNumber.show()
            binding.tvNumber.text =
                "共搜到：${totalCount}张照片"
        }
    }
}
