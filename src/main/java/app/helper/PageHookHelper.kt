package app.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltato.widget.view.pointer.PointerHookView

class PageHookHelper {
    private var pageName = ""
    private var refPageName = ""

    fun getPageName() = pageName

    fun setPageName(value: String) { pageName = value }

    fun getRefPageName() = refPageName

    fun setRefPageName(value: String) { refPageName = value }

    private val infoHooks: PointerHookView.InfoHooks

    constructor(infoHooks: PointerHookView.InfoHooks) {
        this.infoHooks = infoHooks
    }

    /**
     * 加载布局，会自动添加 埋点钩子
     */
    fun inflateWithHook(context: Context, @LayoutRes layout: Int): View? {
        // A null parent means the root's XML layout params are not applied.
        return attachHook(context, LayoutInflater.from(context).inflate(layout, null))
    }

    /**
     * 给View 或者 子类 添加 埋点钩子
     */
    fun attachHook(context: Context, rootView: View?): View? {
        if (rootView is SmartRefreshLayout) { //刷新控件直接返回，不添加钩子
            return rootView
        } else if (rootView is ViewGroup) {
            val pointer = PointerHookView(context, infoHooks)
            // The hook is hidden and sized 0x0 so it does not change the layout.
            pointer.visibility = View.GONE

            // A scroll view takes only one direct child, so the hook goes into that child when it
            // is a ViewGroup; a scroll view whose child is a plain view gets no hook.
            if (rootView is ScrollView || rootView is NestedScrollView) {
                if (rootView.childCount > 0 && rootView.getChildAt(0) is ViewGroup) {
                    val childView = rootView.getChildAt(0) as ViewGroup
                    // Index 0 puts the hook before every existing child.
                    childView.addView(pointer, 0, ViewGroup.LayoutParams(0, 0))
                    return rootView
                }
                if (rootView.childCount > 0) return rootView
            }

            rootView.addView(pointer, 0, ViewGroup.LayoutParams(0, 0))
        }

        // Views that are not ViewGroups, and null, come back unchanged.
        return rootView
    }
}
