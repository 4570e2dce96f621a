/*
 * Shows a dismissible hint bubble whose visibility comes from two LiveData flags. setData feeds
 * showLocal (true for an entity, false for null), a close tap sets it false, and setExpandStatus
 * feeds expandStatus. The MediatorLiveData calls updateVisibility when either flag changes, but
 * only while it has an active observer, which the init block registers. Bubble and close taps are
 * tracked first and then forwarded to the optional callbacks.
 */
package com.daltato.block.cms.resource_location.bubble

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.BubbleGuideBinding
import com.daltato.model.cms.resource_location.entity.BubbleEntity
import com.daltato.widget.bindingadapter.ClickCallBack
import app.log.Logger
import app.track.ClickTracker

class BubbleGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /*是否展开*/
    private val expandStatus: MutableLiveData<Boolean> = MutableLiveData()

    val expandStatusData: LiveData<Boolean>
        get() = expandStatus

    /*是否展示*/
    private val showLocal: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * addSource callbacks fire only while combinedShow is observed; without observeShowState, no
     * setter would ever change visibility.
     */
    private val combinedShow = MediatorLiveData<Boolean>().apply {
        addSource(expandStatusData) { onExpandChanged(it) }
        addSource(showLocal) { onLocalShowChanged(it) }
    }

    var binding: BubbleGuideBinding? = null
    var clickCallBack: ClickCallBack? = null //点击事件
    var ivCloseClickCallBack: ClickCallBack? = null //关闭点击事件
    var bubbleEntity: BubbleEntity? = null

    /**
     * Property initializers run before this block, so combinedShow and its sources already exist
     * when they are observed here.
     */
    init {
        initView()
        observeShowState()
    }

    private fun observeShowState() {
        combinedShow.observeForever { isShow ->
            logShowState(isShow)
        }
    }

    private fun logShowState(isShow: Boolean?) {
        Logger.log("isShow:$isShow")
    }

    private fun onExpandChanged(expanded: Boolean?) {
        updateVisibility()
    }

    private fun onBubbleClick(it: View) {
        ClickTracker.trackClick(it)
        clickCallBack?.onClick()
    }

    private fun onCloseClick(it: View) {
        ClickTracker.trackClick(it)
        // Visibility is already GONE when the close callback runs, because setting the value on
        // the main thread updates the observed mediator at once.
        showLocal.value = false
        ivCloseClickCallBack?.onClick()
    }

    private fun onLocalShowChanged(localShow: Boolean?) {
        updateVisibility()
    }


    private fun initView() {
        val from = LayoutInflater.from(context)
        //inflate binding
        binding = DataBindingUtil.inflate<BubbleGuideBinding>(from, R.layout.bubble_guide, rootView as? ViewGroup, false)
        //添加root
        removeAllViews()
        binding?.root?.let { addView(it) }

        binding?.bubbleHint?.setOnClickListener { onBubbleClick(it) }
        binding?.closeIcon?.setOnClickListener {onCloseClick(it)}

    }

    private fun updateVisibility() {
        // A null flag counts as not expanded and not hidden: before any setter runs, both flags
        // are null and the view is VISIBLE; expandStatus true or showLocal false makes it GONE.
        visibility = if (expandStatusData.value != true && showLocal.value != false) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /*设置箭头位置*/
    fun setArrowGravity(gravity: String?) {
        // Any other value, including null, shows the center arrow.
        if (gravity == "left") {
            binding?.leftTriangle?.visibility = View.VISIBLE
            binding?.centerTriangle?.visibility = View.GONE
            binding?.rightTriangle?.visibility = View.GONE
        } else if (gravity == "right") {
            binding?.leftTriangle?.visibility = View.GONE
            binding?.centerTriangle?.visibility = View.GONE
            binding?.rightTriangle?.visibility = View.VISIBLE
        } else {
            binding?.leftTriangle?.visibility = View.GONE
            binding?.centerTriangle?.visibility = View.VISIBLE
            binding?.rightTriangle?.visibility = View.GONE
        }
    }

    fun setBubbleClick(myClickCallBack: ClickCallBack) {
        this.clickCallBack = myClickCallBack
    }

    /*设置数据*/
    fun setData(netData: BubbleEntity?) {
        bubbleEntity = netData
        // A null entity hides the bubble and leaves the old text in place.
        if (netData == null) {
            showLocal.value = false
            return
        }
        showLocal.value = true
        // A null message clears the text.
        binding?.bubbleHint?.text = netData.bubbleMsg ?: ""
    }

    fun setExpandStatus(status: Boolean) {
        expandStatus.value = status
    }

    fun setIvCloseClick(myClickCallBack: ClickCallBack) {
        ivCloseClickCallBack = myClickCallBack
    }


}
