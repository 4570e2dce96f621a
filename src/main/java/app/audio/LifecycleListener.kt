/*
 * Hooks for start, stop, pause, resume and size changes, for implementers to react to.
 */
package app.audio

interface LifecycleListener {

    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()

    fun onSizeChanged(width: Int, height: Int)
}
