/*
 * Shows one image whose source comes from the fragment's "url" argument, loaded into the bound
 * photo view once the view exists. Lifecycle and visibility changes are reported to ClickTracker
 * before the superclass handles them.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltato.water_camera.databinding.WaterCamaraFragmentPreviewPhotoBinding
import app.picture2.ImageLoader
import app.track.ClickTracker

/**
 * @brief 用于预览图片，Fragment 通过 ViewBinding 绑定布局
 */
class PreviewPhotoFragment : Fragment() {
    companion object {}
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: WaterCamaraFragmentPreviewPhotoBinding

    /**
     * @brief 监听 Fragment 的 View 创建，并使用 WaterCamaraFragmentPreviewPhotoBinding 来绑定布局视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WaterCamaraFragmentPreviewPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * @brief 监听 View 的创建，并将传入的图片 URL 加载到 ImageView 中
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no "url" argument was set, null is passed to ImageLoader as the source.
        ImageLoader.load(requireContext(), arguments?.getString("url"), 0, binding.photoView)
    }

    /**
     * Each tracker call runs before super, so it sees the state before the superclass updates it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        ClickTracker.trackResume(this)
        super.onResume()
    }

    override fun onPause() {
        ClickTracker.trackPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
