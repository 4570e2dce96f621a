/*
 * Shows a rotating one-line notice bar: setData stores a list of MarqueeItemEntity items and
 * either steps through them with showNext or, in city mode, shows the single area item from the
 * MarqueeUiState. Two TextViews take turns as the visible slot, and slideText fills the hidden one
 * and animates both so the new text pushes the old one up. A coroutine started by startTime waits
 * one interval and calls showNext(true), which restarts the timer, so rotation runs only while the
 * view tree owner is RESUMED and there are two or more items. Visibility flows from visibleState
 * through a forever-observed MediatorLiveData, and clicks, closes and shown items are reported
 * through caller-supplied callbacks.
 */
package com.daltato.block.cms.resource_location.marquee

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.WorkLayoutMarqueeBinding
import com.daltato.block.cms.resource_location.marquee.entity.MarqueeItemEntity
import com.daltato.block.cms.resource_location.marquee.entity.MarqueeUiState
import app.marquee.MarqueeData
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import app.track.ClickTracker
import java.text.SimpleDateFormat
import java.util.Date

class MarqueeView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),DefaultLifecycleObserver {

    /**
     * Setting a lifecycle registers this view as its observer; if that lifecycle is already
     * RESUMED the flag is set at once.
     */
    var lifecycle:Lifecycle? = null
        set(value) {
            field = value
            if (field?.currentState == Lifecycle.State.RESUMED) {
                isResumed = true
            }
            field?.addObserver(this)
        }
    var pageName: String? = null
    private var isResumed = false
    private var isClosed = false
    private var isCityMode = false
    /**
     * Item now shown; showNext finds its position by id to pick the next one, and the click
     * handlers report it.
     */
    var currentData: MarqueeItemEntity? = null
        private set(value) {
            field = value
        }
    private var binding: WorkLayoutMarqueeBinding? = null
    private var dataList:MutableList<MarqueeItemEntity>? = null
    private var marqueeData: MarqueeUiState? = null
        set(value) {
            // Assigning a state that is not equal to the current one resets isDataChanged to
            // false; an equal value leaves the flag as it was.
            if (field != value) {
                isDataChanged = false
            }
            field = value
        }
    private var loopJob: Job? = null
    private var isDataChanged = false
    /**
     * Passes per timer cycle in startTime: the first pass only waits, the second advances to the
     * next item.
     */
    private val loopCount = 2
    private var TAG = "MarqueeView"
    val itemSize:Int
        get() {
            // 0 until setData has supplied a list.
            return dataList?.size ?: 0
        }

    private var onChangeView: () -> Unit = {}
    private var onChangeCity: () -> Unit = {}
    private var onItemClick: (MarqueeItemEntity) -> Unit = {}
    private var onPointAction:(MarqueeData) ->Unit = {}

    private val messageId = 1001

    /**
     * Only show/hide switch; false comes from an empty list, the close button or leaving city mode
     * without area data.
     */
    private val visibleState = MutableLiveData<Boolean>()
    fun getVisibleLiveData(): LiveData<Boolean> {
        return visibleState
    }

    //收起展开状态
    private val expandStatus = MutableLiveData(true)

