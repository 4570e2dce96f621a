package app.permission

/**
 * Posted on the event bus once fine location is granted, so pages waiting for a location can start.
 */
class LocationPermissionEvent
