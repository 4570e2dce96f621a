/*
 * Shows a source image in a crop view and saves the cropped part as a PNG, returning the file's
 * path to the caller as the activity result. onCreate binds the layout, reads the image path from
 * the intent and loads the source either by decoding that file or through the view model's logo
 * LiveData, falling back to a placeholder resource in both cases. displayBitmap scales the source
 * to fit the measured container before handing it to the clip view. Tapping save starts a
 * ClipSaveThread, which reads the clip view through the activity it is attached to, writes the
 * file under the external cache and finishes the activity.
 */
package com.daltato.wm.business.brand.ac

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.brand.view.ImageClipView
import com.daltato.wm.business.brand.vm.BrandViewModel
import com.daltato.wm.databinding.WmLayoutActivityCropImageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import app.log.Logger
import text.regex.RegexUtils
import dialog.BindingRequest
import app.screen.DensityUtils
import ui.toast.ToastUtils2
import com.daltato.widget.view.BR
import java.io.File
import java.io.FileOutputStream

//图片裁剪
@AndroidEntryPoint
class BrandCropActivity : Hilt_BrandCropActivity() {

    lateinit var binding: WmLayoutActivityCropImageBinding

    /**
     * Source bitmap last shown; the logo observer overwrites it whenever the view model emits.
     */
    var bitmap: Bitmap? = null
    /**
     * Set by startClip; while it is non-null, further save taps only show a toast.
     */
    var clipThread: ClipSaveThread? = null

    private val viewModel: BrandViewModel by viewModels()

