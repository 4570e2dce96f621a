/*
 * Turns a login-type code into its display label: 1–2 are one-tap login, 3–5 are verification-code
 * login, and any other value gives an empty string; the annotation exists only in source.
 */
package app.login4

@Retention(AnnotationRetention.SOURCE)
annotation class LoginType {
    companion object {
        /**
         * 获取登录类型对应的名称
         *
         * @param loginType 取值 1 到 5，其他值返回空字符串
         */
        fun getLabel(@LoginType loginType: Int): String {
            return when (loginType) {
                1 -> "一键登录（弹框）"
                2 -> "一键登录（页面）"
                3 -> "验证码登录（弹框）"
                4 -> "验证码登录（页面）"
                5 -> "验证码登录（新页面）"
                else -> ""
            }
        }
    }
}
