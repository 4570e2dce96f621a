package app.dialog

//----弹窗按钮点击前置拦截
fun interface OnDialogButtonInterceptor {
    /**回传用户点击的按钮index 以及 自定义的按钮信息 返回true 拦截返回值回调*/
    fun intercept(btnIndex: Int?, path: String?): Boolean
}
