/*
 * Binds a day's photos and videos to grid cells, each with a thumbnail, a play badge for videos
 * and an optional capture time. MyAllCloudPhotoListAdapter uses it, with default settings, as the
 * inner grid of each time-axis row.
 */
package com.daltato.water_camera.business.cloud_photo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.picture2.ImageLoader
import app.date.DateUtil
import app.date.formatTimestampGmt8
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Only true shows the time label; false or null hides it.
 */
class CloudPhotoAdapter(val isShowTime : Boolean? = true) : BaseQuickAdapter<EveryDayPhotoEntity.PhotoBean, BaseViewHolder>(R.layout.water_camera_layout_item_my_project_photo) {
    override fun convert(holder: BaseViewHolder, item: EveryDayPhotoEntity.PhotoBean) {
        holder.getView<ImageView>(R.id.ivImage).also {
            ImageLoader.display(
                context,
                item.url,
                R.mipmap.wt_icon_img_load_failed,
                0,
                it,
                item.isVideo()
            )
            holder.getView<View>(R.id.ivPlay).visibility= if (item.isVideo()) View.VISIBLE else View.GONE
        }
        with(holder.getView<TextView>(R.id.tvTime)){
            // A missing takeTime falls back to 0. DateUtil normalizes the value to milliseconds
            // and formatTimestampGmt8 renders it as hours and minutes. The text is set even when
            // the label is hidden.
            text = formatTimestampGmt8(DateUtil.instance.normalizeToMillis(item.takeTime ?: 0L),"HH:mm")
            visibility= if (isShowTime == true) View.VISIBLE else View.GONE
        }
    }
}
