package audio

import app.audio.LifecycleListener

/**
 * A [LifecycleListener] for the recording state with empty defaults, so callers override only the
 * events they need.
 */
open class RecordStateListener : LifecycleListener {
    override fun onStart() {}
    override fun onStop() {}
    override fun onPause() {}
    override fun onResume() {}
    override fun onSizeChanged(width: Int, height: Int) {}
}
