/*
 * Holds the current dialog's optional listeners and custom string parameters; every field starts
 * out null.
 */
package app.dialog

/**
 * 弹窗全局回调 —— 当前弹窗的各种事件回调和自定义参数。
 */
class DialogCallbacks {
    var buttonClickListener: OnDialogButtonInterceptor? = null
    var clickDismissListener: OnDialogButtonListener? = null
    var contentClickListener: OnDialogClickListener? = null
    var params: Map<String, String>? = null
}
