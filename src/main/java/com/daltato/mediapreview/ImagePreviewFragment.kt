/*
 * Shows one image inside the media preview pager. newInstance stores the URL and an optional size
 * in the arguments. onViewCreated reads them back once the binding exists. If either dimension is
 * positive, Glide decodes the image scaled down to fit that size. Otherwise ImageLoader loads it.
 * Each lifecycle and visibility callback reports to ClickTracker before running the framework
 * behaviour.
 */
package com.daltato.mediapreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.track.ClickTracker
import com.luck.picture.yupao.R
import com.luck.picture.yupao.databinding.PictureFragmentImagePreviewBinding
import com.daltato.scafold.binding.BindViewMangerV2
import dialog.BindingRequest
import app.picture2.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target

class ImagePreviewFragment : Fragment() {

    companion object {
        /**
         * A value of -1 or any value at or below zero means there is no limit on that side.
         * MediaPagerAdapter passes the values straight from the preview config.
         */
        fun newInstance(url: String?, preferredWidth: Int = -1, preferredHeight: Int = -1): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val args = Bundle().apply {
                putString("ImagePreviewFragment_Image_Url", url)
                putInt("ImagePreviewFragment_Width", preferredWidth)
                putInt("ImagePreviewFragment_Height", preferredHeight)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PictureFragmentImagePreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before onViewCreated runs, because that method loads the image
        // straight into binding.imageView.
        binding = BindViewMangerV2.inflateForLifecycle(
            this,
            inflater,
            container,
            BindingRequest(R.layout.picture_fragment_image_preview, 0, null)
        ) as PictureFragmentImagePreviewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("ImagePreviewFragment_Image_Url")
        // If the fragment was created without arguments, the ?: fallback makes both sizes -1, so
        // the ImageLoader path is used.
        val width = arguments?.getInt("ImagePreviewFragment_Width", -1) ?: -1
        val height = arguments?.getInt("ImagePreviewFragment_Height", -1) ?: -1
        // Example: width 1080 and height -1 becomes override(1080, SIZE_ORIGINAL). The image is
        // then only shrunk so that its width fits within 1080 pixels.
        if (width > 0 || height > 0) {
            // 期望宽高：解码时按比例缩到不超过该尺寸，<= 0 的一边按原图
            Glide.with(this).load(url)
                .override(
                    if (width > 0) width else Target.SIZE_ORIGINAL,
                    if (height > 0) height else Target.SIZE_ORIGINAL
                )
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .into(binding.imageView)
            // The return stops the ImageLoader path below, so the image is never loaded twice.
            return
        }
        ImageLoader.loadImage(requireContext(), url, 0, binding.imageView)
    }

    /**
     * Each tracker hook below runs before the matching super call, so ClickTracker sees the change
     * before the Fragment handles it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.setFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }
}
