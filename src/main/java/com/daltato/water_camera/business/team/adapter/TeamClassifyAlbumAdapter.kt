/*
 * Binds classified album entries to rows with a preview from item.url, which falls back to the
 * load-failed image and takes the isVideo flag, plus a title and a count with a unit suffix.
 */
package com.daltato.water_camera.business.team.adapter

import android.widget.ImageView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntityItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeamClassifyAlbumAdapter :
    BaseQuickAdapter<TeamClassifyAlbumEntityItem, BaseViewHolder>(R.layout.wt_item_classify_photo) {
    override fun convert(holder: BaseViewHolder, item: TeamClassifyAlbumEntityItem) {
        ImageLoader.load(
            context,
            item.url,
            R.mipmap.wt_icon_img_load_failed,
            0,
            holder.getView<ImageView>(R.id.ivPre),
            item.isVideo,
        )
        // The suffix depends on type: "wmc" gives 个, "member" gives 人 and any other value gives 张.
        // For example, num 5 with type "member" shows "5人".
        val typeStr = when (item.type) {
            "wmc" -> "个"
            "member" -> "人"
            else -> "张"
        }
        holder.setText(R.id.tvTitle, item.title)
            .setText(
                R.id.tvNumber,
                item.num.toString() + typeStr,
            )
    }
}
