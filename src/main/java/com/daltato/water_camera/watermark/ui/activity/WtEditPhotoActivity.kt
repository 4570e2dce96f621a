/*
 * Shows the photo whose file path arrives in the "img" extra, lets the user place styled text
 * overlays on it, and saves the result. Overlays come from AddWordDialogFragment results built by
 * EditPhotoViewFactory and are added to flContent. currentView and isNewOne decide whether a
 * dialog result replaces the tapped overlay or adds a new one, and selectView leaves at most one
 * overlay in state 1. After resume, scrollView is resized to the rect from computeImageRect.
 * Saving deselects all overlays, draws scrollView into a bitmap and hands it with the decoded
 * source and its EXIF rotation to WatermarkImageSaver.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import app.util.setOnSingleClickListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityWtEditPhotoBinding
import com.daltato.water_camera.watermark.ui.dialog.AddWordDialogFragment
import com.daltato.water_camera.watermark.ui.dialog.EditPhotoSuccessDialog
import com.daltato.water_camera.watermark.ui.view.BaseEditPhotoView
import com.daltato.water_camera.watermark.vm.WtEditPhotoViewModel
import filename.createImageFileName
import editview.EditPhotoViewFactory
import app.picture2.ImageLoader
import app.location.WatermarkImageSaver
import kotlinx.coroutines.delay
import permission.request.requestPermissionsFromActivity
import dialog.BindingRequest
import app.screen.StatusBarUtils
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent

class WtEditPhotoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWtEditPhotoBinding
    private val viewModel by viewModels<WtEditPhotoViewModel>()

    /**
     * True when the next dialog result should add a fresh overlay; set false after tapping an
     * existing overlay, so that result first removes currentView before the rebuilt overlay is
     * added.
     */
    private var isNewOne = true

    /**
     * Overlay being created or edited; cleared to null when the empty content area is tapped.
     */
    private var currentView: BaseEditPhotoView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.BLACK)
        binding = BindViewMangerV2.bindActivity<ActivityWtEditPhotoBinding>(
            this,
            BindingRequest(R.layout.activity_wt_edit_photo, 0, null)
        )
        initView()
        trackEvent(TrackEvent.EDI_PHOTO_ENTER_EDIT)
    }


    fun initView() {
        binding.btnBack.setOnSingleClickListener { finish() }
        val img = intent.getStringExtra("img")
        ImageLoader.load(this, img, 0, binding.ivImg)
        binding.btnSave.setOnSingleClickListener {
            // 保存
            trackEvent(TrackEvent.EDIT_PHOTO_EDIT_CLICK_SAVE)
            // Below Android Q (API 29), WRITE_EXTERNAL_STORAGE must be granted at runtime before
            // saving; if it is denied nothing is saved. From Q on, the save runs directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermissionsFromActivity(
                    tipTitle = "存储空间权限使用说明",
                    tipContent = "用于将您拍摄的照片保存至手机相册或选择本地照片进编辑",
                    permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    result = { pass, _, _ ->
                        if (pass) {
                            saveImage()
                        }
                    }
                )
            } else {
                saveImage()
            }
        }
        binding.btnAddWord.setOnSingleClickListener {
            trackEvent(TrackEvent.EDIT_PHOTO_EDIT_CLICK_ADD_WORD)
            isNewOne = true
            showTextDialog("")
        }
        binding.flContent.setOnSingleClickListener {
            currentView = null
            selectView(currentView)
        }
        // Waits 500 ms after resume before reading ivImg's drawable and matrix. With no drawable
        // yet the block returns and scrollView keeps its layout size; otherwise a rect such as
        // -40,-32,1040,832 sizes scrollView to 1080x864.
        lifecycleScope.launchWhenResumed {
            delay(500)
            val computeImageRect = computeImageRect(binding.ivImg) ?: return@launchWhenResumed
            val scrollView = binding.scrollView
            val layoutParams = binding.scrollView.layoutParams
            layoutParams.width = computeImageRect.right - computeImageRect.left
            layoutParams.height = computeImageRect.bottom - computeImageRect.top
            scrollView.layoutParams = layoutParams
        }
    }

    @SuppressLint("")
    private fun updateTextCount(text: String) {
        // Under 100 characters the counter shows the length; at 100 or more it shows the
        // limit-reached message instead.
        if (text.length < 100) {
            binding.tvTextCount.text = "${text.length}"
        } else {
            binding.tvTextCount.text = "输入字数已达上限"
        }
    }

    // state：1 为选中，0 为未选中
    private fun selectView(view: BaseEditPhotoView?): Boolean {
        // True only for a non-null view that was not already selected. The touch listener returns
        // this on ACTION_UP: the first tap on an overlay selects it and consumes the event, while
        // a tap on an already selected overlay passes through to its click listener and opens the
        // edit dialog.
        val result = view != null && view.getState() != 1
        // Every overlay child is cleared before the given one is marked; children that are not
        // BaseEditPhotoView are skipped.
        if (binding.flContent.childCount > 0) {
            for (i in 0 until binding.flContent.childCount) {
                val child = binding.flContent.getChildAt(i)
                if (child is BaseEditPhotoView) {
                    child.setState(0)
                }
            }
        }
        view?.setState(1)
        return result
    }

    private fun saveImage() {
        // 保存文件
        val context = WatermarkImageSaver
        val filePath = context.getImageEditFilePath(createImageFileName(""))
        // Deselects every overlay before capture so none is drawn in its selected state.
        selectView(null)
        val bitmap = captureView(binding.scrollView)
        val src = intent.getStringExtra("img")
        // Without a source path the method returns and the captured bitmap is dropped.
        if (src.isNullOrEmpty()) return
        val srcBitmap = BitmapFactory.decodeFile(src)
        // BitmapFactory.decodeFile does not apply EXIF orientation, so the rotation is read
        // separately and passed along with the decoded bitmap.
        val degree = readExifRotation(src)
        context.saveBitmapWithExif(srcBitmap, bitmap, filePath, this, null, degree)
        ToastUtils2.showToast(this, "")
        // The dialog's callback finishes the activity.
        EditPhotoSuccessDialog.show(supportFragmentManager, filePath) { finish() }
    }

    private fun captureView(view: View): Bitmap? {
        // Returns null while the view has no size yet; that null is passed on to
        // saveBitmapWithExif.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @SuppressLint("")
    private fun showTextDialog(text: String?) {
        binding.tvTextCount.isVisible = true
        // A null text is treated as empty, so a new overlay's counter starts at 0.
        val originText = text ?: ""
        updateTextCount(originText)
        AddWordDialogFragment.show(
            fragmentManager = supportFragmentManager,
            text = originText,
            countTv = binding.tvTextCount
        ) { txt, style ->
            binding.tvTextCount.isVisible = false
            // When editing, the old overlay is removed so the rebuilt one takes its place; the
            // factory always makes a new view for the chosen style and the size is reset to 18.
            if (!isNewOne) {
                currentView?.let { binding.flContent.removeView(it) }
            }
            val view = EditPhotoViewFactory.create(this, style)
            currentView = view
            viewModel.editStyle = style
            view?.setText(txt)
            view?.setTextSize(18f)
            view?.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.CENTER }
            // Attaches the listeners to currentView, which at this point is the view just created.
            bindViewListeners()
            if (txt.isEmpty()) currentView?.let { binding.flContent.removeView(it) }
            // An empty result adds no overlay; when editing, that leaves the old overlay removed.
            if (view != null && txt.isNotEmpty()) {
                binding.flContent.addView(view)
                selectView(view)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViewListeners() {
        // 移除响应
        currentView?.onRemoveListener = {
            binding.flContent.removeView(it)
        }
        // 单击响应
        currentView?.setOnSingleClickListener {
            // Tapping an overlay makes it currentView, switches to edit mode, stores its type and
            // opens the dialog prefilled with its text.
            if (it !is BaseEditPhotoView) return@setOnSingleClickListener
            currentView = it
            isNewOne = false
            viewModel.editStyle = it.getType()
            showTextDialog(it.getText())
        }
        // 触摸响应
        currentView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_UP -> {
                    // On ACTION_UP the overlay is moved to the top of flContent's drawing order
                    // before the selection result decides whether the event is consumed.
                    view?.bringToFront()
                    (view as? BaseEditPhotoView)?.let {
                        return@setOnTouchListener selectView(it)
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * 计算bitmap在ImageView中显示的大小和位置（从ImageView的左上开始的距离）
     */
    private fun computeImageRect(iv: ImageView): Rect? {
        val matrix: Matrix = iv.imageMatrix
        // Matrix.getValues needs at least 9 entries; index 0 is the X scale and 4 the Y scale.
        val values = FloatArray(10)
        matrix.getValues(values)
        val drawable = iv.drawable ?: return null
        val emptyBmpW: Int = drawable.intrinsicWidth
        val emptyBmpH: Int = drawable.intrinsicHeight
        // 一开始缩放后的图片宽高
        val realWidth = (emptyBmpW * values[0]).toInt()
        val realHeight = (emptyBmpH * values[4]).toInt()

        // 需要平移的距离（四周都是居中的）
        val left = (emptyBmpW - realWidth) / 2
        val top = (emptyBmpH - realHeight) / 2
        val right: Int = left + realWidth
        val bottom: Int = top + realHeight
        return Rect(left, top, right, bottom)
    }

    fun readExifRotation(path: String): Int {
        return try {
            val exif = ExifInterface(path)
            // Only the three pure rotations map to degrees; every other orientation, including
            // mirrored ones, gives 0, as does any exception while reading the file.
            val ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (ori) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (_: Exception) { 0 }
    }


}
