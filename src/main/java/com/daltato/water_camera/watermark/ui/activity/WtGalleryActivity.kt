/*
 * Lets the user pick a local photo to edit. onCreate binds the layout, wires the click handlers in
 * initView and then checks or requests read permission, and only a grant triggers
 * viewModel.loadPhotos. The photos observer registered in initObserve receives folder groups and
 * fills a three-column grid with the first group's images. Tapping an image opens
 * WtEditPhotoActivity with that path. Tapping the folder control opens FolderPopupWindow, whose
 * choice swaps the grid data and the title, while an arrow turns 0 to 180 degrees on open and back
 * on dismiss.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityWtGalleryBinding
import com.daltato.water_camera.watermark.entity.GalleryImage
import com.daltato.water_camera.watermark.ui.adapter.GalleryAdapter
import com.daltato.water_camera.watermark.ui.view.FolderPopupWindow
import com.daltato.water_camera.watermark.ui.view.GridItemDecoration
import com.daltato.water_camera.watermark.vm.WtGalleryViewModel
import dialog.BindingRequest
import permission.PermissionUtils
import permission.request.requestPermissionsFromActivity
import app.screen.DensityUtils
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.onSingleClick

/**
 * 从本地相册选择照片进行编辑
 */
class WtGalleryActivity : Hilt_WtGalleryActivity() {

    lateinit var binding: ActivityWtGalleryBinding

    val viewModel by viewModels<WtGalleryViewModel>()

    override fun initObserve() {
        super.initObserve()
        viewModel.photos.observe(this) {
            onImagesChanged(it)
        }
    }

    /**
     * An empty list leaves the grid as it was. Otherwise only the first group is flagged checked
     * and its images are shown, so the default view is that first group.
     */
    private fun onImagesChanged(images: List<GalleryImage>) {
        if (images.isNotEmpty()) {
            images.firstOrNull()?.isChecked = true
            adapter.setNewData(images.firstOrNull()?.imgs)
        }
    }

    /**
     * Built lazily on first use in initView, so the same instance serves every later setNewData
     * call.
     */
    val adapter by lazy { GalleryAdapter() }

    @SuppressLint("SetTextI18n")
    fun initView() {
        binding.d.onSingleClick {
            trackEvent(TrackEvent.EDIT_PHOTO_CHOOSE_PHOTO_CLICK_CLOSE)
            finish()
        }

        binding.e.text = "最近项目"

        binding.b.layoutManager = GridLayoutManager(this, 3)
        binding.b.adapter = adapter
        // The position indexes adapter.data, which holds whichever folder's images were set last.
        // The path goes to WtEditPhotoActivity under the "img" key.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val bundle = Bundle()
            bundle.putString("img", adapter.data[position])
            startActivity(
                Intent(
                    this,
                    WtEditPhotoActivity::class.java
                ).putExtras(bundle)
            )
        }
        binding.b.addItemDecoration(
            GridItemDecoration(
                3,
                DensityUtils.dipToPx(this, 8f),
                DensityUtils.dipToPx(this, 8f)
            )
        )
        binding.c.onSingleClick {
            try {
                // When there is nothing to show, this throws so that the shared catch below turns
                // the message into a toast. Any other exception from building or showing the popup
                // is shown the same way.
                if (viewModel.photos.value.isNullOrEmpty() || viewModel.photos.value?.get(0)?.imgs.isNullOrEmpty()) {
                    throw IllegalStateException("暂无照片")
                }
                rotateArrowOpen()
                val window = FolderPopupWindow(
                    this@WtGalleryActivity,
                    viewModel.photos.value?.toMutableList()
                ) {
                    adapter.setNewData(it.imgs)
                    // A name of up to 8 characters is shown whole. A longer one keeps indices
                    // 0..7: "Screenshots" (11 characters) becomes "Screensh...".
                    if (it.fileName.length <= 8) {
                        binding.e.text = it.fileName
                    } else {
                        binding.e.text = "${it.fileName.slice(0..7)}..."
                    }
                }
                // Reverses rotateArrowOpen when the popup closes by any route.
                window.setOnDismissListener {
                    val animator = ObjectAnimator.ofFloat(binding.a, "rotation", 180f, 0f)
                    animator.duration = 200
                    animator.start()
                }
                window.showAsDropDown(binding.c)
            } catch (e: Exception) {
                e.message?.let { showToast(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, because initView reads binding and touching a lateinit
        // property before it is set throws.
        binding =
            BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.activity_wt_gallery, 0, null))
        initView()
        trackEvent(TrackEvent.ENTER_EDIT_PHOTO_CHOOSE_PHOTO)
        requestStoragePermission()
    }

    /**
     * Below API 33 only READ_EXTERNAL_STORAGE is checked. From 33 on, both READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO must be granted, and if either is missing both are requested. Photos load
     * only when everything asked for is granted, so a denial leaves the grid empty.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < 33) {
            if (PermissionUtils.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                viewModel.loadPhotos(this)
            } else {
                requestPermissionsFromActivity(
                    tipTitle = "存储空间权限使用说明",
                    tipContent = "用于将你拍摄的照片保存至手机相册或选择本地照片进行编辑",
                    permissions = listOf("android.permission.READ_EXTERNAL_STORAGE"),
                    result = { allGranted, _, _ ->
                        if (allGranted) {
                            viewModel.loadPhotos(this)
                        }
                    }
                )
            }
        } else {
            if (PermissionUtils.isGranted(this, "android.permission.READ_MEDIA_IMAGES") && PermissionUtils.isGranted(
                    this,
                    "android.permission.READ_MEDIA_VIDEO"
                )
            ) {
                viewModel.loadPhotos(this)
            } else {
                requestPermissionsFromActivity(
                    tipTitle = "存储空间权限使用说明",
                    tipContent = "用于将你拍摄的照片保存至手机相册或选择本地照片进行编辑",
                    permissions = listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"),
                    result = { allGranted, _, _ ->
                        if (allGranted) {
                            viewModel.loadPhotos(this)
                        }
                    }
                )
            }
        }
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    /**
     * Turns the arrow from 0 to 180 degrees over 200 ms. The dismiss listener in initView runs the
     * reverse.
     */
    fun rotateArrowOpen() {
        val animator = ObjectAnimator.ofFloat(binding.a, "rotation", 0f, 180f)
        animator.duration = 200
        animator.start()
    }
}
