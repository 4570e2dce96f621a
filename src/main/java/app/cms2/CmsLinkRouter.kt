/*
 * Routes a CMS resource tap to its destination. route picks a handler from the entity's link type,
 * and each handler reads linkUrl, drops blank links and opens an in-app page, a web view, a WeChat
 * mini program or a share target through ARouter. openUrl turns query parameters into typed
 * ARouter extras.
 */
package app.cms2

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import appcore.ArouterHelper
import appcore.FeatureFlags
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.hybrid.api.IHybridRouterService
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import com.daltato.share.data.WxMiniProgramLaunchData
import com.daltato.utils.system.toast.ToastUtils
import parent.launch.ParentActivityLauncher
import app.session.UserSession
import share.core.WeChatShareHelper
import app.usercenter.UserCenterRouter
import util.SystemUtils
import java.util.Locale

object CmsLinkRouter {

    fun route(activity: FragmentActivity?, entity: BaseSRRouteEntity?) {
        activity ?: return
        entity ?: return
        // Logged-out users get no navigation at all; the checks below run in order and the first
        // matching link type wins.
        if (UserSession.isLogin().not()) {
            return
        }
        when {
            entity.isJump2AppNativePage() -> openNativePage(activity, entity)
            entity.isJump2AppOuterH5() -> openOuterH5Link(activity, entity)
            entity.isJump2AppInnerH5() -> openInnerH5Link(entity)
            entity.isJump2WXMini() -> openWxMiniProgram(activity, entity)
            entity.isShareType() -> shareLink(entity)
            // An unmatched type shows a toast only while FeatureFlags.enabled is set; otherwise
            // the tap does nothing.
            FeatureFlags.enabled -> {
                ToastUtils(activity).showShort("没有匹配到跳转类型：${entity.linkType}")
            }
        }
    }

    fun openNativePage(activity: FragmentActivity?, entity: BaseSRRouteEntity) {
        val url = entity.linkUrl
        if (url.isNullOrBlank()) return
        // Native links are matched by substring, so a URL containing any of these markers takes
        // that branch before the generic openUrl fallback.
        when {
            url.contains("RechargeScoreFragment") -> {
                UserCenterRouter.openRechargeScore("SOURCE_PAGE_HOME_FLOAT")
            }
            url.contains("/usercenter/feed_back") -> {
                // If ARouter resolves the path to a Fragment, it is shown inside a host activity;
                // any other result falls back to plain URI navigation.
                when (val target = ARouter.getInstance().build(ArouterHelper.getPath(url)).navigation()) {
                    is Fragment -> {
                        ParentActivityLauncher().launchFragment(target.javaClass)
                    }
                    else -> {
                        ArouterHelper.navigateToUri(url)
                    }
                }
            }
            url.contains("member/makePhoneCall") -> {
                // Parse failures are swallowed by runCatching, and nothing is dialled when the
                // phoneNumber parameter is missing or blank or there is no activity.
                runCatching {
                    val phoneNumber = Uri.parse(url).getQueryParameter("phoneNumber")
                    if (!phoneNumber.isNullOrBlank() && activity != null) {
                        SystemUtils.dialPhone(activity, phoneNumber)
                    }
                }
            }
            else -> {
                openUrl(url)
            }
        }
    }

    fun openOuterH5Link(activity: FragmentActivity, entity: BaseSRRouteEntity) {
        val url = entity.linkUrl
        if (url.isNullOrBlank()) return
        // Outer and inner H5 links are handled the same way, by the hybrid router service, and
        // nothing happens if that service cannot be found.
        val service = ArouterHelper.navigateToService(IHybridRouterService::class.java)
        service?.startWeb(url)
    }

    fun openInnerH5Link(entity: BaseSRRouteEntity) {
        val url = entity.linkUrl
        if (url.isNullOrBlank()) return
        val service = ArouterHelper.navigateToService(IHybridRouterService::class.java)
        service?.startWeb(url)
    }

    fun openWxMiniProgram(activity: FragmentActivity, entity: BaseSRRouteEntity) {
        val miniAppId = entity.originalId
        if (miniAppId.isNullOrBlank()) return
        val path = entity.linkUrl
        if (path.isNullOrBlank()) return

        // A userId is appended unless the path already carries one: with userId "42", "pages/home"
        // becomes "pages/home?userId=42" and "pages/home?a=1" becomes "pages/home?a=1&userId=42".
        val separator = if (path.contains("?")) "&" else "?"
        val userId = UserSession.getUserId()
        val uri = runCatching { Uri.parse(path) }.getOrNull()
        // opaque URIs do not support reading query parameter names
        val hasUserIdParam = uri != null && !uri.isOpaque && uri.queryParameterNames?.contains("userId") == true
        val finalPath = if (!userId.isNullOrBlank() && !hasUserIdParam) {
            "$path${separator}userId=$userId"
        } else {
            path
        }

        val weChatShareData = WxMiniProgramLaunchData(miniAppId, finalPath)
        WeChatShareHelper.Factory.activityOf(activity)
            .newShareRequest().setChannel(3).setMiniProgramLaunch(weChatShareData).share()
    }

    fun shareLink(entity: BaseSRRouteEntity?) {
        val url = entity?.linkUrl
        if (url.isNullOrBlank()) return
        ArouterHelper.navigateToUri(url)
    }

    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        runCatching {
            val uri = Uri.parse(url)
            // URLs without a query go through plain URI navigation; otherwise each parameter
            // becomes an extra on the postcard.
            if (uri.queryParameterNames.size == 0) {
                ArouterHelper.navigateToUri(url)
            } else {
                ArouterHelper.navigateWithParams(url) { postCard ->
                    uri.queryParameterNames.forEach {
                        val param = uri.getQueryParameter(it)
                        if (param != null) {
                            // Values equal to true or false in any case become booleans, so
                            // "/a/b?flag=TRUE&id=7" gives withBoolean("flag", true) and
                            // withString("id", "7"); any failure in this block is swallowed by
                            // runCatching.
                            if (param.lowercase(Locale.ROOT) == "true" || param.lowercase(Locale.ROOT) == "false") {
                                postCard.withBoolean(it, uri.getBooleanQueryParameter(it, false))
                            } else {
                                postCard.withString(it, param)
                            }
                        }
                    }
                }
            }
        }
    }
}
