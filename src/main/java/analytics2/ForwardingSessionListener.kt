/*
 * Relays reset and setUserId to an optional SessionListener delegate; with a null delegate both
 * calls do nothing.
 */
package analytics2

import analytics.SessionListener

class ForwardingSessionListener(private val delegate: SessionListener?) : SessionListener {
    override fun reset() {
        delegate?.reset()
    }

    override fun setUserId(userId: String) {
        delegate?.setUserId(userId)
    }
}