    /**
     * Starts empty, but onCreate replaces it with the "imagePath" extra, which is null when that
     * extra is absent.
     */
    var imagePath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and setupClickListeners, because both read its
        // views.
        binding =
            BindViewMangerV2.bindActivity(
                this,
                BindingRequest(R.layout.wm_layout_activity_crop_image,
                    BR.viewModel,
                    viewModel)
            ) as WmLayoutActivityCropImageBinding
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        imagePath = intent.getStringExtra("imagePath")
        initView()
        setupClickListeners()
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the clip view free its resources once the screen is gone.
        binding.clipView.release()
    }

    fun initView() {
        // An empty path defers to the view model's loadLogo; otherwise the file is decoded here,
        // and the placeholder is used if decoding returns null.
        if (RegexUtils.isEmpty(imagePath)) {
            viewModel.loadLogo(this, imagePath)
        } else {
            bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.wm_icon_brand_place_holder_h)
            }
            bitmap?.let {
                if (!it.isRecycled) {
                    displayBitmap(it)
                }
            }
        }
        // The observer is registered in both branches, so a later logo emission replaces the
        // decoded file; a null logo shows the placeholder instead.
        viewModel.logo.observe(this) {
            var tmpBitmap = it
            if (it == null) {
                tmpBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wm_icon_brand_place_holder_h)
            }
            bitmap = tmpBitmap
            tmpBitmap?.let {
                if (!it.isRecycled) {
                    displayBitmap(it)
                }
            }
        }
    }

    private fun displayBitmap(bitmap: Bitmap) {
        // Posting runs the sizing after layout, when the container's measured size is no longer
        // zero.
        binding.container.post {
            val containerWidth = binding.container.measuredWidth
            val containerWidthF = containerWidth.toFloat()
            val safeWidth = containerWidthF - DensityUtils.dipToPx(this, 40f)
            val safeHeight =
                binding.container.measuredHeight.toFloat() - DensityUtils.dipToPx(this, 40f)
            var bitmapWidth = 0;
            var bitmapHeight = 0;

            // A wider image is fitted to the safe width and anything else to the safe height; the
            // two checks below then shrink whichever side still overflows. For example, a
            // 1000x1000 source with a 960x1480 safe area takes the else branch to 1480x1480, then
            // the width check divides by 1480/960≈1.54 to give 960x960.
            if (bitmap.width > bitmap.height) {
                val oo = safeWidth / bitmap.width
                bitmapWidth = safeWidth.toInt()
                bitmapHeight = (bitmap.height * oo).toInt()
            } else {
                val oo = safeHeight / bitmap.height
                bitmapWidth = (bitmap.width * oo).toInt()
                bitmapHeight = safeHeight.toInt()
            }
            if (bitmapHeight > safeHeight) {
                //高度超出纠正
                val oo = bitmapHeight / safeHeight.toFloat()
                bitmapHeight = safeHeight.toInt()
                bitmapWidth = (bitmapWidth / oo).toInt()
            }
            if (bitmapWidth > safeWidth) {
                //宽度超出纠正
                val oo = (bitmapWidth / safeWidth.toFloat())
                bitmapWidth = safeWidth.toInt()
                bitmapHeight = (bitmapHeight / oo).toInt()
            }
            Logger.log("宽高---》", "${bitmapWidth} ${bitmapHeight}")
            // createScaledBitmap throws when a target side is zero or less, so each side is kept
            // at 1 or more.
            val newBitmap = Bitmap.createScaledBitmap(bitmap,
                bitmapWidth.coerceAtLeast(1),
                bitmapHeight.coerceAtLeast(1),
                true)
            binding.clipView.load(ImageClipView.Options.Builder()
                .color(resources.getColor(R.color.colorPrimary))
                .borderWidth(DensityUtils.dipToPx(this, 2f))
                .radius(DensityUtils.dipToPx(this, 12f))
                .width(200)
                .height(200)
                .bitmap(newBitmap)
                .build(),
                0)
        }
    }

    private fun startClip() {
        if (clipThread != null) {
            ToastUtils2.showToast(this, "正在裁剪中"); return
        }
        // attach must come before start, since run reads the activity through context.
        clipThread = ClipSaveThread().apply { attach(this@BrandCropActivity) }
        clipThread?.start()
    }


    /**
     * Runs the clip and save off the main thread and holds the activity only until release.
     */
    class ClipSaveThread : Thread() {
        private val tag = ClipSaveThread::class.java.simpleName
        var context: BrandCropActivity? = null
            private set
        private var bitmap: Bitmap? = null
        /**
         * Recycles the clipped bitmap and drops the activity, so this thread no longer keeps it
         * alive.
         */
        fun release() {
            bitmap?.recycle()
            context = null
        }

        fun attach(context: BrandCropActivity) {
            this.context = context
        }

        override fun run() {
            val externalCacheDir = context?.externalCacheDir
            // Without an external cache dir nothing is written and the activity stays open.
            if (externalCacheDir == null) {
                Log.e(tag, "run: ", Exception("Call Context.getExternalCacheDir() failed"))
                release()
                return
            }
            val tmpDirFile = File("${externalCacheDir.absolutePath}/img_clip_cache")
            if (!tmpDirFile.exists()) {
                tmpDirFile.mkdirs()
            }
            // The millisecond timestamp gives each export its own file name.
            val exportPath =
                "${tmpDirFile.absolutePath}/clipped_img_${System.currentTimeMillis()}.png"
            val clipStart = System.currentTimeMillis()
            bitmap =
                context?.binding?.clipView?.clipBitmap(true)
            Log.d(tag, "run: clip time: ${System.currentTimeMillis() - clipStart}")
            try {
                FileOutputStream(File(exportPath)).use { os ->
                    val saveStart = System.currentTimeMillis()
                    // A null clip result makes this throw, which the catch below only logs; PNG is
                    // lossless, so the quality argument of 100 has no effect.
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os.flush()
                    Log.d(tag, "run: save success: time=${System.currentTimeMillis() - saveStart}")
                    val intent = Intent()
                    intent.putExtra(CLIPPED_IMG_PATH_RESULT, exportPath)
                    // The result carries only the file path, under CLIPPED_IMG_PATH_RESULT.
                    context?.setResult(RESULT_OK, intent)
                    context?.finish()
                }
            } catch (e: Exception) {
                Log.e(tag, "run: save failed", e)
            } finally {
                // Runs on success and failure alike, so the clipped bitmap is recycled once it has
                // been written.
                release()
            }
        }
    }

    private fun setupClickListeners() {
        onClick(binding.backButton) { finish() }
        onClick(binding.saveButton) {
            startClip()
        }
    }


    companion object {
        const val CLIPPED_IMG_PATH_RESULT = "CLIPPED_IMG_PATH_RESULT"
        const val CLIPPED_IMG_URI_RESULT = "CLIPPED_IMG_URI_RESULT"
        const val REQ_CODE_CROP = 1006
    }
}
