/*
 * Shows a full-screen confirmation that deletes one photo or video from the media store. The
 * companion launcher sets the image, the deletion callback and the index on a new instance, then
 * adds it through the overridden show. onViewCreated binds the views, sets up the window, fills in
 * the title, hint and thumbnail, and wires the buttons. Delete removes the file through
 * WatermarkImageSaver and then reports to the caller through onDeleted; both buttons close the
 * dialog.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.daltato.water_camera.watermark.vm.BaseAppViewModel
import com.daltato.widget.view.extend.onClick
import java.io.File
import kotlin.properties.Delegates
import app.location.VideoInfoHelper
import app.location.WatermarkImageSaver

class DeleteImageDialog : BaseAppDialogFragment<BaseAppViewModel>() {

    /**
     * Only the launcher sets this; its path chooses the video or photo wording and is the source
     * of the thumbnail.
     */
    var image: WatermarkImage? = null

    /**
     * Delegates.notNull throws if this is read before it is assigned; the launcher assigns it
     * before show.
     */
    private var index: Int by Delegates.notNull()

    private var cancelButton: TextView? = null
    private var deleteButton: TextView? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var hintView: TextView? = null

    /**
     * Runs with the image only after deleteFromMediaStore returns; a null value also marks an
     * instance that was not opened through the launcher.
     */
    var onDeleted: ((WatermarkImage) -> Unit)? = null


    companion object DeleteImageLauncher {
        /**
         * A null manager makes this call do nothing; the overridden show ignores the tag passed
         * here and adds with an empty tag.
         */
        fun show(fragmentManager: FragmentManager?, image: WatermarkImage, index: Int, delImg: (WatermarkImage) -> Unit) {
            fragmentManager?.let {
                DeleteImageDialog().also {
                    it.image = image
                    it.onDeleted = delImg
                    it.index = index
                }.show(it, "")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wt_dialog_watermark_image_del
    }

    /**
     * The dialog asks for the full width.
     */
    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onDeleted == null) {
            dismissAllowingStateLoss()
            return
        }

        // Views are held as nullable, and the helpers reach them only through safe calls, so a
        // missing id leaves that part blank instead of throwing.
        cancelButton = view.findViewById(R.id.tvBtnCancel)
        deleteButton = view.findViewById(R.id.tvBtnDel)
        imageView = view.findViewById(R.id.ivDelImage)
        titleView = view.findViewById(R.id.tvTitle)
        hintView = view.findViewById(R.id.tvHint)

        setupWindow()
        bindImageInfo()
        setupClicks()
    }

    private fun bindImageInfo() {
        // One check on the path picks the wording for both the hint and the title.
        val isVideo = VideoInfoHelper.isVideo(image?.path)

        hintView?.text =
            if (isVideo)
                "此视频还将从1个相簿中删除"
            else
                "此照片还将从1个相簿中删除"

        titleView?.text =
            if (isVideo)
                "允许“晴空拍拍”删除这个视频？"
            else
                "允许“晴空拍拍”删除这张照片？"

        // The thumbnail loads only when the view, the image and its path are all non-null.
        imageView?.let { target ->
            image?.let {
                it.path?.let { path ->
                    Glide.with(requireContext())
                        .load(File(path))
                        .into(target)
                }
            }
        }
    }

    private fun setupWindow() {
        // -1 is MATCH_PARENT for width and height; with the transparent background, the layout's
        // own content fills the screen.
        dialog?.window?.setLayout(-1, -1)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupClicks() {
        cancelButton?.onClick { dismissAllowingStateLoss() }

        // Deletion comes first, so the callback sees a file that deleteFromMediaStore has already
        // handled; the dialog closes even when image is null.
        deleteButton?.onClick {
            image?.let {
                val activity = requireActivity()
                // 直接删除
                WatermarkImageSaver.deleteFromMediaStore(activity, File(it.path))
                onDeleted?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the full-screen size again each time the dialog starts.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Commits with state loss allowed, so showing after the host saved its state does not throw;
     * any other exception is printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, "")
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
