/*
 * Exposure event builder that adds nothing beyond the shared PointBuilder setters.
 */
package app.track

interface ExposurePoint : PointBuilder<ExposurePoint> {

}
