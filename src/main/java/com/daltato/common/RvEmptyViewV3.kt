/*
 * Empty-state view with the same state logic as RvEmptyView, inflating a third layout variant. One
 * text view shows loading, failure or the stored empty message.
 */
package com.daltato.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltato.widget.recyclerview.xrecyclerview.empty_view.IEmptyView

class RvEmptyViewV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int =
    0): RelativeLayout(context, attrs, defStyleAttr), IEmptyView {

    var tvMsg:TextView?=null
    var msg: String? = "暂无更多数据"

    init {
        attrs?.let {
            val typedArray = resources.obtainAttributes(it, R.styleable.RvEmptyView)
            // getString returns null when emptyMsg is absent from the XML attributes, so the
            // default text is kept then.
            msg = typedArray.getString(R.styleable.RvEmptyView_emptyMsg) ?: msg
            typedArray.recycle()
        }


        // Attaching to this returns this view, so tvTips is looked up inside it.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.common_layout_empty_no_data_v3, this)
        tvMsg = inflate.findViewById(R.id.tvTips)
    }

    /**
     * Stores the message only; it is shown on the next loadFinish.
     */
    override fun emptyMeg(msg: String) {
        this.msg = msg
    }

    override fun loadFail() {
        tvMsg?.text = "加载失败"
    }

    override fun loadFinish() {
        tvMsg?.text = msg
    }

    override fun loading() {
        tvMsg?.text = "加载中"
    }

    /**
     * Full width with a fixed height h in pixels, replacing earlier params.
     */
    fun setH(h:Int){
        layoutParams = LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,h)
    }

    override fun getView(): View = this
}
