/*
 * Binds a sectioned album list, where each AlbumItem is either a header row or a media row.
 * BaseSectionQuickAdapter decides the row type per item and calls convertHeader for headers and
 * convert for content. Content rows load the file at item.t.path into the thumbnail with Glide and
 * show a play badge for videos. Header rows split one header string into a time label and a count
 * label.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import model.AlbumItem
import java.io.File

class WtLocalAlbumAdapter(list: MutableList<AlbumItem>) :
    BaseSectionQuickAdapter<AlbumItem, BaseViewHolder>(
        R.layout.water_camera_layout_item_my_project_photo_section,
        R.layout.water_camera_item_watermark_image,
        list
    ) {
    override fun convert(helper: BaseViewHolder, item: AlbumItem) {
        val image = helper.getView<ImageView>(R.id.ivMarkImage)
        Glide.with(helper.itemView.context)
            .load(File(item.t.path))
            .into(image)
        // The match is case-sensitive, so "a.mp4" shows the play icon and "a.MP4" does not.
        helper.getView<View>(R.id.ivPlay).visibility = if (item.t.path.endsWith(".mp4")) View.VISIBLE else View.GONE
        // This registers the thumbnail as a child click target, so taps are reported to the
        // adapter's item-child click listener rather than the item click listener.
        helper.addOnClickListener(R.id.ivMarkImage)
    }

    override fun convertHeader(helper: BaseViewHolder, item: AlbumItem) {
        val header = item.header
        // 标题以第一个空格分隔：前半为时间，后半为数量
        val spaceIndex = header.indexOf(" ")
        // Requiring an index above zero also rejects a leading space. For example, "09:30 12"
        // gives tvTime "09:30" and photoCount "12".
        if (spaceIndex > 0) {
            helper?.getView<TextView>(R.id.tvTime)?.text = header.substring(0, spaceIndex)
            helper?.getView<TextView>(R.id.photoCount)?.text = header.substring(spaceIndex + 1)
        } else {
            // With no space, or a space only at index 0, the whole header goes into the time field
            // and the count is cleared.
            helper?.getView<TextView>(R.id.tvTime)?.text = item.header
            helper?.getView<TextView>(R.id.photoCount)?.text = ""
        }
    }
}
