/*
 * Keeps one page path, shared by all instances, that is built by joining a parent and child string
 * or cleared. Any instance can check whether that path is in a fixed set of tracked paths. The
 * path lives in the companion, so every instance sees the result of the latest joinPath or
 * clearPath call.
 */
package albedor

class PagePathTracker {

    val isTrackedPage: Boolean
        // 判断当前页面路径是否是被跟踪页面
        get() {
            val tracked: Boolean
            when (currentPagePath) {
                "findWorkerDetail_other/bottomAlignPhoneNumber", "findWorkerDetail_other/toolbar" -> tracked = true

                "findJobDetail_other/topRightShare", "mainFindWorkerList_findWorkerList/floatIconShareForPoints", "mainFindWorkerList_findWorkerList/topIconInviteFriends" -> tracked =
                    true

                "findWorkerDetail_mySelf/toolBar", "findWorkerDetail_mySelf/shareToGroup" ->
                    tracked = true

                "userCenterMyMessageList_myMessage/inviteHaveGift", "userCenter_userCenter/inviteTaskCenter", "userCenter_userCenter/inviteWorkmateIcon", "integral/FramalIntegral/Page_integral/FramalIntegral/Path", "webView_turntable/share", "no/friend/page_no/friend/path" -> tracked =
                    true

                "toGetScore_getScore/inviteWorkmate" -> tracked = true
                else -> tracked = false
            }
            return tracked
        }

    companion object {
        /**
         * Starts empty, so no path is tracked until joinPath sets one.
         */
        private var currentPagePath = ""

        fun clearPath() {
            joinPath("", "")
        }

        fun joinPath(parent: String?, child: String?) {
            // If both parts are null or empty the path is reset. For example,
            // joinPath("webView_turntable", "/share") gives "webView_turntable/share", which
            // isTrackedPage accepts.
            if (parent != null && !parent.isEmpty() || child != null && !child.isEmpty()) {
                currentPagePath = parent + "" + child
            } else {
                currentPagePath = ""
            }
        }
    }
}
