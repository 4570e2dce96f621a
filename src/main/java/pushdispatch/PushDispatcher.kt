package pushdispatch

import android.content.Context

/**
 * Hands push events from the push service to the app: one listener, plus callbacks for arrived
 * notifications. Notify event codes: 0 arrived, 1 opened, 2 not shown or dismissed.
 */
object PushDispatcher {

    interface PushListener {
        fun onCustomMessage(context: Context?, messageJson: String)
        fun onNotifyEvent(type: Int, context: Context?, messageJson: String)
    }

    private var listener: PushListener? = null
    private val arrivedCallbacks = mutableListOf<(String) -> Unit>()

    fun setListener(listener: PushListener?) {
        this.listener = listener
    }

    fun getListener(): PushListener? = listener

    fun addArrivedCallback(callback: (String) -> Unit) {
        arrivedCallbacks.add(callback)
    }

    fun removeArrivedCallback(callback: (String) -> Unit) {
        arrivedCallbacks.remove(callback)
    }

    fun getArrivedCallbacks(): List<(String) -> Unit> = arrivedCallbacks.toList()
}
