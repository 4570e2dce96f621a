/*
 * Opens the main activity through ARouter, either from a URI whose index_code query holds the
 * caller's value or from a route path with index_code fixed to "nothing" plus optional extras from
 * a launch model. Each method builds one Postcard and navigates straight away.
 */
package app.router

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.router.router.main.MainLaunchParamsModel

class MainRouter {

    companion object Navigator {
        /**
         * 跳转到主页面
         */
        fun openMainByIndex(activity: Activity? = null, indexCode: String = "nothing") {
            val url = "daltato://daltato/main/MainActivity?index_code=$indexCode"
            val uri = Uri.parse(url)
            val postcard: Postcard = ARouter.getInstance().build(uri)
            postcard.navigation()
        }

        /**
         * 跳转到首页
         */
        fun openMainWithParams(activity: Activity, mainLaunchParamsModel: MainLaunchParamsModel?) {
            val postcard: Postcard = ARouter.getInstance().build("/main/MainActivity")
                    .withString("index_code", "nothing")
            // With a null model only index_code is set, and the keys of the three extras come from
            // the model itself.
            mainLaunchParamsModel?.let {
                postcard.withString(mainLaunchParamsModel.pathKey, mainLaunchParamsModel.path)
                postcard.withBoolean(mainLaunchParamsModel.pushOpenKey, mainLaunchParamsModel.pushOpen)
                postcard.withBoolean(mainLaunchParamsModel.adKey, mainLaunchParamsModel.ad)
            }
            postcard.navigation(activity)
        }
    }
}
