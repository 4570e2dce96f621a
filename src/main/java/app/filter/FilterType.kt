package app.filter

/**
 * The camera's colour filters; DEFAULT is the unfiltered picture. The name is what
 * CameraKVData.lastSelectFilter stores.
 */
enum class FilterType {
    DEFAULT, LUT, GRAYSCALE, SUNNY, HIGH, XIYOU, XIYOU2, XIYOU3
}
