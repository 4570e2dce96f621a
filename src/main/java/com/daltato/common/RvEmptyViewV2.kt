/*
 * Empty-state view like RvEmptyView, but with a background image that is hidden while loading and
 * visible in the other states. Its own layout is inflated into itself, and the text switches
 * between loading, failure and a stored empty message.
 */
package com.daltato.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltato.widget.recyclerview.xrecyclerview.empty_view.IEmptyView

class RvEmptyViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int =
    0): RelativeLayout(context, attrs, defStyleAttr), IEmptyView {

    var tvMsg: TextView?=null
    var ivBg : ImageView?=null
    var msg: String? = "暂无更多数据"

    init {
        attrs?.let {
            val typedArray = resources.obtainAttributes(it, R.styleable.RvEmptyView)
            // getString returns null when emptyMsg is absent from the XML attributes; the
            // default text is kept then.
            msg = typedArray.getString(R.styleable.RvEmptyView_emptyMsg) ?: msg
            typedArray.recycle()
        }

        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.common_layout_empty_no_data_v2, this)

        tvMsg = inflate.findViewById(R.id.tvTips)
        ivBg = inflate.findViewById(R.id.ivBg)
    }

    override fun emptyMeg(msg: String) {
        // The image turns visible at once, while the text waits for loadFinish.
        ivBg?.visibility = View.VISIBLE
        this.msg = msg
    }

    override fun loadFail() {
        ivBg?.visibility = View.VISIBLE
        tvMsg?.text = "加载失败"
    }

    override fun loadFinish() {
        ivBg?.visibility = View.VISIBLE
        tvMsg?.text = msg
    }

    override fun loading() {
        // INVISIBLE keeps the image's space in the layout, so the text does not shift between
        // states.
        ivBg?.visibility = View.INVISIBLE
        tvMsg?.text = "加载中"
    }

    /**
     * Sets full width and a fixed height h in pixels, dropping earlier params.
     */
    fun setH(h:Int){
        layoutParams = LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,h)
    }

    override fun getView(): View = this
}
