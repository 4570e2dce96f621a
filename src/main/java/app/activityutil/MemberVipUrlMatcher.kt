package app.activityutil

/**member-vip 的detail或者list页**/
object MemberVipUrlMatcher {
    /**
     * 判断 URL 是否包含 member-vip 的 list 或 detail 页
     */
    fun isMemberVipUrl(url: String?): Boolean {
        // A null URL gives false; either path may appear anywhere in the string.
        return url?.contains("member-vip/list") == true || url?.contains("member-vip/detail") == true
    }
}
