package actions

/** One event type on the event bus: posting and receiving. */
interface Actions<T> {

    fun post(any: T)

    /** Receives every event posted after this call, until the owner is destroyed. */
    fun subscribe(onNext: (T?) -> Unit)

    fun postDelayed(any: T, delay: Long)

    fun observe(onNext: (T?) -> Unit) = subscribe(onNext)
}