    /**
     * The addSource lambda runs only while the mediator has an active observer, which
     * observeVisibility supplies in init, so both calls in init are needed for visibleState to
     * reach the view.
     */
    private val visibilityLiveData = MediatorLiveData<Boolean>().apply {
        addSource(getVisibleLiveData()) { visible ->
            visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }

    init {
        initBinding()
        observeVisibility()
    }

    /**
     * Returns today's date as an eight-digit year-month-day string in the default locale and time
     * zone.
     */
    private fun getCurrentTime(): String {
        //获取当前时间
        val date = Date()
        //格式化时间
        val sdf = SimpleDateFormat("yyyyMMdd")
        return sdf.format(date)
    }

    /**
     * Advances past currentData, wrapping to the start: with items A, B, C and C current, size - 1
     * = 2 <= 2 gives index 0, so A is next. Passing true makes showCurrentText slide the new text
     * in instead of writing it into the visible slot.
     */
    fun showNext(isJustNowClickItem: Boolean = false) {
        // With no items or no state the bar hides and the running timer is cancelled, so rotation
        // stops until setData supplies items.
        if (dataList == null || dataList!!.isEmpty() || marqueeData == null) {
            visibleState.value = false
            stopAutoScroll()
            return
        }
        Logger.info("next", (visibility == View.VISIBLE).toString())
        var currentIndex = -1
        // If currentData is null or not in the list, the index stays -1 and the first item is
        // chosen; if several items share an id, the last match wins.
        dataList?.forEachIndexed { index, item ->
            run {
                if (item.id == currentData?.id) {
                    currentIndex = index
                }
            }
        }
        val nextIndex = if (currentIndex == -1 || (dataList?.size ?: 0) - 1 <= currentIndex) {
            0
        } else {
            currentIndex + 1
        }
        currentData = dataList?.getOrNull(nextIndex)
        currentData ?: return
        showCurrentText(isJustNowClickItem)
        // auto_hide_time is read as whole seconds: null or blank gives 3000 ms, "5" gives 5000 ms.
        val delayMillis = if (currentData?.auto_hide_time.isNullOrBlank()) {
            3000L
        } else {
            (currentData?.auto_hide_time?.toLong() ?: 4L) * 1000L
        }
        // Only lists with at least two items schedule the next advance.
        if ((dataList?.size ?: 0) > 1) {
            startTime(delayMillis)
        }
    }

    fun showCurrentText(isJustNowClickItem: Boolean = false) {
        val current = currentData ?: return
        visibleState.value = true
        var horseRaceLampDescribe = current.horse_race_lamp_describe
        // In city mode every "xx" is replaced by placeholder and the text always goes into
        // tvFirst, without sliding.
        if (isCityMode) {
            horseRaceLampDescribe = horseRaceLampDescribe?.replace("xx", placeholder)
            Logger.log("替换文本是否成功=${horseRaceLampDescribe}")
            val startHighLightIndex = horseRaceLampDescribe?.indexOf(placeholder)
            val highLightLength = placeholder.length
            horseRaceLampDescribe += " "
            binding?.tvFirst?.text = horseRaceLampDescribe
        } else {
            horseRaceLampDescribe += " "
            // Without sliding, the text is written into whichever slot isFirstTextSlot marks as
            // visible.
            if (!isJustNowClickItem) {
                (if (isFirstTextSlot) binding?.tvFirst else binding?.tvSecond)?.text = horseRaceLampDescribe
            }
            // currentText starts as "", so it is filled here only once; afterwards it changes when
            // a slide finishes.
            if (currentText.isNullOrBlank()) {
                currentText = horseRaceLampDescribe
            }
            nextText = horseRaceLampDescribe
            // With sliding, the text is staged as nextText and becomes currentText only when the
            // incoming animation ends.
            if (isJustNowClickItem) {
                slideText {
                    setCurrentText(horseRaceLampDescribe)
                }
            }
        }
        onPointAction(MarqueeData.ItemMarquee(current))
        // INVISIBLE rather than GONE keeps the button's space, so the text does not shift between
        // items.
        binding?.ivClose?.visibility = if (current.isShowCloseBtn == true) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Slides one TextView vertically over 200 ms. The distance is half the container height plus
     * the view height, plus 10 px for the incoming view or minus 10 px for the outgoing one: with
     * a 40 px container and 20 px text, the incoming view moves from 50 to 0 and the outgoing one
     * from 0 to -30. Missing views fall back to 40 and 10.
     */
    private fun animateTextSlide(
        view: TextView?, isReverse: Boolean, onEnd: () -> Unit
    ) {

        val scrollHeight =
            (binding?.container?.height?.toFloat() ?: 40f) / 2 + (view?.height ?: 10) + (if (isReverse) -10 else 10)
        // 移动动画
        val anim = ObjectAnimator.ofFloat(
            view,
            "translationY",
            if (isReverse) 0f else scrollHeight,
            if (isReverse) -scrollHeight else 0f
        )


        val set = AnimatorSet()
        set.play(anim)

        set.duration = 200 // 每个动画的时长

        // 添加监听器以获取动画结束的回调
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Android also calls onAnimationEnd after a cancel, so onEnd runs either way.
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        set.start()


    }

    private var isAnimating = false
    private var currentText: String? = ""
    private var nextText: String? = ""
    private var isFirstArrange = true


    /**
     * nextText goes into the hidden slot; the visible slot slides out upward while the hidden one
     * slides in from below. isFirstTextSlot flips at once, not when the animation ends, and only
     * the incoming animation's end runs onAnimationComplete and clears isAnimating. With exactly
     * one item nothing moves and the callback never runs.
     */
    private fun slideText(onAnimationComplete: () -> Unit) {
        if (dataList?.size == 1) {
            return
        }
        if (isFirstTextSlot) {
            binding?.tvSecond?.text = nextText
            setAnimating(true)
            animateTextSlide(binding?.tvFirst, true) {}
            animateTextSlide(binding?.tvSecond, false) {
                onAnimationComplete()
                setAnimating(false)
            }
            isFirstTextSlot = false
        } else {
            binding?.tvFirst?.text = nextText
            setAnimating(true)
            animateTextSlide(binding?.tvSecond, true) {}
            animateTextSlide(binding?.tvFirst, false) {
                onAnimationComplete()
                setAnimating(false)
            }
            isFirstTextSlot = true
        }
    }

    private fun setAnimating(animating: Boolean) {
        this.isAnimating = animating
    }

    private fun setCurrentText(text: String?) {
        this.currentText = text
    }

    /**
     * 开始自动滚动
     * @param interval 间隔时间（毫秒）
     */
    private fun startTime(interval: Long) {
        // Cancelling first keeps at most one timer job alive.
        stopAutoScroll() // 取消现有循环
        // If no view tree lifecycle owner is found, loopJob becomes null and nothing advances on
        // its own.
        loopJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // repeatOnLifecycle cancels the block when the owner drops below RESUMED and reruns it
            // from the first pass on resume, so the wait starts over after a pause.
            findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Default) {
                    // 每轮等待两个间隔，第二个间隔前切换到下一条
                    repeat(loopCount) { index ->
                        if (index == 1) {
                            withContext(Dispatchers.Main) {
                                // 更新下一个数据
                                if ((dataList?.size ?: 0) > 1) {
                                    // showNext(true) calls startTime, which cancels this job and
                                    // launches a fresh one, so the following delay is cancelled;
                                    // in practice each item stays for one interval before the next
                                    // slide.
                                    showNext(true)
                                }

                            }
                        }
                        delay(interval)
                    }
                }
            }
        }

    }

    /**
     * 停止自动滚动
     */
    private fun stopAutoScroll() {
        loopJob?.cancel() // 取消循环

    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.log("跑马灯view执行的销毁方法")
        loopJob?.cancel()
    }

    /**
     * isResumed mirrors the observed lifecycle; it is written here, in onResume and in the
     * lifecycle setter.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResumed = true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Android also calls this when an ancestor's visibility changes, so an ancestor becoming
        // GONE also ends city mode.
        if (visibility == View.GONE && isCityMode) {
            isCityMode = false
        }
    }

    /**
     * 切换城市的回调
     */
    fun setChangViewListener(onChangeView: () -> Unit) {
        this.onChangeView = onChangeView
    }
    fun setChangeCity(click: () -> Unit) {
        this.onChangeCity = click
    }

    /**
     * A null handler keeps the previous one instead of clearing it.
     */
    fun setClickStartUrlActivity(onItemClick: ((MarqueeItemEntity) -> Unit)?) {
        if (onItemClick != null) {
            this.onItemClick = onItemClick
        }
    }

    /**
     * A state with a null list keeps the old items but still replaces marqueeData; a null state
     * makes showNext hide the bar outside city mode. toMutableList copies the list, so later
     * caller changes do not affect the rotation.
     */
    fun setData(marqueeUiState: MarqueeUiState?) {
        marqueeUiState?.horse_race_lamp_list?.let {
            dataList?.clear()
            dataList = it.toMutableList()
        }
        this.marqueeData = marqueeUiState
        arrangeData()
    }

    fun setExpandStatus(status: Boolean) {
        expandStatus.value = status
    }
    
    fun setOnSelectedCity(isSelectedCity:(Boolean)->Unit) {
        onSelectedCity = isSelectedCity

    }
    fun setPointAction(action:(MarqueeData)-> Unit) {
        onPointAction = action
    }

    /**
     * Default until setOnSelectedCity replaces it: a true value while in city mode hides the bar
     * and stops the timer.
     */
    private var onSelectedCity:(Boolean)-> Unit = { id ->
        if (id && isCityMode) {
            visibleState.value = false
            loopJob?.cancel()
        }
    }
    //占位符
    private var placeholder = ""

    /**
     * "USER_CENTER" gets its own background, and any other value, null included, gets the white
     * card; TAG is rebuilt from the current user id and the source.
     */
    fun setSource(source:String?) {
        if (source == "USER_CENTER") {
            binding?.flBackground?.setBackgroundResource(R.drawable.cms_shape_edf8ff_8)
        } else {
            binding?.flBackground?.setBackgroundResource(R.drawable.cms_shape_white_card_r_8)
        }
        TAG ="${UserSession.currentId()}_MarqueeView${source}"
    }

    /**
     * In city mode the timer stops and only the area item is shown; without an area item,
     * onChangeView is notified, city mode ends and the bar hides, and a null state changes
     * nothing. Outside city mode the next list item is shown.
     */
    private fun arrangeData() {
        Logger.log("arrangeData=${isCityMode}")
        if (isCityMode) {
            loopJob?.cancel()
            marqueeData?.let {
                if (it.horse_race_lamp_area_info == null) {
                    onChangeView()
                    isCityMode = false
                    visibleState.value = false
                } else {
                    currentData = it.horse_race_lamp_area_info
                    showCurrentText()
                    Logger.log("跑马灯当先显示城市数据=${Gson().toJson(currentData)}")

                }
            }
        } else {
            Logger.log("arrangeData=next")
            showNext()
        }

    }

    private fun initBinding() {
        // Inflates without attaching, then clears any children so the bound layout is the only
        // child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.work_layout_marquee, rootView as ViewGroup?, false
        )
        removeAllViews()
        addView(binding?.root)


        binding?.ivClose?.setOnClickListener(::onCloseClick)
        binding?.root?.setOnClickListener(::onRootClick)

    }

    /**
     * Hides the bar, stops the timer and reports the resource entity; a later setData that shows
     * an item makes the bar visible again.
     */
    private fun onCloseClick(v: View) {
        ClickTracker.onViewClick(v)
        isClosed = true
        loopJob?.cancel()
        visibleState.value = false
        onPointAction(MarqueeData.ResourceMarquee(marqueeData?.marqueeNetEntity))

    }

    /**
     * In city mode a tap reports the item, asks the host to change city, leaves city mode and
     * returns to normal rotation; otherwise it reports and opens the current item, and does
     * nothing if none is shown.
     */
    private fun onRootClick(v: View) {
        ClickTracker.onViewClick(v)
        if (isCityMode) {
            onPointAction(MarqueeData.SearchMarquee(currentData?.netData))
            onChangeCity()
            isCityMode = false
            showNext()
        } else {
            currentData?.let { data ->
                onPointAction(MarqueeData.SearchMarquee(data.netData))
                onItemClick(data)
            }

        }
    }

    /**
     * true while tvFirst is the visible slot; slideText flips it and showCurrentText writes to the
     * slot it marks.
     */
    private var isFirstTextSlot = true

    private fun observeVisibility() {
        // observeForever needs no lifecycle owner, so visibility follows visibleState even before
        // a lifecycle is set.
        visibilityLiveData.observeForever {
            visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }



}
