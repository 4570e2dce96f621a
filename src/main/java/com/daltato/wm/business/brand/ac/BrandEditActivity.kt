/*
 * Lets the user edit the brand logo of the watermark passed in under the "watermark" extra,
 * showing a live preview mark view and a separate logo ImageView. A logo path can come from the
 * album picker, the crop screen or the brand library, and each one goes through loadBrandImage.
 * That path either decodes the file and sizes it with fitBrandImage, or asks the view model, whose
 * logo observer ends at the same sizing step. showBrandOnMark then reapplies the stored size,
 * position and alpha. The three logo fields mirror the brand field, dialogs change them live and
 * commit or revert them, and Save returns the updated bean as the result.
 */
package com.daltato.wm.business.brand.ac

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import dialog.BindingRequest
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.invisible
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.brand.dialog.BrandChangeAlphaDialog
import com.daltato.wm.business.brand.dialog.BrandChangeLocationDialog
import com.daltato.wm.business.brand.dialog.BrandChangeSizeDialog
import com.daltato.wm.business.brand.vm.BrandViewModel
import com.daltato.wm.databinding.WmLayoutActivityBrandEditBinding
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import app.watermark3.createWatermarkModel
import permission.request.requestPermissionsFromActivity
import picker.extractPaths
import picker.launchImagePicker
import text.regex.RegexUtils
import app.watermark5.ViewScaler
import app.screen.DensityUtils
import app.watermark.SourceType
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.hide
import app.util.show

@AndroidEntryPoint
class BrandEditActivity : Hilt_BrandEditActivity() {
    lateinit var binding: WmLayoutActivityBrandEditBinding
    lateinit var watermark: NewWatermarkBean

    override fun isCustomToolbar(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code under which start launches this screen; the result intent carries the
         * edited bean under "watermark".
         */
        const val REQ_EDIT_BRAND = 1004

        fun start(activity: FragmentActivity, watermark: NewWatermarkBean) {
            val intent = Intent(activity, BrandEditActivity::class.java)
            intent.putExtra("watermark", watermark)
            activity.startActivityForResult(intent, REQ_EDIT_BRAND)
        }
    }

    /**
     * Pixel size of the logo ImageView, recomputed by fitBrandImage for each new bitmap.
     */
    var brandWidth: Int = 0
    var brandHeight: Int = 0
    /**
     * Current logo path; Save copies it into every brand field's content, and Crop hands it to the
     * crop screen.
     */
    var brandPath: String = ""
    var brandBitmap: Bitmap? = null
    /**
     * Holds the scaler for ivBrand; showBrandOnMark rebuilds it for each new bitmap so scaling
     * acts on the current image.
     */
    private val markTargets by lazy {
        arrayListOf<ViewScaler>()
    }

