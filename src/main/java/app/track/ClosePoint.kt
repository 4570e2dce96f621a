/*
 * Close event builder that uses only the shared PointBuilder setters.
 */
package app.track

interface ClosePoint : PointBuilder<ClosePoint> {
}
