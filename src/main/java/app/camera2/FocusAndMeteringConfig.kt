/*
 * Bundles the view dimensions with a point and region size for focusAndMeter.
 */
package app.camera2

data class FocusAndMeteringConfig(
    val viewWidth: Int,
    val viewHeight: Int,
    val x: Float,
    val y: Float,
    val size: Float
)
