package tracker

import analytics.SessionListener

/**
 * Sends the signed-in user's id to the analytics service.
 */
interface IUserReporter : SessionListener {
    fun clearUser()

    override fun reset() = clearUser()
}
