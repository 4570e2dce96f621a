/*
 * Plays one video in a VideoFragment and lets the user either back out or hand the video back to
 * the caller. launch passes a path, a mark id and a preview-only flag. loadIntentData reads the
 * path and mark id when the activity is created and again on each new intent. The use button
 * returns them as the activity result.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtActivityWatermarkPreviewOnlyVideoBinding
import com.daltato.water_camera.watermark.ui.fragment.VideoFragment
import com.daltato.widget.view.extend.onClick
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import fragments.addFragment

@AndroidEntryPoint
class WtWatermarkPreviewOnlyVideoActivity : Hilt_WtWatermarkPreviewOnlyVideoActivity() {

    /**
     * When true, the llTakeView container is hidden, so only the back button remains for leaving.
     */
    private val isJustPreview by lazy {
        intent.getBooleanExtra(KEY_IS_JUST_PREVIEW, false)
    }

    var path = ""
    var markId = -1
    lateinit var binding: WtActivityWatermarkPreviewOnlyVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_activity_watermark_preview_only_video, 0, null)
        ) as WtActivityWatermarkPreviewOnlyVideoBinding
        binding.llTakeView.isVisible = !isJustPreview
        bindClickListeners()
        loadIntentData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes loadIntentData read the new extras; each call adds
        // another VideoFragment to container.
        intent?.let { setIntent(it) }
        loadIntentData()
    }

    private fun loadIntentData() {
        // The keys match PATH and MARK_ID. A missing path becomes an empty string, which leaves
        // the use button doing nothing.
        path = intent.getStringExtra("path") ?: ""
        markId = intent.getIntExtra("mark_id", -1)
        addFragment(
            this,
            VideoFragment.newInstance(path),
            R.id.container
        )
    }

    override fun isCustomToolbar() = true

    private fun bindClickListeners() {
        binding.ivBack.onClick {
            finish()
        }
        binding.tvCancel.onClick {
            finish()
        }
        binding.tvUse.onClick {
            // The result is only sent when there is a path; otherwise the tap is ignored and the
            // screen stays open.
            if (path.isNotEmpty()) {
                val intent = Intent()
                // The caller reads the path and mark id back under these two keys.
                intent.putExtra("WT_WATERMARK_REQUEST_INFO", path)
                intent.putExtra("WT_WATERMARK_REQUEST_MARK_ID", markId)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        const val KEY_IS_JUST_PREVIEW = "is_just_preview"
        const val MARK_ID = "mark_id"
        const val PATH = "path"

        fun launch(
            fragment: Fragment,
            activity: FragmentActivity,
            path: String,
            markId: Int,
            justPreview: Boolean = false,
        ) {
            val intent = Intent(activity, WtWatermarkPreviewOnlyVideoActivity::class.java)
            intent.putExtra(KEY_IS_JUST_PREVIEW, justPreview)
            intent.putExtra(PATH, path)
            intent.putExtra(MARK_ID, markId)
            // startActivityFromFragment delivers the result with request code 3001 to the given
            // fragment rather than to the hosting activity.
            activity.startActivityFromFragment(fragment, intent, 3001)
        }
    }

}
