/*
 * Lays out the same view tree as XRecyclerView, but with a pull-down header whose captions ask to
 * load history. Refresh starts disabled until a listener setter enables it. This override sets no
 * footer and does not itself switch load-more off.
 */
package com.daltato.widget.recyclerview.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ReverseXRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XRecyclerView(context, attrs, defStyleAttr) {

    override fun initSrl() {
        srl.addView(
            rv,
            SmartRefreshLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The custom header replaces the MaterialHeader that the base layout uses.
        srl.setRefreshHeader(CustomClassicsHeader(context))
        srl.setEnableRefresh(false)
        addView(
            srl,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

}
