package albedor

class PagePathTracker {

    val isTrackedPage: Boolean
        // 判断当前页面路径是否是被跟踪页面
        get() {
            val property: Boolean
            when (currentPagePath) {
                "findWorkerDetail_other/bottomAlignPhoneNumber", "findWorkerDetail_other/toolbar" -> property = true

                "findJobDetail_other/topRightShare", "mainFindWorkerList_findWorkerList/floatIconShareForPoints", "mainFindWorkerList_findWorkerList/topIconInviteFriends" -> property =
                    true

                "findWorkerDetail_mySelf/toolBar", "findWorkerDetail_mySelf/shareToGroup" ->
                    property = true

                "userCenterMyMessageList_myMessage/inviteHaveGift", "userCenter_userCenter/inviteTaskCenter", "userCenter_userCenter/inviteWorkmateIcon", "integral/FramalIntegral/Page_integral/FramalIntegral/Path", "webView_turntable/share", "no/friend/page_no/friend/path" -> property =
                    true

                "toGetScore_getScore/inviteWorkmate" -> property = true
                else -> property = false
            }
            return property
        }

    companion object {
        private var currentPagePath = ""

        fun clearPath() {
            joinPath("", "")
        }

        fun joinPath(_parent: String?, _child: String?) {
            if (_parent != null && !_parent.isEmpty() || _child != null && !_child.isEmpty()) {
                currentPagePath = _parent + "" + _child
            } else {
                currentPagePath = ""
            }
        }
    }
}
