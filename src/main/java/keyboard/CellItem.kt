package keyboard

/**
 * 取消一次键盘显隐监听的注册
 */
fun interface CellItem {
    fun unregister()
}
