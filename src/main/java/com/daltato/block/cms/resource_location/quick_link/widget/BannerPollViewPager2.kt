/*
 * Wraps a ViewPager2 banner and a row of dot indicators inflated from a data-binding layout, and
 * moves the pager forward one page every scrollTime milliseconds while polling. setData is the
 * entry point: it stops polling, hands the list to BannerAdapter, rebuilds the dots, and restarts
 * polling only when there are at least two banners. A page-change callback marks the dot for the
 * selected page as wide and selected, and uses currentIndex to shrink the previous one. Touch down
 * stops the loop, and touch end or lifecycle resume restart it when pollEnabled is set. Lifecycle
 * pause stops it, and stopPolling leaves pollEnabled unchanged so a resume can bring it back.
 */
package com.daltato.block.cms.resource_location.quick_link.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.screen.DensityUtils
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.AutoPollBannerBinding
import com.daltato.block.cms.resource_location.banner.ui.BannerAdapter
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.reddot.RedDotEntity
import java.lang.ref.WeakReference
import app.log.Logger

class BannerPollViewPager2 : FrameLayout, DefaultLifecycleObserver {

    private var binding: AutoPollBannerBinding? = null

    //是否启动轮询
    private var pollEnabled = false

    private var adapter: BannerAdapter? = null

    /**
     * Holds one dot per banner, in banner order; it stays empty when there are fewer than two
     * banners.
     */
    private var indicatorViews:MutableList<View> ?= null

    private var bannerList:List<BannerSREntity>? = null

    //轮询间隔
    val scrollTime: Long = 2000

    //是否正在轮询
    private var isPolling = false

    //轮询控制
    var autoPollTask = BannerPollTask(this)


    //是否可以轮播
    private var canScroll :Boolean = true

    //当前轮播的下标
    private var currentIndex: Int = -1

