/*
 * Binds each TeamMedia entry to a row with the poster's avatar or name, a truncated remark, a
 * nested three-column grid of its resources and a location label. The nested grid keeps its layout
 * manager and TeamMediaAdapter across rebinds and only swaps in a fresh copy of the resources.
 * Taps on a grid cell are forwarded to onItemClick with the row's item and the cell's position.
 * Taps on the avatar and location views are registered as child clicks for the host to handle.
 */
package com.daltato.water_camera.business.team.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screen.DensityUtils
import app.text2.TextHelper
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamMedia
import com.daltato.water_camera.view.GridSpaceItemDecoration
import com.daltato.water_camera.view.ImageTextAvatarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeamMediaListAdapter :
    BaseQuickAdapter<TeamMedia, BaseViewHolder>(R.layout.wt_item_team_media_list) {

    /**
     * One decoration instance is shared by every nested grid; it is built on first bind because
     * converting 3dp to pixels reads the adapter's context.
     */
    private val spaceDecoration by lazy {
        val decoration = GridSpaceItemDecoration(
            3, DensityUtils.dipToPx(context, 3f), false
        )
        decoration
    }

    init {
        addChildClickViewIds(R.id.itvAvatar)
        addChildClickViewIds(R.id.tvLocation)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: TeamMedia) {

        val avatarView = holder.getView<ImageTextAvatarView>(R.id.itvAvatar)
        // An empty avatar URL falls back to drawing the remark as text in the same view.
        if (item.avatar.isNotEmpty()) {
            avatarView.setImageUrl(item.avatar)
        } else {
            avatarView.setText(item.remark)
        }
        holder.setText(
            R.id.tvName,
            TextHelper.truncate(item.remark, 10)
        )
        val mediaListRecyclerView = holder.getView<RecyclerView>(R.id.rvMedia)
        // Rows are recycled, so the layout manager and adapter are created only the first time
        // this holder's grid is bound, and later binds reuse them.
        if (mediaListRecyclerView.layoutManager == null) {
            mediaListRecyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        if (mediaListRecyclerView.adapter == null) {
            // toMutableList always builds a new list, so the nested adapter never shares
            // item.resources itself.
            mediaListRecyclerView.adapter = TeamMediaAdapter(item.resources.toMutableList())
        } else {
            (mediaListRecyclerView.adapter as? TeamMediaAdapter)?.setNewInstance(item.resources.toMutableList())
        }
        (mediaListRecyclerView.adapter as? TeamMediaAdapter)?.setOnItemClickListener { _, _, position ->
            onItemClick?.invoke(item, position)
        }
        // A decoration can be added more than once, so removing it first stops a rebound grid from
        // stacking the same spacing again.
        mediaListRecyclerView.removeItemDecoration(spaceDecoration)
        mediaListRecyclerView.addItemDecoration(spaceDecoration)
        val tvLocation = holder.getView<TextView>(R.id.tvLocation)
        tvLocation.text = item.area.ifEmpty { "未获取到地点信息" }
        // The location pin is always shown, while the trailing arrow appears only when an area is
        // present.
        tvLocation.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_dw_grown_local,0,
            if (item.area.isNotEmpty()) R.mipmap.wt_icon_cloud_local_arrow else 0, 0
        )
    }

    /**
     * Set by the host; called with the row's TeamMedia and the index of the tapped cell within
     * that row's resources.
     */
    var onItemClick: ((TeamMedia, Int) -> Unit)? = null



}
