/*
 * Hosts a ViewPager2 that pages through a list of YPMedia passed in the arguments.
 * MediaPagerAdapter builds the pages and reads config from this fragment, so config must be set
 * before the view is created. The optional "current/total" indicator and the page listener follow
 * each page change. removeMediaAt deletes items in place and reports the remaining list through
 * dataChangedListener. Arguments are cleared after the first setup, so the lazy values must
 * already have been read by then.
 */
package com.daltato.mediapreview

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.track.ClickTracker
import com.luck.picture.yupao.R
import media.preview.MediaPreviewConfig

class MediaDisplayFragment : Fragment() {

    companion object {
        private const val MediaDisplayFragment_list = "mediaDisplayFragment_list"
        private const val MediaDisplayFragment_position = "mediaDisplayFragment_position"
        fun newInstance(currentPosition: Int, list: java.util.ArrayList<YPMedia>): MediaDisplayFragment {
            val fragment = MediaDisplayFragment()
            val args = Bundle()
            args.putParcelableArrayList(MediaDisplayFragment_list, list)
            args.putInt(MediaDisplayFragment_position, currentPosition)
            fragment.arguments = args
            return fragment
        }
    }

    private var viewPager: ViewPager2? = null

    // 页码指示（"当前/总数"），仅在 config.showIndicator 时创建
    private var indicatorView: TextView? = null

    /**
     * This is the same ArrayList object that is handed to the adapter through setData. Removing an
     * item here also removes it from the adapter, and notifyItemRemoved is enough to keep the two
     * in step.
     */
    private val mediaList by lazy {
        arguments?.getParcelableArrayList<YPMedia>(MediaDisplayFragment_list) ?: ArrayList()
    }

    private val initialPosition by lazy {
        arguments?.getInt(MediaDisplayFragment_position) ?: 0
    }

    private val currentPagerItem: Int
        get() = viewPager?.currentItem ?: 0


    /**
     * Called with the index and item of each newly selected page. SimpleMediaPreviewActivity sets
     * it to update its title.
     */
    internal var pageSelectedListener: ((position: Int, media:YPMedia) -> Unit)? = null
    internal var dataChangedListener : ((deleteVideo: Boolean, media:List<YPMedia>) -> Unit)? = null

    fun getCurrentPosition(): Int = currentPagerItem

    fun setPageSelectedListener(listener: ((position: Int, media: YPMedia) -> Unit)?) {
        pageSelectedListener = listener
    }

    fun setDataChangedListener(listener: ((deleteVideo: Boolean, media: List<YPMedia>) -> Unit)?) {
        dataChangedListener = listener
    }

    private val pagerAdapter by lazy {
        MediaPagerAdapter(this)
    }

    /**
     * The builder replaces this before the fragment is attached. initViews reads the background
     * colour and indicator flag from it, and the adapter reads sizes and video settings from it.
     */
    internal var config = MediaPreviewConfig()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.picture_fragment_media_display, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners held by config are dropped when the fragment is destroyed.
        config.clearListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        viewPager = view.findViewById(R.id.viewPager)
        pagerAdapter.setData(mediaList)
        viewPager?.adapter = pagerAdapter
        viewPager?.registerOnPageChangeCallback(pageChangeCallBack)
        view.setBackgroundColor(config.backgroundColor)
        // The indicator is placed 48dp below the top of the root. It is created only if the root
        // layout is a FrameLayout, so with any other root it is skipped without error.
        if (config.showIndicator && view is FrameLayout) {
            indicatorView = TextView(view.context).apply {
                setTextColor(Color.WHITE)
                textSize = 14f
                setShadowLayer(2f, 0f, 1f, Color.BLACK)
                val top = (48 * resources.displayMetrics.density).toInt()
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL
                ).also { it.topMargin = top }
            }
            view.addView(indicatorView)
            updateIndicator(initialPosition)
        }
        // setCurrentItem is called with smooth scrolling off so the pager opens directly on the
        // requested page without animating. It is skipped when the list is empty.
        if (mediaList.isNotEmpty()) {
            viewPager?.setCurrentItem(initialPosition, false)
        }
        // 参数清除
        arguments?.clear()
    }


    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        // The getOrNull guard means the page listener is not called if the position no longer
        // matches an item in the list.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateIndicator(position)
            mediaList.getOrNull(position)?.let {
                pageSelectedListener?.invoke(position, it)
            }

        }
    }

    /**
    position >= 0 && position < mediaList.size 意味着索引合法
    mediaList.removeAt(position) 将删除该索引处的项。
    pagerAdapter.notifyItemRemoved(position) 通知 RecyclerView.Adapter 适配器删除该项目
     */
    fun removeMediaAt(position: Int) {
        if (position in mediaList.indices) {
            mediaList.removeAt(position)
            pagerAdapter.notifyItemRemoved(position)
            updateIndicator(currentPagerItem)
            // videoChanged checks whether the item that now fills the removed slot has "mp4" in
            // its path. Example: from [a.jpg, b.mp4, c.jpg], removing 2 leaves size 2. That equals
            // the position, so the check uses item 1, b.mp4, and the result is true. Removing 0
            // instead checks the new item 0, also b.mp4, which is also true.
            val videoChanged = when {
                mediaList.isEmpty() -> false
                position == mediaList.size -> mediaList[position -1].path.contains("mp4") // 删除的是最后一个
                else -> mediaList[position].path.contains("mp4")
            }
            dataChangedListener?.invoke(videoChanged, mediaList)
        }
    }

    private fun updateIndicator(position: Int) {
        val indicator = indicatorView ?: return
        indicator.visibility = if (mediaList.isEmpty()) View.GONE else View.VISIBLE
        // The position is clamped to the list range before adding 1. Example: position 5 with 3
        // items shows "3/3". An empty list shows "1/0", but it is hidden by the GONE set above.
        indicator.text = "${position.coerceIn(0, (mediaList.size - 1).coerceAtLeast(0)) + 1}/${mediaList.size}"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.setFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
