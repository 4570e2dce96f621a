/*
 * Lists pending photo and video uploads with a thumbnail, a state label and, for failed tasks
 * only, cancel and retry buttons whose taps go to the adapter's child-click listener.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.view.View
import android.widget.TextView
import app.picture2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.upload.UploadTask
import upload.UploadState

/**
 * 同步照片列表适配器
 */
class SyncPhotoListAdapter : BaseQuickAdapter<UploadTask, BaseViewHolder>(R.layout.water_camera_item_sync_photo) {

    override fun convert(helper: BaseViewHolder, item: UploadTask) {
        ImageLoader.load(helper.itemView.context, item.localPath, 0, helper.getView(R.id.ivImg))
        // The play icon appears when ".mp4" occurs anywhere in the local path, not only at its
        // end.
        helper.getView<View>(R.id.ivPlay).visibility = if(item.localPath.contains(".mp4")) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.tvState).text = item.getSyncStateText()
        // Cancel and retry share one condition, so both show only for UploadState.FAIL and both
        // hide for every other state.
        helper.getView<View>(R.id.tvCancel).visibility = if(item.state == UploadState.FAIL) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tvRetry).visibility = if(item.state == UploadState.FAIL) View.VISIBLE else View.GONE

        // Registers both buttons so their taps reach the adapter's item-child click listener,
        // which tells them apart by view ID.
        helper.addOnClickListener(R.id.tvCancel)
        helper.addOnClickListener(R.id.tvRetry)

    }

}
