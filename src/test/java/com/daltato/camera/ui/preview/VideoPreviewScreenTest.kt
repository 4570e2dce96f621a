package com.daltato.camera.ui.preview

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera3.VideoCompressor
import app.video.CameraVideoInteractor
import com.daltato.camera.ui.PlayerViewModel
import com.daltato.widget.view.BR
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraActivityVideoPreviewBinding
import com.sellano.camera.databinding.CameraActivityVideoPreviewBindingImpl
import com.sellano.camera.databinding.CameraIncludeBottomVideoActionBindingImpl
import com.sellano.camera.databinding.CameraIncludeTopVideoPreviewBindingImpl
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The video preview screen, bound the way VideoPreviewActivity binds it: a just-recorded video offers re-record and
 * save (default source) or use (other modules); a browsed video only close and play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPreviewScreenTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun recordedVideoOffersReRecordAndSaveWhileBrowsingOnlyPlays() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val app = RuntimeEnvironment.getApplication()
        val noCompressor = Proxy.newProxyInstance(
            VideoCompressor::class.java.classLoader, arrayOf(VideoCompressor::class.java)
        ) { _, _, _ -> emptyFlow<Any>() } as VideoCompressor
        val viewModel = VideoPreviewViewModel(CameraVideoInteractor(app, noCompressor))
        val binding = DataBindingUtil.inflate<CameraActivityVideoPreviewBinding>(
            LayoutInflater.from(app), R.layout.camera_activity_video_preview, null, false
        ) as CameraActivityVideoPreviewBindingImpl
        binding.lifecycleOwner = owner
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.playerViewModel, PlayerViewModel())
        val top = binding.topPreviewBinding as CameraIncludeTopVideoPreviewBindingImpl
        val bottom = binding.bottomActionBinding as CameraIncludeBottomVideoActionBindingImpl

        viewModel.setStatus(VideoPreviewActivity.TYPE_FORM_RECORD)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, bottom.mboundView0.visibility)
        assertEquals(View.GONE, bottom.mboundView4.visibility)
        assertEquals(View.GONE, top.layoutActions.visibility)
        assertTrue(top.textStatus.text.contains("保存视频"))

        viewModel.setPreviewSource("factoryReport")
        binding.executePendingBindings()
        assertTrue(top.textStatus.text.contains("立即使用"))

        viewModel.setStatus(VideoPreviewActivity.TYPE_FROM_PREVIEW)
        binding.executePendingBindings()
        assertEquals(View.GONE, bottom.mboundView0.visibility)
        assertEquals(View.VISIBLE, bottom.mboundView4.visibility)
        assertEquals(View.VISIBLE, top.layoutActions.visibility)
        assertEquals(View.GONE, top.layoutRoot.visibility)
    }
}
