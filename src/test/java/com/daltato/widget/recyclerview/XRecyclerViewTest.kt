package com.daltato.widget.recyclerview

import android.app.Application
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The refreshable list shows its "no more data" footer only under a non-empty list, and binds one adapter only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XRecyclerViewTest {

    private class TextAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    @Test
    fun noMoreDataFooterFollowsTheListAndResets() {
        val list = XRecyclerView(RuntimeEnvironment.getApplication())
        val adapter = TextAdapter(mutableListOf("a", "b"))
        list.anchorAdapter(adapter)

        list.setNoMoreData()
        assertEquals(1, adapter.footerLayoutCount)

        list.resetNoMoreData()
        assertEquals(0, adapter.footerLayoutCount)
    }

    @Test
    fun emptyListGetsNoFooterAndASecondAdapterIsRefused() {
        val list = XRecyclerView(RuntimeEnvironment.getApplication())
        val adapter = TextAdapter(mutableListOf())
        list.anchorAdapter(adapter)

        list.setNoMoreData()
        assertEquals(0, adapter.footerLayoutCount)
        assertThrows(Exception::class.java) { list.anchorAdapter(TextAdapter(mutableListOf("c"))) }
    }
}
