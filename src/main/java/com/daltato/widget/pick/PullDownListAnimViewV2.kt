/*
 * Base container for a slide-in picker panel over a dimming backdrop. Subclasses supply the panel
 * and its slide direction, and initView must be called once to add both views and start hidden.
 * showAnim fades the backdrop in and slides the panel from off-edge to zero translation after
 * layout; hideAnim reverses this and ends in hideOnly. isHiding is true only while that hide
 * animation runs, and onShowStatusChange reports each show or hide. The view requests focus
 * whenever it becomes visible, so releasing the back key while visible hides it with animation.
 */
package com.daltato.widget.pick

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import app.prefs.AppContextHolder as AppContext
import app.track.ClickTracker

/**
 * 顶部或底部弹出下拉列表，底色点击消失，含遮罩，无业务逻辑
 */
abstract class PullDownListAnimViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val vBg: View = View(context)

    open val duration: Long = 300

    /**
     * When set, a backdrop tap invokes this callback instead of hiding the list.
     */
    open var bgClick: (() -> Unit)? = null

    /**
     * 底部弹出 和 顶部弹出 使用动画逻辑不同
     */
    abstract fun getShowOrientation(): Int

    abstract fun getPickView(): View

    /**
     * 是否正在执行隐藏动画
     */
    var isHiding: Boolean = false

    /**
     * 显示状态变化监听，自动初始显示隐藏状态触发
     */
    open var onShowStatusChange: ((Boolean) -> Unit)? = null

    /**
     * The backdrop is added first so the panel draws above it, and the closing hideOnly fires
     * onShowStatusChange(false) as the initial state.
     */
    fun initView() {
        vBg.background = AppContext.colorDrawable(R.color.black_alpha_45)
        vBg.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        vBg.setOnClickListener {
            ClickTracker.trackClick(it)
            if (bgClick != null) {
                bgClick?.invoke()
            } else {
                hideAnim()
            }
        }
        addView(vBg)
        addView(getPickView())
        hideOnly()
    }

    init {
        // Focusable in touch mode so that requestFocus in onVisibilityChanged succeeds and the key
        // listener receives the back key.
        this.isFocusableInTouchMode = true
        this.setOnKeyListener(OnKeyListener { _, keyCode, event ->
            if (visibility == VISIBLE &&
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            ) {
                hideAnim()
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            requestFocus()
        }
    }

    open fun showAnim() {
        vBg.alpha = 0F
        vBg.visibility = VISIBLE

        getPickView().alpha = 0F
        getPickView().visibility = VISIBLE
        visibility = VISIBLE

        // Posted so the offset uses the panel's measured height; alpha stays 0 until then, so the
        // panel does not flash at its resting position.
        getPickView().post {
            when (getShowOrientation()) {
                FORM_TOP_TO_BOTTOM -> {
                    getPickView().translationY = -getPickView().height.toFloat()
                }

                FORM_BOTTOM_TO_TOP -> {
                    getPickView().translationY = getPickView().height.toFloat()
                }

                else -> {
                    getPickView().translationY = -getPickView().height.toFloat()
                }
            }
            getPickView().alpha = 1F
            getPickView().animate().setDuration(300L).translationY(0F).start()
        }

        vBg.post {
            vBg.animate().setDuration(300L).alpha(1F).start()
        }
        onShowStatusChange?.invoke(true)
    }

    open fun hideAnim() {
        isHiding = true
        vBg.animate().setDuration(300L).alpha(0F).start()
        // Mirrors showAnim: bottom panels move to their positive height, and every other
        // orientation moves to the negative height. For example, a 400px panel ends at 400 or
        // -400.
        val top = when (getShowOrientation()) {
            FORM_BOTTOM_TO_TOP -> getPickView().height.toFloat()
            else -> -getPickView().height.toFloat()
        }
        // Only when the slide finishes is isHiding cleared and every view set GONE, which also
        // reports false to the listener.
        getPickView().animate().setDuration(300L).translationY(top).withEndAction {
            isHiding = false
            hideOnly()
        }.start()
    }

    open fun showOnly() {
        vBg.visibility = VISIBLE
        getPickView().visibility = VISIBLE
        visibility = VISIBLE
        onShowStatusChange?.invoke(true)
    }

    open fun hideOnly() {
        visibility = GONE
        getPickView().visibility = GONE
        vBg.visibility = GONE
        onShowStatusChange?.invoke(false)
    }

    fun toast(msg: String) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Values returned by getShowOrientation.
         */
        const val FORM_TOP_TO_BOTTOM = 1
        const val FORM_BOTTOM_TO_TOP = 2

        /**
         * Integer show types read by the showType binding adapter; SHOW_ONLY is 2 and SHOW_ANIM is
         * 3.
         */
        const val HIDE_ONLY = 0
        const val HIDE_ANIM = 1
        const val SHOW_ANIM = 3
        const val SHOW_ONLY = 2
    }

}
