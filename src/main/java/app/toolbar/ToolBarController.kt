/*
 * Builds a toolbar and a status-bar placeholder directly on an activity's decor view, then pads
 * the content view so the page starts below them. init drives the steps in order: it makes the
 * window full screen with a transparent status bar, optionally adds the placeholder, inflates the
 * toolbar layout, sets the content padding and finally sets the title. The toolbar's child views
 * are cached in fields during inflation. The text, visibility and enabled setters act on those
 * fields through safe calls, so they do nothing before init or when no toolbar was added.
 */
package app.toolbar

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.screen.StatusBarUtils
import app.track.ClickTracker
import app.util.setOnSingleClickListener
import com.daltato.melvevia.R

/**
 * A null flag counts as off wherever it is tested with true ==. A null isNeedToolBar still lets
 * the toolbar inflate, because that check uses false ==.
 */
internal class ToolBarController(val activity:FragmentActivity,val isNeedStatBar:Boolean?,val isNeedToolBar:Boolean?,val isNeedBottomKeyBoard:Boolean?) {
    private var toolbar: Toolbar? = null
    private var statusBarView: View? = null

    private var decorView: ViewGroup? = null

    private var contentView: View? = null
    /**
     * 标题文本View
     */
    private var titleView: TextView? = null

    /**
     * 第一个右边的文本View
     */
    private var rightView: TextView? = null

    /**
     * 操作row
     */
    private var rightLayout: LinearLayout? = null

    private var rightImageView: ImageView? = null

    /**
     * 右边带数字的文本
     */
    private var rightTextInImage: TextView? = null
    private var customTitle:Boolean? = false

    /**
     * Resolves the theme's actionBarSize attribute into pixels for the current display, and
     * returns 0 when the theme does not define it.
     */
    fun getActionBarHeight(activity: FragmentActivity): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().displayMetrics)
        }
        return actionBarHeight
    }

    private fun addStatusBarView() {
        statusBarView = View(activity)
        // Sized to the status-bar height, so the background colour set on it later fills exactly
        // that strip.
        val statusBarParams = ViewGroup.LayoutParams(MATCH_PARENT, StatusBarUtils.getStatusBarHeight(activity))
        statusBarView?.layoutParams = statusBarParams
        decorView?.addView(statusBarView)
    }

    internal fun init(title: String?,cus:Boolean?) {
        //全屏
        customTitle = cus
        StatusBarUtils.setFullScreen(activity)
        StatusBarUtils.setStatusBarTransparent(activity)
        decorView = activity.window.decorView as ViewGroup
        contentView = decorView?.findViewById(android.R.id.content)
        //创建状态栏占位View
        addStatusBarIfNeeded()
        // This colours only the placeholder, so it does nothing when isNeedStatBar is not true.
        setStatusBarColor(R.color.white)
        //沉浸式状态栏，将状态栏文本颜色改为深色
        setLightStatusBar(true)
        // The toolbar must be inflated before setTitle, since titleView is only looked up during
        // inflation; updatePadding then mirrors the heights added here.
        initToolbarView()
        updatePadding()
        setTitle(title)
    }


    private fun setLightStatusBar(isLight: Boolean) {
        StatusBarUtils.setStatusBarDarkMode(activity, isLight)
    }

    private fun setStatusBarColor(@ColorRes color: Int) {
        statusBarView?.setBackgroundColor(ContextCompat.getColor(activity, color))
    }

    private fun addStatusBarIfNeeded() {
        if (true == isNeedStatBar) {
            addStatusBarView()
        }
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    /**
     * 添加toolbar
     */
    private fun initToolbarView() {
        if (false == isNeedToolBar) {
            return
        }
        val toolbarView = LayoutInflater.from(activity).inflate(R.layout.wm_view_toolbar, null, false)
        // Height is 0 with a custom title and otherwise the action bar height; for example, a 56dp
        // bar becomes 168px at 3x density.
        val layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                if(customTitle == true) 0 else getActionBarHeight(activity))
        if (true == isNeedStatBar) {
            // The toolbar is pushed down by the status-bar height so it sits below the placeholder
            // rather than over it.
            layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(activity), 0,   0)
        }
        toolbarView.layoutParams = layoutParams
        toolbar = toolbarView.findViewById(R.id.toolbar)
        decorView?.addView(toolbarView)
        // If the layout has no R.id.toolbar, the title and right-side views stay null and their
        // setters do nothing.
        if (null != toolbar) {
            toolbar?.setNavigationOnClickListener{
                ClickTracker.trackClick(it)
                activity.onBackPressed()
            }
            // These lookups go through toolbarView, so they find the views of the toolbar just
            // added.
            titleView = toolbarView.findViewById(R.id.tvTitle)
            rightView = toolbarView.findViewById(R.id.tvRight)
            rightLayout = toolbarView.findViewById(R.id.llRight)
            rightImageView = toolbarView.findViewById(R.id.ivRight)
            rightTextInImage = toolbarView.findViewById(R.id.tvRightInIv)
        }
    }

    /**
     * padding 更新
     */
    private fun updatePadding() {
        var paddingTop = 0
        // Status-bar height is added only when a placeholder exists and isNeedBottomKeyBoard is
        // explicitly false; for example, 72px of status bar plus a 168px toolbar gives 240px of
        // top padding.
        if (true == isNeedStatBar && false == isNeedBottomKeyBoard) {
            paddingTop += StatusBarUtils.getStatusBarHeight(activity);
        }
        if (true == isNeedToolBar) {
            paddingTop += if(customTitle == true) 0 else getActionBarHeight(activity)
        }
        contentView?.setPadding(0, paddingTop, 0, 0)
    }

    internal fun setRightText(text: String?) {
        rightView?.setText(text)
    }

    internal fun setRightVisibility(isVisibility: Boolean) {
        rightView?.setVisibility(if (isVisibility) View.VISIBLE else View.GONE)
    }

    internal fun setRightEnabled(enabled: Boolean) {
        rightView?.setEnabled(enabled)
        // The background and text colour are swapped together with the enabled state, so a
        // disabled right button also looks inactive.
        if (enabled) {
            rightView?.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_primary_radius4))
            rightView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            rightView?.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_f5f5f5_radius4))
            rightView?.setTextColor(ContextCompat.getColor(activity, R.color.color_CCCCCC))
        }
    }

    fun setRightClickListener(clickListener: () -> Unit) {
        rightView.setOnSingleClickListener{ clickListener() }
    }
}
