package app.log

/**
 * Debug log of the account store (saves and clears of the signed-in account).
 */
object AccountLog {
    private const val TAG = "AccountLog"

    fun log(msg: String?) = Logger.d(TAG, msg)
}
