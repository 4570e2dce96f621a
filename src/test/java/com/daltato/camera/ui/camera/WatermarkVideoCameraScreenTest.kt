package com.daltato.camera.ui.camera

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.entity.VideoQuestionEntity
import com.daltato.widget.view.BR
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraActivityWatermarkVideoCameraBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The self-intro video camera screen, bound the way WatermarkVideoCameraActivity binds it (view model under BR.vm):
 * the questions show while the phone is upright, the album pick only for a watermark source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatermarkVideoCameraScreenTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun questionsShowWhileUprightAndAlbumOnlyForAWatermarkSource() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val binding = DataBindingUtil.inflate<CameraActivityWatermarkVideoCameraBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.camera_activity_watermark_video_camera, null, false
        )
        val viewModel = WatermarkVideoCameraViewModel()
        binding.lifecycleOwner = owner
        binding.setVariable(BR.vm, viewModel)
        viewModel.setConfig(
            VideoConfigAndQuestionsEntity(null, listOf(VideoQuestionEntity("1", "10", "请介绍一下您自己", "自我介绍")))
        )
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(View.VISIBLE, binding.topGroup.visibility)
        assertEquals(View.GONE, binding.bottomGroup.visibility)
        assertEquals(60f, binding.recordProgress.maxProgress)
        assertEquals(View.GONE, binding.sizeText.visibility)

        viewModel.setWatermarkText("projectVideo")
        viewModel.setDuration(90)
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.sizeText.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }
}
