package event

/**
 * A value meant to be consumed once (a one-shot UI event). peekContent reads it whether or not it
 * was handled; markHandled / handle mark it consumed, after which isPending / canHandle are false.
 */
open class Event<out T>(private val content: T) {

    @Volatile
    private var handled = false

    fun isPending(): Boolean = !handled

    fun markHandled() {
        handled = true
    }

    fun canHandle(): Boolean = isPending()

    fun handle() = markHandled()

    fun peekContent(): T = content
}
