/*
 * Two singleton states, foreground and background, that ForegroundTracker publishes through its
 * state flow.
 */
package appcore

sealed class AppState {
    object ForegroundState : AppState()
    object BackgroundState : AppState()
}
