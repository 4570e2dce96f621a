package offset

/**
 * A mark view's saved position (its x and y in the parent), kept per screen rotation.
 */
data class ViewOffset(var x: Float, var y: Float)