    val viewModel: BrandViewModel by viewModels()
    var markView: SupperMarkViewNew? = null
    /**
     * Stays true until the first bitmap reaches showBrandOnMark; while true, changes are not
     * pushed to markView, which was already built from the bean.
     */
    var initialLoad: Boolean = true
    /**
     * Working copies of the brand field's gravity, size progress and alpha; dialogs edit these and
     * write them to the bean only on confirm.
     */
    var logoGravity: Int = 0
    var logoProgress: Int = 0
    var logoAlpha: Int = 0
    private val pickImageLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPickResult(result)
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.logo.observe(this) { bitmap ->
            applyLoadedBitmap(bitmap)
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == BrandCropActivity.REQ_CODE_CROP) {
            // A RESULT_OK here is expected to carry data; a null path leaves the current logo
            // unchanged.
            val clippedPath = data!!.getStringExtra("CLIPPED_IMG_PATH_RESULT")
            Log.d("PBPBPB", "onActivityResult: clipped image path >> $clippedPath")
            if (clippedPath == null) return
            loadBrandImage(clippedPath)
        }
        if (resultCode == RESULT_OK && requestCode == BrandLibraryActivity.REQ_CODE_SEARCH) {
            val brandPath = data!!.getStringExtra("SEARCH_RESULT")
            if (brandPath == null) return
            loadBrandImage(brandPath)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wm_layout_activity_brand_edit, BR.viewModel, viewModel)
        )

        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // The screen cannot run without a bean, so a missing extra throws here.
        val paramWatermark = intent?.getParcelableExtra<NewWatermarkBean>("watermark")!!
        watermark = paramWatermark

        setupClickListeners()
        setupMarkView()
    }

    fun setupMarkView() {
        binding.flMarkContainer.removeAllViews()

        // Brand fields are forced open before the model view is built so the preview includes the
        // brand.
        watermark.fields?.forEach {
            if (it.type == SourceType.SOURCE_BRAND.value) {
                it.isOpen = true
            }
        }

        markView = watermark.createWatermarkModel(this).apply {
            binding.flMarkContainer.addView(this)
        }
        // If several fields are brand fields, each one loads its image in turn and the last one's
        // gravity, progress and alpha win.
        watermark.fields?.forEach {
            if (it.type == SourceType.SOURCE_BRAND.value) {
                binding.ivBrand.visibility =
                    if (it.logoIsWithMark()) View.INVISIBLE else View.VISIBLE

                logoGravity = it.logoGravity
                logoProgress = it.logoProgress
                logoAlpha = it.logoAlpha

                val imagePath = it.content.orEmpty()
                loadBrandImage(imagePath)
            }
        }
    }

    fun loadBrandImage(path: String) {
        brandPath = path

        // Only later loads are pushed to markView, because the first one already matches the bean
        // used to build it.
        if (!initialLoad) markView?.setBrandImagePath(path)

        // A path reported empty goes to the view model instead, and its result returns through the
        // logo observer to applyLoadedBitmap.
        if (RegexUtils.isEmpty(path)) {
            viewModel.loadLogo(this, path)
            return
        }

        // An unreadable file falls back to the bundled placeholder, so fitBrandImage always gets a
        // bitmap.
        brandBitmap = BitmapFactory.decodeFile(brandPath)
            ?: BitmapFactory.decodeResource(resources, R.mipmap.wm_icon_brand_place_holder_h)
        brandBitmap?.let { fitBrandImage(it) }
    }

    /**
     * Gravity 0 hides ivBrand and tells markView to show the brand itself; 1, 2 and 3 pin ivBrand
     * to start, end or centre. skipMarkView is true only during the internal replay from
     * showBrandOnMark.
     */
    fun updateLogoGravity(gravity: Int, skipMarkView: Boolean) {
        if (!initialLoad && !skipMarkView) {
            markView?.setBrandVisibility(gravity == 0)
        }

        binding.ivBrand.visibility = if (gravity == 0) View.INVISIBLE else View.VISIBLE
        // Each branch builds fresh params with the same width and height, so rules from the
        // previous gravity do not carry over.
        val imageParams = binding.ivBrand.layoutParams

        // A value outside 0..3 makes ivBrand visible and shows the size control but leaves its
        // layout unchanged.
        if (gravity != 0) {
            binding.llChangeSize.show()
            binding.viewPerch.hide()
            when (gravity) {
                1 -> {
                    val params = RelativeLayout.LayoutParams(
                        imageParams.width,
                        imageParams.height
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                    binding.ivBrand.layoutParams = params
                }

                2 -> {
                    val params = RelativeLayout.LayoutParams(
                        imageParams.width,
                        imageParams.height
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                    binding.ivBrand.layoutParams = params
                }

                3 -> {
                    val params = RelativeLayout.LayoutParams(
                        imageParams.width,
                        imageParams.height
                    )
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    binding.ivBrand.layoutParams = params
                }
            }
        } else {
            // With the logo inside the mark, the size control is replaced by a placeholder only
            // for vertical marks.
            if (markView?.isVertical() == true) {
                binding.llChangeSize.hide()
                binding.viewPerch.show()
            }
        }
    }

    fun updateLogoAlpha(alpha: Int) {
        // Worked example: alpha 50 gives 100 - 30 = 70, then 70 * 255 / 100 = 178 with integer
        // truncation.
        if (!initialLoad) markView?.applyBrandAlpha(alpha)
        // alpha 0..100 maps to an opacity of 100%..40%
        binding.ivBrand.imageAlpha = ((100 - (alpha * 0.6).toInt()) * 255) / 100
    }

    /**
     * The always flag stops the value from being pushed to markView; showBrandOnMark passes true
     * when it replays the stored progress.
     */
    fun updateLogoProgress(progress: Int, always: Boolean) {
        if (!initialLoad && !always) markView?.updateBrandProgress(progress)

        //更新实际图片
        if (markTargets.isEmpty()) {
            markTargets.add(ViewScaler(binding.ivBrand))
        }

        markTargets.forEach {
            it.scaleSize(progress)
        }
    }

    private fun applyLoadedBitmap(bitmap: Bitmap?) {
        // A null bitmap from the view model is replaced by the placeholder, like a failed decode
        // in loadBrandImage.
        val bm = bitmap ?: BitmapFactory.decodeResource(
            resources,
            R.mipmap.wm_icon_brand_place_holder_h
        )
        bm?.let { fitBrandImage(it) }
    }

    /**
     * Each new bitmap needs a fresh scaler, and the stored size, position and alpha are reapplied
     * in that order. initialLoad turns false only after this replay, so the replay never writes
     * back to markView.
     */
    private fun showBrandOnMark(bm: Bitmap) {
        binding.ivBrand.setImageBitmap(bm)
        markTargets.clear()
        markTargets.add(ViewScaler(binding.ivBrand))
        updateLogoProgress(logoProgress, true)
        updateLogoGravity(logoGravity, true)
        updateLogoAlpha(logoAlpha)
        initialLoad = false
    }

    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            var picturePath = ""

            // Only the last returned path is kept; if there are none, the empty path goes to
            // loadBrandImage and the view model handles it.
            val selectedPaths = result.data?.extractPaths()
            selectedPaths?.forEach {
                picturePath = it
            }

            loadBrandImage(picturePath)
        }
    }

    /**
     * Fits the bitmap into a 150dp square while keeping its aspect ratio. Example: if 150dp is
     * 450px, a 400x200 bitmap gives 450x225. A square bitmap takes the else branch, and its width
     * stays unchanged.
     */
    private fun fitBrandImage(bitmap: Bitmap) {
        brandWidth = DensityUtils.dipToPx(this, 150f)
        brandHeight = DensityUtils.dipToPx(this, 150f)
        if (bitmap.width > bitmap.height) {
            brandHeight = brandHeight * bitmap.height / bitmap.width
        } else {
            brandWidth = brandWidth * bitmap.width / bitmap.height
        }

        binding.ivBrand.layoutParams.width = brandWidth
        binding.ivBrand.layoutParams.height = brandHeight

        // Showing is queued on the view so it runs after this call returns and after the new size
        // is set.
        binding.ivBrand.post {
            showBrandOnMark(bitmap)
        }
    }

    fun setupClickListeners() {
        binding.llChangePosition.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_POSITION)
            // Position changes apply live. Confirm writes logoGravity to the brand fields, and
            // dismiss restores the bean's value if it was not confirmed. Save stays hidden while
            // the dialog is open and reappears on either path.
            BrandChangeLocationDialog.show(supportFragmentManager, logoGravity,
                onItemClickListener = {
                    logoGravity = it
                    updateLogoGravity(logoGravity, false)
                }, gravitySave = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            it.logoGravity = logoGravity
                        }
                    }

                    binding.tvSave.show()
                }, gravityDismiss = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            // After a confirm the values match, so dismiss does not revert.
                            if (it.logoGravity != logoGravity) {
                                updateLogoGravity(it.logoGravity, false)
                                logoGravity = it.logoGravity
                            }
                        }
                    }
                    binding.tvSave.show()
                })
            binding.tvSave.invisible()
        }
        binding.llChangeSize.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_SIZE)

            // The size dialog follows the same preview, confirm and revert flow as the position
            // dialog, using logoProgress.
            BrandChangeSizeDialog.show(supportFragmentManager, logoProgress,
                progressChanged = {
                    logoProgress = it
                    updateLogoProgress(logoProgress, false)
                }, progressSure = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            it.logoProgress = logoProgress
                        }
                    }

                    binding.tvSave.show()
                }, progressDismiss = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            if (it.logoProgress != logoProgress) {
                                updateLogoProgress(it.logoProgress, false)
                                logoProgress = it.logoProgress
                            }
                        }
                    }

                    binding.tvSave.show()
                })
            binding.tvSave.invisible()
        }

        binding.llChangeAlpha.onClick {
            // The alpha dialog follows the same flow using logoAlpha and sends no tracking event.
            BrandChangeAlphaDialog.show(supportFragmentManager, logoAlpha,
                progressChanged = {
                    logoAlpha = it
                    updateLogoAlpha(logoAlpha)
                }, progressSure = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            it.logoAlpha = logoAlpha
                        }
                    }
                    binding.tvSave.show()
                }, progressDismiss = {
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            if (it.logoAlpha != logoAlpha) {
                                updateLogoAlpha(it.logoAlpha)
                                logoAlpha = it.logoAlpha
                            }
                        }
                    }
                    binding.tvSave.show()
                })
            binding.tvSave.invisible()
        }

        binding.llChooseAlbum.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHOOSE_FROM_ALBUM)
            // Android 13 and later use the media-images permission instead of external storage.
            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                listOf(android.Manifest.permission.READ_MEDIA_IMAGES)
            }

            requestPermissionsFromActivity(
                "存储空间权限使用说明",
                "用于将您拍摄的照片保存至手机相册或选择本地照片进编辑",
                permissions = permission,
                result = { isGrant, _, _ ->
                    if (isGrant) {
                        // The picker is launched only if the permission is granted, one image at
                        // most, and its result arrives in onPickResult.
                        launchImagePicker(pickImageLauncher, maxSelectableCount = 1)
                    }
                })
        }

        binding.ivBack.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_BACK)
            finish()
        }

        binding.tvSave.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_SAVE)
            // Brand fields are opened again in case the bean was changed while the screen was
            // open; gravity, progress and alpha were already written back by the dialogs.
            watermark.fields?.forEach {
                if (it.type == SourceType.SOURCE_BRAND.value) {
                    if (!it.isOpen) {
                        it.isOpen = true
                    }
                }
            }

            watermark.fields?.forEach {
                if (it.type == SourceType.SOURCE_BRAND.value) {
                    it.content = brandPath
                }
            }
            setResult(RESULT_OK, Intent().putExtra("watermark", watermark))
            finish()
        }

        binding.tvCrop.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CROP)
            val intent = Intent(this, BrandCropActivity::class.java)
            intent.putExtra("imagePath", brandPath)
            // The cropped path returns through onActivityResult under CLIPPED_IMG_PATH_RESULT.
            startActivityForResult(intent, BrandCropActivity.REQ_CODE_CROP)
        }

        binding.llBrandChoose.onClick {
            trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_BRAND_CHOOSE)

            val intent = Intent(this, BrandLibraryActivity::class.java)
            // The chosen path returns through onActivityResult under SEARCH_RESULT.
            startActivityForResult(intent, BrandLibraryActivity.REQ_CODE_SEARCH)
        }
    }
}
