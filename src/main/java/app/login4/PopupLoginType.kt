/*
 * Turns a login-popup code into its display label, 1 for one-tap and 2 for verification-code
 * login, with an empty string for other values; the annotation is source-only.
 */
package app.login4

@Retention(AnnotationRetention.SOURCE)
annotation class PopupLoginType {
    companion object {
        /**
         * 获取登录弹窗类型对应的名称
         *
         * @param loginPopupType 1 为一键登录，2 为验证码登录，其他值返回空字符串
         */
        fun getLabel(@PopupLoginType loginPopupType: Int): String {
            return when (loginPopupType) {
                1 -> "一键登录"
                2 -> "验证码登录"
                else -> ""
            }
        }
    }
}
