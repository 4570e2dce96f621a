/*
 * Passes user identity changes to AnalyticsAgent, doing nothing while the agent isn't ready.
 */
package app.tracking

import analytics.AnalyticsAgent
import tracker.IUserReporter

class UserIdentityReporter : IUserReporter {
    val filters = mutableListOf<String>()

    companion object {
        var enabled: Boolean = true

        val blockedEvents: List<String> = listOf("tt_fetch_did_error")
    }

    init {
        filters.add("*.*.*")
    }

    override fun clearUser() {
        if (!AnalyticsAgent.isReady()) {
            return
        }
        AnalyticsAgent.setUserUniqueId(null)
    }

    /**
     * A blank id clears the unique id, like clearUser; otherwise the id becomes the unique id and,
     * parsed as a number, the numeric id.
     */
    override fun setUserId(userId: String) {
        if (!AnalyticsAgent.isReady()) {
            return
        }
        if (userId.isNotBlank()) {
            AnalyticsAgent.setUserUniqueId(userId)
            // Non-numeric ids fall back to 0: "42" gives 42, "abc" gives 0.
            AnalyticsAgent.setUserId(userId.toLongOrNull() ?: 0)
        } else {
            AnalyticsAgent.setUserUniqueId(null)
        }
    }
}
