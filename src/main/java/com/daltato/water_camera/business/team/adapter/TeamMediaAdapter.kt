/*
 * Shows a caller-supplied list of Resource items as thumbnails. Each one loads from item.url with
 * the load-failed image as fallback, gets a play badge when it is a video, and shows its hm value
 * as time text.
 */
package com.daltato.water_camera.business.team.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.Resource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeamMediaAdapter(list: MutableList<Resource>) :
    BaseQuickAdapter<Resource, BaseViewHolder>(R.layout.water_camera_layout_item_my_project_photo, list) {
    override fun convert(holder: BaseViewHolder, item: Resource) {
        ImageLoader.load(
            context,
            item.url,
            R.mipmap.wt_icon_img_load_failed,
            0,
            holder.getView<ImageView>(R.id.ivImage),
            item.isVideo()
        )
        // Visibility is set on every bind, so a recycled holder never keeps the play badge from an
        // earlier video item.
        holder.getView<View>(R.id.ivPlay).isVisible = item.isVideo()
        holder.getView<TextView>(R.id.tvTime).text = item.hm
    }
}
