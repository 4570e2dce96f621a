package pushstate

/**
 * Remembers when a push partner last woke the app (Getui's wake-up activity).
 */
object PushActivation {
    var lastActivatedAt: Long = 0L
        private set

    fun activate() {
        lastActivatedAt = System.currentTimeMillis()
    }
}