    /**
     * The adapter is created before setupViews because setupViews assigns it to the pager.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = BannerAdapter()
        setupViews()
    }

    inner class BannerPollTask(reference: BannerPollViewPager2) : Runnable {

        private val pagerRef: WeakReference<BannerPollViewPager2> = WeakReference(reference)
        override fun run() {
            // 拿到面板
            pagerRef.get()?.let {
                // A step runs only while isPolling and pollEnabled are both true; otherwise the
                // chain stops without posting again.
                if (it.isPolling) {
                    // 移动
                    if (it.pollEnabled) {
                        scrollToNext()
                        Logger.e("开始轮询数据")
                        it.postDelayed(it.autoPollTask, scrollTime)
                    }
                }
            }
        }

    }

    /**
     * 拦截函数下的所有触摸事件
     * */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            if (isPolling) {
                stopPolling()
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Resuming is checked here as well as in onTouchEvent because dispatchTouchEvent receives up
     * and cancel events even when the pager child consumes the gesture and onTouchEvent is never
     * called.
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_UP || e?.action == MotionEvent.ACTION_CANCEL) {
            if (pollEnabled) {
                startPolling()
            }
        }
        return super.dispatchTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_UP -> {
                if (pollEnabled) {
                    startPolling()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (pollEnabled) {
                    startPolling()
                }
            }
            MotionEvent.ACTION_OUTSIDE -> {
                if (pollEnabled) {
                    startPolling()
                }
            }

        }
        return super.onTouchEvent(e)
    }


    /**
     * Removes any old dots and resets currentIndex to -1, then sets canScroll from the item count.
     * With more than one item it builds one dot per item: all are 4dp tall, the first is 8dp wide
     * and selected, and the others are 4dp wide with a 5dp left margin. With null, empty or
     * single-item input no dots are added and page selection is ignored.
     */
    fun bindIndicators(banners: List<Any>?) {
        val indicatorLayout = binding?.indicatorLayout ?: return

        if (indicatorLayout.childCount > 0) {
            indicatorLayout.removeAllViews()
            indicatorViews?.clear()
            currentIndex = -1
        }

        if (indicatorViews == null){
            indicatorViews = ArrayList()
        }
        val dataSize = if (banners != null) banners.size else 0
        canScroll = dataSize > 1

        if (canScroll && banners != null) {

            for ((index, _) in banners.withIndex()) {
                val indicatorHeight = DensityUtils.dipToPx(indicatorLayout.context, 4F)
                //选中项为8dp宽，其余为4dp宽
                val indicatorWidth = if (index == 0) DensityUtils.dipToPx(indicatorLayout.context, 8F) else indicatorHeight
                val indicatorView = View(indicatorLayout.context)

                val params = LinearLayout.LayoutParams(
                    indicatorWidth,
                    indicatorHeight
                )

                if (index == 0) {
                    indicatorView.setBackgroundResource(R.drawable.cms_banner_indicatory_shape_selected)
                } else {
                    indicatorView.setBackgroundResource(R.drawable.cms_banner_indicatory_shape_unselected)
                }

                params.leftMargin = if (index == 0) 0 else DensityUtils.dipToPx(indicatorLayout.context, 5F)
                indicatorView.layoutParams = params
                indicatorLayout.addView(indicatorView)
                indicatorViews?.add(indicatorView)
            }
        }
    }

    // 开始轮询
    fun startPolling() {
        // Cancelling before reposting keeps only one pending task, so the touch paths that each
        // call startPolling on a single release do not speed up paging.
        if (isPolling) {
            stopPolling()
        }
        pollEnabled = true
        isPolling = true
        postDelayed(autoPollTask, scrollTime)
    }

    // 停止轮询
    fun stopPolling() {
        isPolling = false
        removeCallbacks(autoPollTask)
    }


    /**
     * 初始化 View
     * */
    private fun setupViews() {

        // The binding is inflated without attaching and then added by hand, so it becomes this
        // layout's only child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.auto_poll_banner,
            rootView as ViewGroup?,
            false
        )

        addView(binding?.root)

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {

                // With canScroll false there are no dots to update.
                if (!canScroll) return

                val listIndicator = indicatorViews
                val listImage = bannerList
                if (listIndicator != null && listImage != null) {
                    // The pager position is reduced modulo the dot count; for example, with 3
                    // dots, position 4 selects dot 1.
                    val dataPosition = position % listIndicator.size
                    val current = listIndicator[dataPosition]

                    val currLayoutParams = current.layoutParams
                    currLayoutParams?.width = DensityUtils.dipToPx(context, 8F)
                    current.setBackgroundResource(R.drawable.cms_banner_indicatory_shape_selected)

                    //将上一个点设置为未选中状态
                    if (currentIndex >= 0) {
                        listIndicator[currentIndex].setBackgroundResource(R.drawable.cms_banner_indicatory_shape_unselected)
                        val lastLayoutParams = listIndicator[currentIndex].layoutParams
                        lastLayoutParams?.width = DensityUtils.dipToPx(context, 4F)
                    }
                    currentIndex = dataPosition
                }

            }
        })
        binding?.viewPager?.adapter = adapter
    }

    //轮播控制
    fun scrollToNext() {

        // Moves one page forward only if a next item exists. With 5 items and currentItem 4, the
        // next index 5 is not below 5, so the pager stays on the last page while the task keeps
        // rescheduling.
        var current = binding?.viewPager?.currentItem ?: 0
        current++
        if (current < (adapter?.getItemCount() ?: 0)) {
            binding?.viewPager?.setCurrentItem(current)
        }
    }

    fun setClickListener(clickListener: (BannerSREntity) -> Unit) {
        adapter?.setClickListener(clickListener)
    }

    fun setData(banners: List<BannerSREntity>?) {
        // Stopping first drops any pending advance that belongs to the old list before the adapter
        // and dots are replaced.
        stopPolling()
        this.bannerList = banners
        adapter?.setData(banners)
        bindIndicators(banners)

        val bannerSize = banners?.size ?:0
        // A single banner has nothing to rotate to, so polling starts only for two or more.
        if (bannerSize > 1) {
            startPolling()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRedDotEntityList(redDotEntityList: List<RedDotEntity>?) {
        adapter?.setRedDotEntities(redDotEntityList)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Pause stops the loop, and resume restarts it only if polling had been enabled by setData or
     * an earlier start.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopPolling()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (pollEnabled) {
            startPolling()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
