/*
 * Binds album entries to a photo grid. Each cell loads item.url into ivPhoto with a failure
 * placeholder, tells the loader whether the entry is a video, and shows the member's remark and
 * num with a count unit.
 */
package com.daltato.water_camera.business.team.adapter

import android.widget.ImageView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeamMemberPhotoAdapter :
    BaseQuickAdapter<TeamMemberAlbumItem, BaseViewHolder>(R.layout.wt_item_team_member_photo) {
    override fun convert(holder: BaseViewHolder, item: TeamMemberAlbumItem) {
        ImageLoader.loadImage(
            context,
            item.url,
            R.mipmap.wt_icon_img_load_failed,
            0,
            holder.getView<ImageView>(R.id.ivPhoto),
            item.isVideo()
        )
        holder.setText(R.id.tvMemberName, item.remark)
        // num is turned into a string and the unit is appended, so 12 shows as "12张".
        holder.setText(R.id.tvNumber, item.num.toString() + "张")
    }
}
