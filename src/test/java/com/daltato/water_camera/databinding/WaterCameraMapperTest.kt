package com.daltato.water_camera.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daltato.water_camera.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's root mapper reaches the water_camera module mapper, which turns a tagged layout into its binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterCameraMapperTest {

    @Test
    fun waterCameraLayoutInflatesIntoItsBindingImpl() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.wt_picture_quality_item, null, false)

        assertTrue(binding is WtPictureQualityItemBindingImpl)
        binding as WtPictureQualityItemBinding
        assertSame(binding.root.findViewById(R.id.tvQuality), binding.tvQuality)
        assertSame(binding.root.findViewById(R.id.ivSelect), binding.ivSelect)
        // The Impl clears the root's layout tag once it has bound the views.
        assertNull(binding.root.tag)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
