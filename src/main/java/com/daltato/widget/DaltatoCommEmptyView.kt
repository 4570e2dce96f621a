/*
 * A frame layout that acts as an IEmptyView for a list. It inflates a message text and a retry
 * text into itself and keeps them hidden until a load outcome is reported. loadFail and loadFinish
 * then show the configured message with the retry text, and the caller supplies the retry click
 * handler.
 */
package com.daltato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltato.R
import com.daltato.widget.recyclerview.xrecyclerview.empty_view.IEmptyView

class DaltatoCommEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0) : FrameLayout(context, attrs, defStyleAttr),IEmptyView{
        private var msg:String? = "暂无数据"
        private var viewRoot:View? = null
        private var tvMsg:TextView? = null
        private var tvRetry:TextView? = null
    init {
                if(null != attrs){
                    val typedArray = resources.obtainAttributes(attrs, R.styleable.RvEmptyView)
                    // An absent emptyMsg attribute keeps the built-in default text.
                    msg = typedArray.getString(R.styleable.RvEmptyView_emptyMsg) ?: msg
                    typedArray.recycle()
                }
                // Inflating with this as root attaches the layout and returns the root, so
                // viewRoot is this frame itself and hiding it hides the whole view.
                viewRoot = LayoutInflater.from(context).inflate(R.layout.factory_list_empty_view, this)
                tvMsg = viewRoot?.findViewById(R.id.tvMsg)
                tvRetry = viewRoot?.findViewById(R.id.tvRetry)
                tvRetry?.visibility = GONE
                viewRoot?.visibility = GONE
    }

    override fun emptyMeg(message: String?) {
    }

    override fun getView(): View {
                return this
    }

    override fun loadFail() {
        tvMsg?.text = msg
        tvRetry?.visibility = VISIBLE
        viewRoot?.visibility = VISIBLE
    }

    override fun loadFinish() {
        tvMsg?.text = msg
        tvRetry?.visibility = VISIBLE
        viewRoot?.visibility = VISIBLE
    }

    /**
     * This swaps the text and hides retry but leaves the view's own visibility as it was, so the
     * loading text appears only if an earlier outcome made the view visible.
     */
    override fun loading() {
                tvMsg?.text = "加载中..."
                tvRetry?.visibility = GONE
    }

    fun setRetryOnClickListener(onClickListener: OnClickListener){
            tvRetry?.setOnClickListener(onClickListener)
    }

}
