package com.daltato.common.share

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.daltato.common.R
import com.daltato.common.databinding.CommonActivityCaptureImageShareBinding
import com.daltato.common.databinding.CommonActivityCaptureImageShareBindingImpl
import com.daltato.common.share.capture_share.CaptureImageShareViewModel
import com.daltato.widget.view.BR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The capture-share screen, bound the way CaptureImageShareActivity binds it: the share config that arrives after the
 * screen is shown fills the info strip's title and description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureImageShareScreenTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aShareConfigThatArrivesLaterFillsTitleAndDescription() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val viewModel = CaptureImageShareViewModel()
        val binding = DataBindingUtil.inflate<CommonActivityCaptureImageShareBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.common_activity_capture_image_share, null, false
        ) as CommonActivityCaptureImageShareBindingImpl
        binding.lifecycleOwner = owner
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()

        viewModel.imageShareConfigState.tryEmit(ImageShareConfig(null, null, "示例标题", "示例描述"))
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals("示例标题", binding.tvTitle.text.toString())
        assertEquals("示例描述", binding.tvDesc.text.toString())
    }
}
