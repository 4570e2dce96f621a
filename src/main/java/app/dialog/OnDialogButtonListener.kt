package app.dialog

//----弹窗按钮点击监听
fun interface OnDialogButtonListener {
    /**回传用户点击的按钮index 以及 自定义的按钮信息*/
    fun onButtonClick(btnIndex: Int?, path: String?)
}
