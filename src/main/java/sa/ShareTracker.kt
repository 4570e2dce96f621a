/*
 * Builds tracking events for share dialogs, successful shares and screenshot sharing. Each call
 * creates a default engine from EngineHub.instance and sends one event to it. getShareTitle turns
 * a page and path into a title by joining them with no separator and matching the result against
 * fixed keys, and it returns an empty string when nothing matches. trackShareFrame and
 * trackShareSuccess report that title under "name", while trackScreenshotShare reports only a
 * share type. No state is kept between calls.
 */
package sa

import app.provider2.EngineHub
import app.tracking4.TrackingEvent

object ShareTracker {

    // Maps a share source (page + path) to the title reported to tracking.
    fun getShareTitle(
        page: String? = null,
        path: String? = null,
        isFromCapture: Boolean? = null
    ): String {
        // A null isFromCapture selects the general table. True selects the screenshot table, and
        // false builds a title from page and path without any lookup.
        return if (isFromCapture != null) {
            if (isFromCapture) {
                // Nullable String plus gives "null" for a null operand. Because keys are joined
                // with no separator, different splits of the same text map to the same title: page
                // "findJobDetail/jietuother" with path "/topRightShare/jietu" still matches the
                // third key.
                when (page + path) {
                    "findWorkerDetail/jietuother/toolbar/jietu/logistics" -> {
                        "物流招工详情截图"
                    }
                    "findWorkerDetail/jietuother/toolbar/jietu/major" -> {
                        "主站招工详情截图"
                    }
                    "findJobDetail/jietuother/topRightShare/jietu" -> {
                        "找活详情截图"
                    }
                    "findWorkerDetail/jietuother/toolbar/jietu/factory" -> {
                        "工厂招工详情截图"
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                "${page}---${path}---图片分享"
            }
        } else {
            // For example, page "findJobDetail" and path "other/topRightShare" join to
            // "findJobDetailother/topRightShare" and give its title. Null page and path join to
            // "nullnull", which matches no key, so the result is "".
            when (page + path) {
                "zhaogong/other/share/pagezhaogong/other/share/path" -> "招工详情页-分享获取积分弹窗"
                "findJobDetailother/topRightShare" -> "找活名片详情页"
                "no/friend/pageno/friend/path" -> "消息-站内信"
                "insuranceinsurance/share" -> "保险首页分享"
                "findWorkerDetailmySelf/toolBar" -> "我的招工-右上角分享"
                "job/recommend/pagejob/recommend/path" -> "优质工人"
                "myReleaseFindWorkermyRelease/firstRelease",
                "myReleaseFindWorkermyRelease/adapterItemShareAfterSetTop",
                "myReleaseFindWorkermyRelease/adapterItemRefreshGoToSetTop",
                "myReleaseFindWorkermyRelease/setTopFailReSetTop" -> "我的招工-分享弹窗"
                "webViewturntable/share" -> "大转盘分享"
                "page_riskpath_risk" -> "触发风控分享"
                "mainFindWorkerListfindWorkerList/contactBossAfterIntegralShow" -> "招工详情页-积分分享弹窗"
                "shareMyResumeCardmyResume/shareToWorkerGroup" -> "我的找活-右上角分享"
                "shareMyResumeCardmyResume/toWxMoment" -> "我的找活-右上角分享"
                "findWorkerDetailother/closePayDialogShare" -> "招工详情页-支付取消后分享弹窗"
                "findWorkerDetailother/bottomAlignPhoneNumber" -> "招工详情页-右上角分享"
                "second_hand/detail/pagesecond_hand/detail/top_right" -> "二手交易-商品详情页右上角分享"
                "shareMyResumeCardmyResume/saveToLocal" -> "我的找活-右上角分享"
                "toGetScoregetScore/inviteWorkmate" -> "会员中心获取积分"
                "share/my/zhmp/pageshare/my/zhmp/path" -> "我的找活-分享弹窗"
                "findWorkerDetailother/toolbar" -> "招工详情页-右上角分享"
                "userCenteruserCenter/inviteTaskCenter" -> "任务中心"
                "findWorkerDetailmySelf/shareToGroup" -> "我的招工-浮标分享"
                "page/contract/invite/friendspath/contract/invite/friends" -> "合同管理-邀请好友"
                "userCenteruserCenter/inviteWorkmateIcon" -> "会员中心"
                "contract/contract/share" -> "合同管理-合同详情"
                "mainFindWorkerListfindWorkerList/contactBossAfterWordOfMouthShow" -> "招工列表-口碑分享弹窗"
                "MAIN_FIND_WORKER_LISTInviteForPoint" -> "首页-右下角浮标-分享领积分"
                "findJobDetailother/closePayDialogShare" -> "找活详情页-支付取消后分享弹窗"
                "myReleaseFindWorkermyRelease/adapterItemShare" -> "我的招工-招工卡片分享到群"
                else -> ""
            }
        }
    }

    /**
     * A null clickName sends an exposure event, and any other value sends a click event. The title
     * is looked up with isFromCapture left null, so only the general table applies here.
     */
    fun trackShareFrame(page: String? = null, path: String? = null, clickName: String? = null, fromCapture: Boolean = false) {
        EngineHub.instance
            .createDefaultEngine()
            .track(
                TrackingEvent(
                    if (clickName == null) "shareFrameExposure" else "shareFrameClick"
                )
                    .putParam("name", getShareTitle(page, path))
                    .apply {
                        // The click parameter is added only when clickName is present. apply
                        // returns the same event, so the chain still passes it to track.
                        clickName?.let { putParam("click", it) }
                    }
            )
    }

    /**
     * isFromCapture is passed through, so this event can carry screenshot titles or the
     * "page---path---" form, not just general-table titles.
     */
    fun trackShareSuccess(page: String? = null, path: String? = null, isFromCapture: Boolean? = null) {
        EngineHub.instance
            .createDefaultEngine()
            .track(
                TrackingEvent("shareSuccess")
                    .putParam("name", getShareTitle(page, path, isFromCapture))
            )

    }

    fun trackScreenshotShare(
        isScreenshot: Boolean,
        clickButton: String? = null) {
        // The event name depends only on whether clickButton is null, and share_type depends only
        // on isScreenshot.
        EngineHub.instance
            .createDefaultEngine()
            .track(
                TrackingEvent(
                    if (clickButton == null) "screenshotSharing" else "screenshotSharingClick"
                ).putParam("share_type", if (isScreenshot) "截图分享" else "图片分享")
                    .apply {
                        // click_button is set only for click events, mirroring the click parameter
                        // in trackShareFrame.
                        clickButton?.let {
                            putParam("click_button", it)
                        }
                    }
            )
    }
}
