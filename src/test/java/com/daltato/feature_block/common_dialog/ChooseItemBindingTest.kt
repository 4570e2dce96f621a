package com.daltato.feature_block.common_dialog

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.daltato.feature_block.common_dialog.bottom_dialog.ListBen
import com.daltato.feature_block.common_dialog.databinding.CommonItemChooseBottomBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataBindingUtil finds the generated binding of a module layout through the app's root mapper, and the binding shows its item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseItemBindingTest {

    @Test
    fun inflatedRowShowsTheItemNameAndChoice() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<CommonItemChooseBottomBinding>(inflater, R.layout.common_item_choose_bottom, null, false)

        binding.setItem(ListBen("1", "Mason", true))
        binding.executePendingBindings()
        assertEquals("Mason", binding.tvName.text.toString())
        assertTrue(binding.ivChoose.isSelected)

        binding.setItem(ListBen("2", "Carpenter", false))
        binding.executePendingBindings()
        assertEquals("Carpenter", binding.tvName.text.toString())
        assertFalse(binding.ivChoose.isSelected)
    }
}
