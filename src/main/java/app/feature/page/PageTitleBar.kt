/*
 * Builds a custom title bar on top of an activity's window. It makes the status bar translucent,
 * adds a coloured view the height of the status bar and an inflated toolbar straight to the decor
 * view, and pads the content frame down so page content starts below them. init is the entry
 * point, and setTitle calls it. It must run before the other setters: until then decorView,
 * statusBarView, toolbar and the child view fields are null, and the setters' safe calls do
 * nothing. The three constructor flags decide which views are added and how much padding the
 * content gets.
 */
package app.feature.page

import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.track.ClickTracker
import com.daltato.page.R
import com.daltato.widget.view.shadow.DrawableCreator
import java.lang.reflect.Method

/**
 * The flags are compared with true or false explicitly, so a null flag matches neither comparison.
 * needBottomKeyBoard is read only in updateContentPadding.
 */
class PageTitleBar(
    val activity: FragmentActivity,
    val needStatBar: Boolean? = true,
    val needToolBar: Boolean? = true,
    val needBottomKeyBoard: Boolean? = false
) {
    var toolbar: Toolbar? = null

    //状态栏View
    var statusBarView: View? = null

    //Window最外层View
    var decorView: ViewGroup? = null

    //ContentView
    var contentView: View? = null

    var tvTitle: TextView? = null

    //toolbar title
    @set:JvmName("setTitleValue")
    var title: String? = null

    //ToolBar左侧的返回按钮
    var toolBarBack: View? = null

    var tvRight: TextView? = null

    var tvRightTwo: TextView? = null

    var tvBubble: TextView? = null

    var clRight: androidx.constraintlayout.widget.ConstraintLayout? = null

    var llVerticalMenu: LinearLayout? = null

    var llOne: LinearLayout? = null

    var llTwo: LinearLayout? = null

    var llThree: LinearLayout? = null

    var ivOne: ImageView? = null

    var ivTwo: ImageView? = null

    var ivThree: ImageView? = null

    var tvOne: TextView? = null

    var tvTwo: TextView? = null

    var tvThree: TextView? = null

    var ivLeft: ImageView? = null

    fun getActionBarSize(activity: FragmentActivity) =
        TypedValue().let {
            // resolveAttribute returns false when the theme has no actionBarSize. The result is
            // then 0, which gives a zero-height toolbar and no toolbar padding.
            if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, it, true)) {
                // This converts the themed dimension into pixels for the activity's density. For
                // example, 56dp at density 3.0 gives 168px.
                TypedValue.complexToDimensionPixelSize(it.data, activity.resources.displayMetrics)
            } else 0
        }

    /**
     *
     * 新增statusbar view，高度为status bar height
     */
    fun addStatusBarView() {
        statusBarView = View(activity)
        statusBarView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(activity)
        )
        statusBarView?.setBackgroundColor(activity.resources.getColor(R.color.colorPrimary))
        // The view is added directly to the decor view, so it overlays the top of the window
        // rather than taking part in the content layout.
        decorView?.addView(statusBarView)
    }

    /**
     *
     * 设置toolbar title
     */
    fun setTitle(title: String? = "") {
        this.init(title, false)
    }

    fun init(title: String?, isToolBarColorWhite: Boolean?) {
        // Because the window draws under a translucent, transparent status bar, a separate view
        // paints its colour and the content needs top padding.
        StatusBarUtil.setTranslucentStatus(activity)
        StatusBarUtil.setStatusBarTransparent(activity)

        decorView =
            activity.window.decorView as ViewGroup
        contentView = decorView?.findViewById(android.R.id.content)

        this.title = title
        // Order matters here. initToolbar fills tvTitle, which setTitleText needs, and the status
        // bar view is added before the toolbar, so it comes earlier in the decor's children.
        addStatusBarIfNeeded()
        initToolbar()
        updateContentPadding()
        setTitleText(title)

        // Only an explicit true switches to the white style. Otherwise the white title colour set
        // in initToolbar stays.
        if (isToolBarColorWhite == true) {
            setToolbarColor(R.color.white)
            setTitleColor(R.color.black85)
            setStatusBarColor(android.graphics.Color.WHITE)
            setBackIcon(R.drawable.feature_page_ic_black_back)
        }
    }

    fun setBackIcon(@DrawableRes res: Int) {
        // Clearing the navigation icon hides the toolbar's own back button, leaving ivLeft as the
        // back control. ivLeft finishes the activity directly instead of calling onBackPressed.
        toolbar?.navigationIcon = null
        ivLeft?.setImageResource(res)
        ivLeft?.setOnClickListener {
            ClickTracker.trackViewClick(it)
            activity.finish()
        }
    }

    /**
     *
     * content增加padding为toolbar height
     */
    fun updateContentPadding() {
        // Example: a 72px status bar plus a 168px action bar gives 240px top padding. With
        // needBottomKeyBoard set to true, only the 168px is applied.
        var padding = 0
        if (needStatBar == true && needBottomKeyBoard == false) {
            padding += StatusBarUtil.getStatusBarHeight(activity)
        }
        if (needToolBar == true) {
            padding += getActionBarSize(activity)
        }
        contentView?.setPadding(0, padding, 0, 0)
    }

    fun showBubble(
        bubbleText: String,
        solidColor: Any,
        radiusLeftTopDp: Float = 0F,
        radiusRightTopDp: Float = 0F,
        radiusLeftBottomDp: Float = 0F,
        radiusRightBottomDp: Float = 0F,
        marginRightDp: Float = 0F
    ) {
        val drawable = DrawableCreator.Builder()
        when (solidColor) {
            is Int -> {
                drawable.setSolidColor(solidColor)
            }

            is String -> {
                // parseColor throws on an unparseable string. runCatching swallows that, so no
                // solid colour is set, and any type other than Int or String is also ignored.
                runCatching {
                    android.graphics.Color.parseColor(solidColor)
                }.onSuccess {
                    drawable.setSolidColor(it)
                }
            }
        }

        // Corner radii are set only when at least one corner is non-zero. Each value is converted
        // from dp to pixels by dpToPx.
        if (radiusLeftTopDp != 0F || radiusRightTopDp != 0F || radiusLeftBottomDp != 0F || radiusRightBottomDp != 0F) {
            drawable.setCornersRadius(
                dpToPx(radiusLeftTopDp),
                dpToPx(radiusRightTopDp),
                dpToPx(radiusLeftBottomDp),
                dpToPx(radiusRightBottomDp)
            )
        }
        tvBubble?.let {
            it.background = drawable.build()
            it.text = bubbleText
            // FILL_AND_STROKE with a thin stroke draws the glyph outlines as well as their fill,
            // making the bubble text slightly heavier.
            it.paint?.apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 0.8f
            }

            val layoutParams: ViewGroup.MarginLayoutParams? =
                it.layoutParams as? ViewGroup.MarginLayoutParams

            // Only the right margin changes, and only when the bubble's layout params support
            // margins.
            layoutParams?.let { params ->
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    dpToPx(marginRightDp).toInt(),
                    params.bottomMargin
                )
            }
            // Assigning the layout params again requests a new layout, so the changed margin takes
            // effect.
            it.layoutParams = layoutParams
        }
    }

    /**
     * 设置statusbar的颜色
     */
    fun setStatusBarColor(@ColorInt statusBarColor: Int) {
        statusBarView?.setBackgroundColor(statusBarColor)
    }

    fun setStatusBarColorRes(@ColorRes color: Int) {
        statusBarView?.setBackgroundColor(ContextCompat.getColor(activity, color))
    }

    fun setLightStatusBar(darkStatusBar: Boolean) {
        StatusBarUtil.setStatusBarDarkMode(activity, darkStatusBar)
    }


    fun addStatusBarIfNeeded() {
        if (needStatBar == true) {
            addStatusBarView()
        }
    }


    fun setTitleText(title: String?) {
        tvTitle?.text = title
    }

    /**
     * 设置本页面返回按钮的监听
     *
     * @param onClickListener 返回鍵監聽
     */
    fun setBackListener(onClickListener: View.OnClickListener) {
        // This replaces the listener set in initToolbar, so onBackPressed is no longer called
        // unless the given listener does so itself.
        toolbar?.setNavigationOnClickListener {
            ClickTracker.trackViewClick(it)
            onClickListener.onClick(it)
        }
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        tvTitle?.setTextColor(activity.resources.getColor(colorRes))
    }

    fun setToolbarColor(@ColorRes colorRes: Int) {
        toolbar?.setBackgroundColor(activity.resources.getColor(colorRes))
    }

    fun initToolbar() {
        if (needToolBar == false) {
            return
        }
        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // FrameLayout params follow.
        val toolbarView: View =
            LayoutInflater.from(activity).inflate(R.layout.baseui_view_toolbar, null, false)
        toolbarView.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getActionBarSize(activity)
            )
        // The top margin pushes the toolbar below the status bar view added earlier.
        if (needStatBar == true) {
            (toolbarView.layoutParams as FrameLayout.LayoutParams).setMargins(
                0,
                StatusBarUtil.getStatusBarHeight(activity),
                0,
                0
            )
        }

        toolbar = toolbarView.findViewById(R.id.toolbar)
        // Toolbar 的导航按钮 View 不对外公开，通过反射获取
        val getNavBtnViewMethod: Method =
            Class.forName("androidx.appcompat.widget.Toolbar")
                .getDeclaredMethod("getNavButtonView")
        getNavBtnViewMethod.isAccessible = true
        toolBarBack = getNavBtnViewMethod.invoke(toolbar) as? View

        // The toolbar is added after the status bar view and sits above the content, which
        // updateContentPadding pushes down.
        decorView?.addView(toolbarView)
        toolbar?.run {
            setNavigationOnClickListener {
                ClickTracker.trackViewClick(it)
                activity.onBackPressed()
            }
            // These lookups go through toolbarView, so they resolve to the views of the toolbar
            // just added.
            tvTitle = toolbarView.findViewById(R.id.tvTitle)
            tvRight = toolbarView.findViewById(R.id.tvRight)
            tvRightTwo = toolbarView.findViewById(R.id.tvRightTwo)
            tvBubble = toolbarView.findViewById(R.id.tvBubble)

            clRight = toolbarView.findViewById(R.id.clRight)
            llVerticalMenu = toolbarView.findViewById(R.id.llVerticalMenu)
            llOne = toolbarView.findViewById(R.id.llOne)
            llTwo = toolbarView.findViewById(R.id.llTwo)
            llThree = toolbarView.findViewById(R.id.llThree)
            ivOne = toolbarView.findViewById(R.id.ivOne)
            ivTwo = toolbarView.findViewById(R.id.ivTwo)
            ivThree = toolbarView.findViewById(R.id.ivThree)
            tvOne = toolbarView.findViewById(R.id.tvOne)
            tvTwo = toolbarView.findViewById(R.id.tvTwo)
            tvThree = toolbarView.findViewById(R.id.tvThree)

            ivLeft = toolbarView.findViewById(R.id.ivLeft)

            // The title starts white, and init may later switch it to black.
            setTitleColor(R.color.white)
            setLightStatusBar(true)
        }

        // Every toolbar's bubble is styled here with this text and colour string. The right-top,
        // left-bottom and right-bottom corners are rounded by 8dp, and the left-top corner stays
        // square.
        showBubble(
            "送积分",
            "#FF9800",
            radiusRightTopDp = 8f,
            radiusLeftBottomDp = 8f,
            radiusRightBottomDp = 8f
        )
    }

    /**
     * This uses the system display metrics rather than the activity's. Example: at density 2.0,
     * 8dp gives 16.5. Callers that use toInt get 16, so the 0.5 rounds to the nearest pixel.
     */
    fun dpToPx(dp: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f)
    }
}
