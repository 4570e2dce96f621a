/*
 * Fluent wrapper over an ARouter Postcard. The constructor builds the postcard for a path and,
 * when animation is requested, attaches the right-in/left-out transition. The with* methods add
 * extras and return the same builder, and navigate or navigateWithCallback starts the route.
 * Nothing routes until one of the navigate methods is called.
 */
package appcore

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.utils.system.R.anim

class RouteBuilder(path: String, isHaveAnim: Boolean?) {
    private var enterAnim : Int
    private val exitAnim : Int

    private var postcard: Postcard? = null

    init {
        postcard = ARouter.getInstance().build(path)
        enterAnim = anim.utils_anim_right_in
        exitAnim = anim.utils_anim_left_out
        // A null isHaveAnim is treated as false here, although create defaults it to true.
        if (isHaveAnim!= null && isHaveAnim) {
            postcard?.withTransition(enterAnim, exitAnim)
        }

    }

    fun withInt(key: String, value: Int): RouteBuilder {
        postcard?.withInt(key, value)
        return this
    }
    fun withBoolean(key: String, value: Boolean?): RouteBuilder {
        // A null value is stored as false.
        postcard?.withBoolean(key, value?:false)
        return this
    }

    fun withString(key: String, value: String?): RouteBuilder {
        postcard?.withString(key, value)
        return this
    }

    fun navigate(activity: Context) {
        postcard?.navigation(activity)
    }

    fun navigateWithCallback(activity: Context, callback: NavigationCallback?) {
        postcard?.navigation(activity, callback)
    }

    companion object {
        fun create(path: String, isHaveAnim : Boolean? = true): RouteBuilder {
            return RouteBuilder(path, isHaveAnim)
        }
    }
}
