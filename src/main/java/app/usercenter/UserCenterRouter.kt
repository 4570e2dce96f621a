/*
 * Navigation helpers for user-center screens. The real-name and company verification pages open
 * through RouteBuilder routes. The score and recharge screens are resolved through ARouter to a
 * Fragment and launched inside a host activity by ParentActivityLauncher. openRechargeScore
 * forwards to openRechargeScoreFragment with a minimum of 0, and that method adds each non-null
 * argument as an extra.
 */
package app.usercenter

import android.content.Context
import androidx.fragment.app.Fragment
import appcore.RouteBuilder
import com.alibaba.android.arouter.launcher.ARouter
import parent.launch.ParentActivityLauncher

class UserCenterRouter {
    companion object {
        /**
         * 跳转到实名认证页面
         */
        fun openRealName(
            activity: Context,
            fromUserCenterGuide: Boolean = false,
            fromReleaseSuccess: Boolean = false,
            isFindJobSetTopGuide: Boolean = false,  //是否是找活, 中置顶引导实名
            buriedPointValue: String? = null,
            fromCompanyReal: Boolean = false
        ) {
            // Each argument travels as an extra named exactly like its parameter, so the target
            // page must read these same keys.
            RouteBuilder.create("/usercenternew/RealName", false)
                .withBoolean("fromUserCenterGuide", fromUserCenterGuide)
                .withBoolean("fromReleaseSuccess", fromReleaseSuccess)
                .withBoolean("isFindJobSetTopGuide", isFindJobSetTopGuide)
                .withString("buriedPointValue", buriedPointValue)
                .withBoolean("fromCompanyReal", fromCompanyReal)
                .navigate(activity)
        }

        /**
         * 跳转到企业认证--准备开始页面
         */
        fun openRealNameCompany(activity: Context) {
            RouteBuilder.create("/usercenternew/RealNameCompany", false)
                .navigate(activity)
        }
        /**
         * 跳转到余点页面
         */
        fun getScoreFragment() {
            val fragment = ARouter.getInstance().build("/usercenter/score/GetScoreFragment").navigation()
            // If navigation() returns anything other than a Fragment, nothing is launched. Only
            // the class is handed on; the instance ARouter created is not passed along.
            if (fragment is Fragment) {
                (ParentActivityLauncher()).launchFragment(fragment.javaClass)
            }
        }

        /**
         * 跳转到充值余点页面
         */
        fun openRechargeScore(
            sourceValue: String? = null,
            sourceId: String? = null,
            sourcePushType: String? = null,
            sourcePushToken: String? = null,
            rootPage: String? = null,
        ) {
            // This path passes 0 as minimumPoints, so SOURCE_MINIMUM_POINTS is always set here,
            // unlike a direct call with null.
            openRechargeScoreFragment(
                sourcePage = sourceValue,
                sourceId = sourceId,
                pushType = sourcePushType,
                pushToken = sourcePushToken,
                rootPage = rootPage,
                0
            )
        }

        /**
         * 跳转到充值余点页面
         */
        fun openRechargeScoreFragment(
            sourcePage: String?,
            sourceId: String?,
            pushType: String?,
            pushToken: String?,
            rootPage: String?,
            minimumPoints: Int?,
        ) {
           val fragment = ARouter.getInstance().build("/usercenter/score/RechargeScoreFragment").navigation()
            if (fragment is Fragment) {
                (ParentActivityLauncher().apply {
                    // Null arguments are skipped rather than stored, so the fragment finds the key
                    // absent. The sourceValue from openRechargeScore arrives here as sourcePage
                    // and is stored under KEY_TYPE.
                    sourcePage?.let {
                        putExtra("KEY_TYPE", sourcePage)
                    }
                    sourceId?.let {
                        putExtra("SOURCE_ID", sourceId)
                    }
                    pushType?.let {
                        putExtra("SOURCE_PUSH_TYPE", pushType)
                    }
                    pushToken?.let {
                        putExtra("SOURCE_PUSH_TOKEN", pushToken)
                    }
                    rootPage?.let {
                        putExtra("ROOT_PAGE", rootPage)
                    }
                    minimumPoints?.let {
                        putExtra("SOURCE_MINIMUM_POINTS", it)
                    }
                }).launchFragment(fragment.javaClass)
            }
        }

    }
}
