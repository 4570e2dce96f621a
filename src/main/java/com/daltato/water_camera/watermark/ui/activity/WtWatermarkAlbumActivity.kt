/*
 * Shows the album as a four-column grid of images grouped under date headers, newest first, and
 * opens a single-photo viewer when an image is tapped. findAlbum starts the load. initObserve then
 * formats each image's date, sorts the images, groups them into header and image rows for the
 * adapter and keeps the sorted list in images. The tap handler turns an adapter position into an
 * index in that list by subtracting the headers before it. Delete events remove the row, its entry
 * in images and any header left with no images under it. Use events, and delete events with a
 * negative index, close the screen.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ThrottledItemClickListener
import app.date.DateUtil
import app.error.dialog.ErrorDialogHandler
import app.util.hide
import app.util.show
import app.watermark3.formatTimestampGmt8
import appcore.ChannelChecker
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtActivityWatermarkAlbumBinding
import com.daltato.water_camera.watermark.entity.ImageUseEvent
import com.daltato.water_camera.watermark.entity.LocalImageDeleteEvent
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.daltato.water_camera.watermark.ui.adapter.WtLocalAlbumAdapter
import com.daltato.water_camera.watermark.vm.WatermarkAlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import eventbus.EventBus as EventCenter
import model.AlbumItem

@AndroidEntryPoint
class WtWatermarkAlbumActivity : Hilt_WtWatermarkAlbumActivity() {

    private val viewModel: WatermarkAlbumViewModel by viewModels()
    /**
     * Starts empty; rows only arrive through setNewData once the view model delivers images.
     */
    private val adapter: WtLocalAlbumAdapter by lazy {
        WtLocalAlbumAdapter(arrayListOf())
    }
    lateinit var binding: WtActivityWatermarkAlbumBinding

    /**
     * 原始图片列表
     */
    var images: MutableList<WatermarkImage>? = null
    /**
     * Defaults to true when the extra is absent; the same value goes to findAlbum and to the
     * single-photo viewer.
     */
    private val isOnlyImage by lazy {
        intent.getBooleanExtra("isOnlyImage", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            BindViewMangerV2.bindActivity(
                this,
                BindingRequest(R.layout.wt_activity_watermark_album, BR.viewModel, viewModel)
            ) as WtActivityWatermarkAlbumBinding
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        title = "选择照片"
        // Results come back through viewModel.images and viewModel.hasData, observed in
        // initObserve.
        viewModel.findAlbum(this, isOnlyImage)
        binding.llAlbumList.layoutManager = GridLayoutManager(this, 4)
        binding.llAlbumList.adapter = adapter
        adapter.setOnItemChildClickListener(ThrottledItemClickListener { _, _, position ->
            val data = (adapter.getItem(position) as? AlbumItem)
            //统计点击项及之前的header数量，用于换算图片下标
            var headerCount = 0
            // Walks rows from the top, counting headers, until it reaches the row whose image path
            // matches the tapped one. For rows [H, I0, I1, H, I2], a tap at position 4 counts two
            // headers, giving index 2 into images.
            for (index in adapter.data.indices) {
                val item = adapter.data[index] as? AlbumItem
                if (item?.isHeader == true) {
                    headerCount++
                }
                if ((data?.t as? WatermarkImage)?.path == (item?.t as? WatermarkImage)?.path) {
                    break
                }
            }
            val tempPosition = position - headerCount
            // A negative index cannot address the images list, so the viewer is not opened.
            if (tempPosition >= 0) {
                WtSeeSinglePhotoActivity.start(
                    this,
                    tempPosition,
                    isOnlyImage,
                    (data?.t as? WatermarkImage)?.path
                )
            }
        })
        EventCenter.with(this).ofType(LocalImageDeleteEvent::class.java).subscribe {
            if (it != null) {
                // A negative index asks for the whole screen to close rather than a single
                // removal.
                if (it.index < 0) {
                    finish()
                } else {
                    // The label lets the return below stop forEachIndexed after the first match,
                    // since adapter.data has already been changed by then.
                    run breaking@{
                        adapter.data.forEachIndexed { index, tem ->
                            val item = tem as AlbumItem
                            if (!item.isHeader && (item.t as WatermarkImage).path == it.bean?.path) {
                                if (index + 1 <= adapter.itemCount) {
                                    val isLast = index + 1 == adapter.itemCount
                                    //先删除图片
                                    adapter.data.removeAt(index)
                                    // The image is removed from images as well, so later tap
                                    // positions still line up with the list passed to the viewer.
                                    adapter.notifyItemRemoved(index)
                                    //从原始集合里面删除数据
                                    images?.run {
                                        val image = find { image ->
                                            image.path == it.bean?.path
                                        }
                                        image?.let {
                                            images?.remove(it)
                                        }
                                    }
                                    //判断上一个是不是header
                                    val lastItem = adapter.getItem(index - 1) as? AlbumItem
                                    if (lastItem?.isHeader == true) {
                                        //如果下一个是head或者当前是最后一个，则删除上一个header，因为上一个聊日期下面没有图片了
                                        val nextItem = adapter.getItem(index) as? AlbumItem
                                        if (nextItem?.isHeader == true || isLast) {
                                            adapter.data.removeAt(index - 1)
                                            adapter.notifyItemRemoved(index - 1)
                                        }
                                    }
                                }
                                return@breaking
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.images.observe(this) {
            it.forEach { image ->
                val time = image.time
                // Times are normalised to milliseconds before formatting, so each image gets a day
                // string such as 2023年05月01日 in GMT+8.
                val timeMillis = DateUtil.normalizeToMillis(time)
                val formatTimestamp = timeMillis.formatTimestampGmt8("yyyy年MM月dd日")
                image.dateString = formatTimestamp
            }
            // Sorted newest first. groupBy keeps first-seen order, so date groups also come out
            // newest first.
            if (it.size > 1) {
                it.sortWith { t1, t2 ->
                    t2.time.compareTo(t1.time)
                }
            }
            val group = it.groupBy { image ->
                image.dateString
            }
            val items = ArrayList<AlbumItem>()
            group.forEach { (date, images) ->
                if (date != null) {
                    // The header text is the date followed by the image count for that day, e.g.
                    // "2023年05月01日 (3张)".
                    val countLabel = SpannableString("(${images.size}张)")
                    items.add(AlbumItem(true, "$date $countLabel"))
                }
                val imageItems = images.map { image -> (AlbumItem(image)) }
                items.addAll(imageItems)
            }
            adapter.setNewData(items)
            // Keeps the sorted list, whose order matches the image rows in the adapter, so click
            // positions and delete events can index into it.
            this.images = it
        }
        EventCenter.with(this).ofType(ImageUseEvent::class.java).subscribe {
            finish()
        }
        viewModel.hasData.observe(this) {
            if (it) {
                findViewById<LinearLayout>(R.id.llAlbumNoData)?.hide()
                findViewById<RecyclerView>(R.id.llAlbumList)?.show()
            } else {
                findViewById<LinearLayout>(R.id.llAlbumNoData)?.show()
                findViewById<RecyclerView>(R.id.llAlbumList)?.hide()
            }
        }
    }

    companion object {

        fun start(activity: FragmentActivity, isOnlyImage: Boolean?) {
            val intent = Intent(activity, WtWatermarkAlbumActivity::class.java)
            // When the caller passes null, the default depends on the channel check: false on the
            // matching channel, true otherwise.
            intent?.putExtra(
                "isOnlyImage",
                isOnlyImage ?: !ChannelChecker.isGcdkxjChannel()
            )
            activity.startActivity(intent)
        }
    }
}
