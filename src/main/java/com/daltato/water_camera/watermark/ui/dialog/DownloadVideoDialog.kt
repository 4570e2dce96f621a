/*
 * Shows the progress of a video download and lets the user stop it. The owner sets downloadTask
 * and pushes percentages through updateProgress; initDialog binds the views, and the close button
 * pauses the task before dismissing.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.util.setOnSingleClickListener
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.water_camera.R
import download.DownloadTask

class DownloadVideoDialog : BaseDialogFragment() {

    // 绑定的视图
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var closeButton: ImageView? = null

    // 关联的下载任务
    var downloadTask: DownloadTask? = null

    /**
     * Calls made before initDialog binds the views change nothing; 45 fills the bar to 45 and
     * reads 视频下载中45%.
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // 直接更新视图
        progressBar?.progress = progress
        progressText?.text = "视频下载中$progress%"
    }

    override fun getLayoutRes() = R.layout.wt_layout_download_video

    override fun initDialog(dialog: Dialog?) {
        progressBar = dialog?.findViewById(R.id.progressbar)
        progressText = dialog?.findViewById(R.id.tvProgressText)
        closeButton = dialog?.findViewById(R.id.ivClose)

        closeButton.setOnSingleClickListener {
            downloadTask?.pause()
            dismiss()
        }
    }
}
