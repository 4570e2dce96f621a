/*
 * Wraps a RecyclerView inside a SmartRefreshLayout inside this FrameLayout, adding
 * pull-to-refresh, load-more and a "no more data" hint around one bound BaseQuickAdapter.
 * Construction runs initSrl, which builds that tree with refresh and load-more both switched off.
 * Each listener setter then switches its gesture on and forwards callbacks with this view as the
 * argument. Callers bind the adapter once through anchorAdapter and end gestures with the finish
 * methods. setNoMoreData and resetNoMoreData toggle the end-of-list state, adding or removing one
 * shared footer TextView on the adapter.
 */
package com.daltato.widget.recyclerview.xrecyclerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.screen.DensityUtils

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltato.widget.recyclerview.R
import com.daltato.widget.recyclerview.extend.setMarginsParam
import com.chad.library.adapter.base.BaseQuickAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class XRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * Records that a load-more listener exists, so resetNoMoreData only re-enables load-more when
     * something will handle it.
     */
    private var isSetLoadMoreListener = false
    /**
     * The footer paddings are in dp and are read each time setNoMorePadding runs, so the defaults
     * give 20dp above and below and none at the sides.
     */
    private var paddingBottom = 20f
    private var paddingTop = 20f
    private var paddingLeft = 0f
    private var paddingRight = 0f
    /**
     * Built on first use with the padding current at that moment; the padding setters below
     * reapply it after changes.
     */
    private val noMoreDataView: TextView by lazy {
        TextView(context).apply {
            setNoMorePadding(this)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#73000000"))
            setText(R.string.xrv_no_more_data)
        }
    }

    private fun setNoMorePadding(view: View) {
        view.setPadding(
            DensityUtils.dipToPx(context, paddingLeft),
            DensityUtils.dipToPx(context, paddingTop),
            DensityUtils.dipToPx(context, paddingRight),
            DensityUtils.dipToPx(context, paddingBottom)
        )
    }

    /**
     * 关闭上拉加载，列表有数据时在底部追加“没有更多数据”提示
     */
    fun setNoMoreData() {
        srl.setEnableLoadMore(false)
        srl.setNoMoreData(true)
        // Adds the footer only when it is not already attached and the adapter holds at least one
        // item. An empty list (0 items) therefore shows no hint, and repeated calls add it only
        // once.
        if (noMoreDataView.parent == null && (adapter?.data?.size
                ?: 0) > 0
        ) adapter?.addFooterView(
            noMoreDataView
        )
    }


    /**
     * Reads the adapter's empty layout, so this is null while no adapter is bound.
     */
    val emptyView: FrameLayout?
        get() = adapter?.emptyLayout

    fun setNoMoreDataHint(text: String) {
        noMoreDataView.text = text
    }

    fun setNoMoreBottom(paddingBottom: Float) {
        this.paddingBottom = paddingBottom
        setNoMorePadding(noMoreDataView)
    }

    fun setNoMoreTop(paddingTop: Float) {
        this.paddingTop = paddingTop
        setNoMorePadding(noMoreDataView)
    }

    fun setNoMoreMarginVertical(marginVertical: Float) {
        noMoreDataView.setMarginsParam(
            noMoreDataView.layoutParams.let {
                // The side margins fall back to 0 when the layout params are absent or are not
                // margin params, for example before the view is attached. Top and bottom both take
                // marginVertical converted from dp to px.
                if (it !is ViewGroup.MarginLayoutParams) null else it
            }.let { if (it == null) 0 else it.leftMargin }, DensityUtils.dipToPx(
                context,
                marginVertical
            ), noMoreDataView.layoutParams.let {
                if (it !is ViewGroup.MarginLayoutParams) null else it
            }.let { if (it == null) 0 else it.rightMargin }, DensityUtils.dipToPx(
                context,
                marginVertical
            )
        )
    }


    val srl: SmartRefreshLayout by lazy {
        SmartRefreshLayout(context)
    }
    val rv: RecyclerView by lazy {
        RecyclerView(context).apply {
            // Turns off the overscroll glow; disabling change animations makes item updates redraw
            // in place without the change animation.
            overScrollMode = OVER_SCROLL_NEVER

            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
        }
    }

    /**
     * initSrl is open and runs from this base initializer, so a subclass override executes before
     * that subclass's own property initializers.
     */
    init {
        initSrl()
    }

    open fun initSrl() {
        // -1 is MATCH_PARENT for both width and height.
        srl.addView(rv, SmartRefreshLayout.LayoutParams(-1, -1))
        srl.setRefreshHeader(
            MaterialHeader(context)
        )
        srl.setRefreshFooter(
            ClassicsFooter(context).apply {
                setProgressDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.widget_id_svg_blue_loading
                    )
                )
                setAccentColor(Color.parseColor("#73000000"))
                // These are static fields of ClassicsFooter, not properties of this instance, so
                // the texts are shared by every ClassicsFooter in the process.
                ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中..."
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 没有更多内容了 -"
            }
        )
        // Turns off SmartRefreshLayout's automatic load-more. Refresh and load-more then stay off
        // until a listener setter enables them.
        srl.setEnableAutoLoadMore(false)
        srl.setEnableRefresh(false)
        srl.setEnableLoadMore(false)
        addView(srl, LayoutParams(-1, -1))
    }

    /**
     * addView(child) passes index -1 and is accepted; only an explicit positive index throws.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (index > 0) throw Exception("XRecyclerView 只能有1个child")
        super.addView(child, index, params)
    }

    /**
     * 绑定/初始化一个adapter(没有的话)
     */
    fun anchorAdapter(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
    ) {
        // A second bind throws instead of replacing the adapter; the default manager is a vertical
        // LinearLayoutManager.
        if (adapter != null) throw Exception("XRecyclerView已经绑定过adapter了，请勿重复绑定")
        adapter = baseQuickAdapter
        rv.layoutManager = manager
        rv.adapter = adapter
    }

    fun setInsidePaddingTop(top: Float) {
        // Besides setting the top padding, this also paints the refresh layout's background; the
        // other three paddings keep their current values.
        srl.setBackgroundColor(Color.parseColor("#fff5f6fa"))
        srl.setPadding(
            srl.paddingLeft,
            DensityUtils.dipToPx(context, top),
            srl.paddingRight,
            srl.paddingBottom
        )
    }

    fun setRefreshEnable(isEnable: Boolean?) {
        // Passing null leaves the current refresh setting unchanged.
        isEnable?.let { srl.setEnableRefresh(it) }
    }

    fun rvScrollTop() {
        rv.scrollToPosition(0)
    }

    fun rvScrollBottom() {
        // Does nothing without an adapter; otherwise it targets the adapter's last position.
        adapter?.let {
            rv.scrollToPosition(it.itemCount - 1)
        }
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        srl.setEnableRefresh(true)
        // The wrapper passes this view, not the refresh layout, to the caller's listener.
        srl.setOnRefreshListener {
            listener.onRefresh(this)
        }
    }

    fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        // This flag lets resetNoMoreData turn load-more back on later.
        isSetLoadMoreListener = true
        srl.setEnableRefresh(true)
        srl.setEnableLoadMore(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                listener.onRefresh(this@XRecyclerView)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener.onLoadMore(this@XRecyclerView)
            }
        })
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        isSetLoadMoreListener = true
        // Clears any earlier no-more state so that a list which had reached its end can load
        // again.
        srl.resetNoMoreData()
        srl.setEnableLoadMore(true)
        srl.setOnLoadMoreListener {
            listener.onLoadMore(this)
        }
    }

    fun finishRefresh() {
        // finishRefresh is called only while a refresh is running; otherwise the call does
        // nothing.
        srl.takeIf { it.isRefreshing }?.finishRefresh()
    }

    fun finishLoadMore() {
        srl.takeIf { it.isLoading }?.finishLoadMore()
    }

    fun finishRefreshAndLoadMore() {
        finishRefresh()
        finishLoadMore()
    }

    /**
     * 重置上拉
     */
    fun resetNoMoreData() {
        // Without a load-more listener, load-more stays disabled. The footer is removed in either
        // case if it is attached.
        if (isSetLoadMoreListener) {
            srl.setEnableLoadMore(true)
            srl.resetNoMoreData()
        }
        if (noMoreDataView.parent != null) {
            adapter?.removeFooterView(noMoreDataView)
        }
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.rv.addItemDecoration(itemDecoration)
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration, index: Int) {
        this.rv.addItemDecoration(itemDecoration, index)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        this.rv.addOnScrollListener(listener)
    }

    fun removeItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.rv.removeItemDecoration(itemDecoration)
    }

    fun removeItemDecorationAt(index: Int) {
        this.rv.removeItemDecorationAt(index)
    }

    fun setNewEmptyView(@LayoutRes layoutId: Int) {
        try {
            // A missing adapter becomes an exception that is caught and printed. Calling this
            // before anchorAdapter therefore leaves the empty view unset without crashing.
            adapter?.setEmptyView(layoutId) ?: throw Exception("XRecyclerView还未绑定adapter！！！")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setNewEmptyView(view: View?) {
        try {
            // A null view or an unbound adapter is ignored.
            view?.let {
                adapter?.setEmptyView(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
