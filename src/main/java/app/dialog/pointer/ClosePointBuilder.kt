/*
 * Close-event builder that adds no setters beyond PointBuilder's own.
 */
package app.dialog.pointer

interface ClosePointBuilder : PointBuilder<ClosePointBuilder>
