package badge

import android.content.Context

/**
 * The launcher icon's unread count. Launchers have no common badge API, so the count is kept here
 * for whoever shows it.
 */
object BadgeHelper {
    var count: Int = 0
        private set

    fun updateBadge(context: Context, count: Int) {
        this.count = count.coerceAtLeast(0)
    }
}
