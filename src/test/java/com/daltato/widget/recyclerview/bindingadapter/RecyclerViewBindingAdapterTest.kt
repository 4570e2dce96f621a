package com.daltato.widget.recyclerview.bindingadapter

import android.app.Application
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A layout that binds layoutType without the adapter attribute. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewBindingAdapterTest {

    @Test
    fun layoutTypeWithoutAdapterSetsTheGridAndKeepsTheCodeSetAdapter() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        rv.adapter = adapter

        setAdapter(rv, null, 2, null, 3, false, null, null, false, null, false, false, null, null, false)

        assertTrue(rv.layoutManager is GridLayoutManager)
        assertSame(adapter, rv.adapter)
    }
}
