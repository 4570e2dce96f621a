/*
 * Loads each image path of a gallery list straight into the item view.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.widget.ImageView
import app.picture2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R

class GalleryAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.wt_layout_item_galley) {
    override fun convert(holder: BaseViewHolder, path: String) {
        // The item's root view is cast to ImageView, so the item layout's root has to be an
        // ImageView or binding throws.
        ImageLoader.load(holder.itemView.context, path, 0, holder.itemView as ImageView)
    }
}
